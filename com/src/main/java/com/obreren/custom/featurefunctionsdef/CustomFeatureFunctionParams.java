/*
 * Carries the arguments for ICustomFeatureFunction.f in one mutable object; the constructor sets
 * strings to empty, numbers to zero, training to false and xbar to null.
 */
package com.obreren.custom.featurefunctionsdef;

public class CustomFeatureFunctionParams {
    public String yiminus1;
    public String yi;
    public String[] xbar;
    public int i;
    public boolean training;
    public String contextWord;
    public int contextOffset;

    public CustomFeatureFunctionParams() {
        this.yiminus1 = "";
        this.yi = "";
        this.xbar = null;
        this.i = 0;
        this.training = false;
        this.contextWord = "";
        this.contextOffset = 0;
    }
}

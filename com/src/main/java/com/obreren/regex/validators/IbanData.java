/*
 * Mutable per-country record of IBAN layout data: the country code, a length, a structure regex
 * string, the isEU924 flag and a sample value, each readable and replaceable through a getter and
 * setter. The class is package-private, so only code in the validators package can build one.
 */
package com.obreren.regex.validators;

class IbanData
{
    private String countryCode;
    private int length;
    private String regexStructure;
    private boolean isEU924;
    private String sample;

    /**
     * Stores each argument unchanged; nothing is checked here.
     */
    IbanData(String CountryCode, int Length, String RegexStructure, boolean IsEU924, String Sample) {
        countryCode = CountryCode;
        length = Length;
        regexStructure = RegexStructure;
        isEU924 = IsEU924;
        sample = Sample;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getRegexStructure() {
        return regexStructure;
    }

    public void setRegexStructure(String regexStructure) {
        this.regexStructure = regexStructure;
    }

    public boolean isEU924() {
        return isEU924;
    }

    public void setEU924(boolean EU924) {
        isEU924 = EU924;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }
}

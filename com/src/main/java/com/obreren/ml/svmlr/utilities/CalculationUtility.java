/*
 * Supplies the logistic function and a dot product of integer features with double weights; for
 * example, sigmod(0) returns 0.5.
 */
package com.obreren.ml.svmlr.utilities;

import java.util.List;

public class CalculationUtility {
  public static double sigmod(double x) {
    try{
      return (1/( 1 + Math.exp(-x)));
    } catch(Exception e){
      return -1;
    }
  }
  
  /**
   * The loop length comes from arr1, so arr2 needs at least that many non-null entries; [1,2] with
   * [0.5,0.25] gives 1.0.
   */
  public static double dotProduct(int[] arr1, List<Double> arr2) {
    double sum = 0;
    for(int i = 0; i < arr1.length; i++)
    {
        sum += arr1[i] * arr2.get(i);
    }
    return sum;
  }
}

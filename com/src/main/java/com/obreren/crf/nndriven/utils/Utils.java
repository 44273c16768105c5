/*
 * Matrix helpers for a small sigmoid network built on Apache Commons Math: activations, adding and
 * stripping bias rows and columns, comparisons of column vectors, and z-score reporting per
 * feature function. Vectors are held as single-column matrices, and the comparison methods read
 * only column 0. Row 0 is the bias position throughout, so each with-bias method shifts rows down
 * by one and its without-bias counterpart shifts them back. The squared errors from
 * get_components_of_norm can feed calculateZValues, whose output print_zvalues and print_novelties
 * label by matching index in the feature-function list.
 */
package com.obreren.crf.nndriven.utils;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.MathAndStats;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;

/**
 * This class is a library class which is used by all other classes in order to
 * perform the data manipulation
 */
public class Utils {
  /**
   * Only gates the matrix printing in getComponentsOfDotProduct.
   */
  boolean debug = false;
  double bias_value = 1.0;
  /**
   * Value written into row 0 by the activation and data methods that add a bias row.
   */
  double bias_node_value = 1.0;

  /**
   * Calculates the Hamming distance between two real matrices. The actual
   * terminology is that of Hamming distance between binary strings.
   */
  public int calculateHammingDistance(RealMatrix rm1, RealMatrix rm2) {
    // Always prints both matrices, unlike getComponentsOfDotProduct, which prints only in debug
    // mode.
    System.out.println("rm1 " + rm1);
    System.out.println("rm2 " + rm2);
    int retVal = 0;
    // Compares first-column entries for exact equality, so rm2 needs at least rm1's row count; for
    // example [1,0,1] against [1,1,0] gives 2.
    for (int i = 0; i < rm1.getRowDimension(); i++) {
      if (rm1.getEntry(i, 0) != rm2.getEntry(i, 0)) {
        retVal++;
      }
    }
    return retVal;
  }

  /**
   * Creates randomized input data of the dimension inputsLength *
   * noOfDataCases
   * 
   * @param inputsLength.
   *          Number of features.
   * @param noOfDataCases.
   *          Number of data points for each feature.
   * @return Returns random data.
   */
  public static RealMatrix createTestInputData(int inputsLength, int noOfDataCases) {
    RealMatrix retVal = MatrixUtils.createRealMatrix(inputsLength, noOfDataCases);
    for (int i = 0; i < retVal.getRowDimension(); i++) {
      for (int j = 0; j < retVal.getColumnDimension(); j++) {
        retVal.setEntry(i, j, Math.random());
      }
    }
    return retVal;
  }

  /**
   * Applies the sigmoid function to the given input and adds a bias row at
   * index 0.
   * 
   * @param input_to_hidden_units.
   *          Weighted input to the hidden units.
   * @return Returns transformed input values using sigmoid function.
   */
  public RealMatrix output_of_hidden_units_with_bias(RealMatrix input_to_hidden_units) {
    // One extra row is allocated so that row 0 can hold the bias and the sigmoid outputs can start
    // at row 1.
    RealMatrix output_of_hidden_units =
        MatrixUtils.createRealMatrix(input_to_hidden_units.getRowDimension() + 1, input_to_hidden_units.getColumnDimension());

    for (int j = 0; j < input_to_hidden_units.getColumnDimension(); j++) {
      output_of_hidden_units.setEntry(0, j, bias_node_value);
    }

    for (int i = 0; i < input_to_hidden_units.getRowDimension(); i++) {
      for (int j = 0; j < input_to_hidden_units.getColumnDimension(); j++) {
        // Logistic sigmoid: an input of 0 gives 0.5, and large positive inputs approach 1.
        double entry = 1.0 / (1.0 + Math.exp(-1.0 * input_to_hidden_units.getEntry(i, j)));
        output_of_hidden_units.setEntry(i + 1, j, entry);
      }
    }
    return output_of_hidden_units;
  }

  /**
   * Same as earlier function but without bias. Applies the sigmoid function to
   * every entry of the given input.
   * 
   * @param input_to_hidden_units.
   *          Weighted input to the hidden units.
   * @return Returns transformed input values using sigmoid function.
   */
  public RealMatrix output_of_hidden_units_without_bias(RealMatrix input_to_hidden_units) {
    RealMatrix output_of_hidden_units =
        MatrixUtils.createRealMatrix(input_to_hidden_units.getRowDimension(), input_to_hidden_units.getColumnDimension());

    for (int i = 0; i < input_to_hidden_units.getRowDimension(); i++) {
      for (int j = 0; j < input_to_hidden_units.getColumnDimension(); j++) {
        // Same sigmoid without the row shift, so the output has the input's shape.
        double entry = 1.0 / (1.0 + Math.exp(-1.0 * input_to_hidden_units.getEntry(i, j)));
        output_of_hidden_units.setEntry(i, j, entry);
      }
    }
    return output_of_hidden_units;
  }

  /**
   * Returns the dot product of the first columns of the given matrices,
   * divided by the product of their magnitudes.
   * 
   * @param rm1
   *          .
   * @param rm2
   *          .
   * @return Returns the normalized dot product.
   */
  public double getNormalizedDotProduct(RealMatrix rm1, RealMatrix rm2) {
    double dotProduct = 0.0;
    double magOfRm1 = 0.0;
    double magOfRm2 = 0.0;
    // Cosine similarity of the first columns in one pass; [1,0] and [1,1] give 1/(1·√2) ≈ 0.707,
    // and an all-zero column gives 0/0 = NaN.
    for (int i = 0; i < rm1.getRowDimension(); i++) {
      dotProduct += rm1.getEntry(i, 0) * rm2.getEntry(i, 0);
      magOfRm1 += rm1.getEntry(i, 0) * rm1.getEntry(i, 0);
      magOfRm2 += rm2.getEntry(i, 0) * rm2.getEntry(i, 0);
    }
    return dotProduct / (Math.sqrt(magOfRm1) * Math.sqrt(magOfRm2));
  }

  /**
   * Returns, for every row, the entries of the first columns of the given
   * matrices, each divided by the sum of squares of its column.
   * 
   * @param rm1
   * @param rm2
   * @return Pairs of scaled components, one pair per row.
   */
  public ArrayList<ArrayList<Double>> getComponentsOfDotProduct(RealMatrix rm1, RealMatrix rm2) {
    double dotProduct = 0.0;
    double magOfRm1 = 0.0;
    double magOfRm2 = 0.0;
    if (debug) {
      System.out.println("rm1 " + rm1);
      System.out.println("rm2 " + rm2);
    }
    ArrayList<ArrayList<Double>> retVal = new ArrayList<ArrayList<Double>>();
    // Sums of squares are finished in this first pass because every component needs them before
    // the second pass divides.
    for (int i = 0; i < rm1.getRowDimension(); i++) {
      magOfRm1 += rm1.getEntry(i, 0) * rm1.getEntry(i, 0);
      magOfRm2 += rm2.getEntry(i, 0) * rm2.getEntry(i, 0);
    }
    for (int i = 0; i < rm1.getRowDimension(); i++) {
      ArrayList<Double> components = new ArrayList<Double>();
      // Divides by the sum of squares, not its square root; the column [3,4] gives 3/25 = 0.12 and
      // 4/25 = 0.16.
      components.add(rm1.getEntry(i, 0) / magOfRm1);
      components.add(rm2.getEntry(i, 0) / magOfRm2);
      retVal.add(components);
    }

    return retVal;
  }

  /**
   * Copies the vector into a single-column matrix, the shape the first-column methods expect.
   */
  public RealMatrix createRealMatrixOutOfRealVector(RealVector rv) {
    RealMatrix retVal = MatrixUtils.createRealMatrix(rv.getDimension(), 1);
    for (int i = 0; i < rv.getDimension(); i++) {
      retVal.setEntry(i, 0, rv.getEntry(i));
    }
    return retVal;
  }

  /**
   * Reads only column 0, so any further columns are dropped.
   */
  public RealVector createRealVectorOutOfRealMatrix(RealMatrix rm) {
    RealVector retVal = new ArrayRealVector(rm.getRowDimension());
    for (int i = 0; i < rm.getRowDimension(); i++) {
      retVal.setEntry(i, rm.getEntry(i, 0));
    }
    return retVal;
  }

  public void printResults(CRFInference mocsvmInference, ArrayList<ArrayList<Double>> componentsArray, int testIndex, List<IFeatureFunction> fjs) {
    // componentsArray must have at least as many entries as fjs, since it is indexed by
    // feature-function position.
    for (int i = 0; i < fjs.size(); i++) {
      System.out.println(testIndex + " " + fjs.get(i).getClass().getSimpleName() + " " + componentsArray.get(i));
    }
  }

  public void printDimensionsOfListOfRealMatrices(ArrayList<RealMatrix> realmatrices) {
    for (int i = 0; i < realmatrices.size(); i++) {
      // Null entries are reported and skipped instead of dereferenced.
      if (realmatrices.get(i) == null) {
        System.out.println("Is null for index " + i);
        continue;
      }
      System.out.println(" For i " + i + " Dimensions " + realmatrices.get(i).getRowDimension() + " X " + realmatrices.get(i).getColumnDimension());
    }
  }

  /**
   * Returns the weight matrix without bias input.
   * 
   * @param rm
   *          .
   * @return Weight matrix.
   */
  public RealMatrix get_weight_matrix_without_bias(RealMatrix rm) {
    // Drops row 0 and adds a new column 0 filled with random values, so an r×c input becomes
    // (r−1)×(c+1).
    RealMatrix retVal = MatrixUtils.createRealMatrix(rm.getRowDimension() - 1, rm.getColumnDimension() + 1);
    for (int i = 1; i < rm.getRowDimension(); i++) {
      for (int j = 0; j < rm.getColumnDimension(); j++) {
        retVal.setEntry(i - 1, j + 1, rm.getEntry(i, j));
      }
    }
    for (int i = 1; i < rm.getRowDimension(); i++) {
      retVal.setEntry(i - 1, 0, Math.random());
    }
    return retVal;
  }

  /**
   * Existing rows move down by one and the new row 0 receives random weights per column.
   */
  public RealMatrix add_bias_to_weight_matrix(RealMatrix rm) {
    RealMatrix retVal = MatrixUtils.createRealMatrix(rm.getRowDimension() + 1, rm.getColumnDimension());
    for (int i = 0; i < rm.getRowDimension(); i++) {
      for (int j = 0; j < rm.getColumnDimension(); j++) {
        retVal.setEntry(i + 1, j, rm.getEntry(i, j));
      }
    }
    for (int j = 0; j < rm.getColumnDimension(); j++) {
      retVal.setEntry(0, j, Math.random());
    }
    return retVal;
  }

  /**
   * Inverse of get_output_or_input_data_with_bias: removes row 0 and keeps the remaining rows in
   * order.
   */
  public RealMatrix get_output_or_input_data_without_bias(RealMatrix rm) {
    RealMatrix retVal = MatrixUtils.createRealMatrix(rm.getRowDimension() - 1, rm.getColumnDimension());
    for (int i = 1; i < rm.getRowDimension(); i++) {
      for (int j = 0; j < rm.getColumnDimension(); j++) {
        retVal.setEntry(i - 1, j, rm.getEntry(i, j));
      }
    }
    return retVal;
  }

  public RealMatrix get_output_or_input_data_with_bias(RealMatrix rm) {
    RealMatrix retVal = MatrixUtils.createRealMatrix(rm.getRowDimension() + 1, rm.getColumnDimension());
    for (int j = 0; j < rm.getColumnDimension(); j++) {
      retVal.setEntry(0, j, bias_node_value);
    }
    for (int i = 0; i < rm.getRowDimension(); i++) {
      for (int j = 0; j < rm.getColumnDimension(); j++) {
        retVal.setEntry(i + 1, j, rm.getEntry(i, j));
      }
    }
    return retVal;
  }

  /**
   * Euclidean distance between the first columns; [1,2] and [4,6] give √(9+16) = 5.
   */
  public double getNorm(RealMatrix input_data, RealMatrix output_data) {
    double normsquared = 0.0;
    for (int i = 0; i < input_data.getRowDimension(); i++) {
      normsquared += Math.pow(((input_data.getEntry(i, 0)) - (output_data.getEntry(i, 0))), 2.0);
    }
    return Math.sqrt(normsquared);
  }

  public void print_components_of_norm(CRFInference mocsvminference, RealMatrix input_data, RealMatrix encoded_data, List<IFeatureFunction> fjs) {
    // Each row's squared error is printed beside the feature function at the same index, so fjs
    // must be at least as long as the row count.
    for (int i = 0; i < input_data.getRowDimension(); i++) {
      double norm_component = Math.pow(((input_data.getEntry(i, 0)) - (encoded_data.getEntry(i, 0))), 2.0);
      String values = "";
      System.out.println(" " + fjs.get(i).getClass().getSimpleName() + "  " + values + " " + norm_component);
    }
  }

  /**
   * Same per-row squared errors as print_components_of_norm, also returned as a list in row order.
   */
  public ArrayList<Double> get_components_of_norm(CRFInference mocsvminference, RealMatrix input_data, RealMatrix encoded_data, List<IFeatureFunction> fjs) {
    ArrayList<Double> retVal = new ArrayList<>();
    for (int i = 0; i < input_data.getRowDimension(); i++) {
      double norm_component = Math.pow(((input_data.getEntry(i, 0)) - (encoded_data.getEntry(i, 0))), 2.0);
      retVal.add(norm_component);
      String values = "";
      System.out.println(" " + fjs.get(i).getClass().getSimpleName() + "  " + values + " " + norm_component);
    }
    return retVal;
  }

  public void print_zvalues(CRFInference mocsvminference, ArrayList<Double> zValues, List<IFeatureFunction> fjs) {
    for (int i = 0; i < zValues.size(); i++) {
      System.out.println(" ZValues " + fjs.get(i).getClass().getSimpleName() + " " + zValues.get(i));
    }
  }

  public void print_novelties(CRFInference mocsvminference, ArrayList<Double> zValues, List<IFeatureFunction> fjs) {
    for (int i = 0; i < zValues.size(); i++) {
      // A z-value above 1.0, that is more than one standard deviation above the mean, is reported
      // as a novelty.
      if (zValues.get(i) > 1.0)
      {
        System.out.println("Novelty at " + fjs.get(i).getClass().getSimpleName() + " " + zValues.get(i));
      }
    }
  }

  /**
   * Writes into input_data in place and returns that same matrix, filling only the rows covered by
   * featureValues.
   */
  public RealMatrix populate_input_data_batch(RealMatrix input_data, RealVector featureValues, int columnIndex) {
    for (int i = 0; i < featureValues.getDimension(); i++) {
      input_data.setEntry(i, columnIndex, featureValues.getEntry(i));
    }
    return input_data;
  }

  /**
   * Standardizes each component as (value − mean) / stddev; for example [1,2,3] with mean 2 maps 3
   * to 1/stddev, with stddev taken from MathAndStats.
   */
  public ArrayList<Double> calculateZValues(ArrayList<Double> norm_components) {
    ArrayList<Double> zValues = new ArrayList<>();
    MathAndStats mas = new MathAndStats();
    double stddev = MathAndStats.stdev(norm_components);
    double mean = MathAndStats.mean(norm_components);
    ArrayList<Double> _debugzValues = new ArrayList<>();
    for (int i = 0; i < norm_components.size(); i++) {
      double zValue = (norm_components.get(i) - mean) / stddev;
      String _debugStr = "ZValue " + new Double(zValue).toString() + " " + norm_components.get(i);
      zValues.add(zValue);
    }

    return zValues;
  }

  public RealVector getfjVector(List<IFeatureFunction> fjs, String yi, String yiminus1, int i, String[] xbar) {
    // one extra slot for the bias entry at index 0
    RealVector retVal = new ArrayRealVector(new double[fjs.size() + 1]);
    retVal.setEntry(0, 0.0);
    for (int index = 0; index < fjs.size(); index++) {
      // A new params object is built for each feature function, so no function sees values another
      // one set.
      FeatureFunctionParams ffparams = new FeatureFunctionParams();
      ffparams.i = i;
      ffparams.xbar = xbar;
      ffparams.yi = yi;
      ffparams.yiminus1 = yiminus1;

      double fjVal = fjs.get(index).f(ffparams);
      retVal.setEntry(index + 1, fjVal);
    }
    return retVal;
  }

  public void printRealMatrix(RealMatrix rm) {
    System.out.println("------------Printing RealMatrix ---------------");
    for (int i = 0; i < rm.getRowDimension(); i++) {
      for (int j = 0; j < rm.getColumnDimension(); j++) {
        System.out.print(rm.getEntry(i, j) + ";;");
      }
      System.out.println();
    }
  }

  public RealMatrix getDifferenceProcessedOutput(RealMatrix rm1, RealMatrix rm2) {
    // A shape mismatch prints the stack trace and returns null, so callers must check for null.
    try {
      if (rm1.getRowDimension() != rm2.getRowDimension()) {
        throw new Exception("Row dimension does not match");
      }
      if (rm1.getColumnDimension() != rm2.getColumnDimension()) {
        throw new Exception("Column dimension does not match");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
    RealMatrix retVal = MatrixUtils.createRealMatrix(rm1.getRowDimension(), rm1.getColumnDimension());
    for (int i = 0; i < rm1.getRowDimension(); i++) {
      for (int j = 0; j < rm1.getColumnDimension(); j++) {
        double diff = rm1.getEntry(i, j) - rm2.getEntry(i, j);
        if (diff < 0) {
          diff = -(diff);
        }
        double entry = 0.0;
        if (1 - diff >= 0.5) {
          entry = 1.0;
        } else {
          entry = 0.0;
        }
        // Stores 1 − |rm1 − rm2|; entries 0.2 and 0.9 give 0.3, and equal entries give 1.0.
        retVal.setEntry(i, j, 1 - diff);
      }
    }
    return retVal;
  }
}

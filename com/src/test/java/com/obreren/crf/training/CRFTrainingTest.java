package com.obreren.crf.training;

import static org.junit.Assert.assertEquals;

import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** The forward-backward rules every trainer rests on. */
public class CRFTrainingTest {

    private static final List<String> TAGS = Arrays.asList("START", "SocialSecurityNumber", "ABA", "END");

    private static CRFTraining training() {
        CRFTraining t = new CRFTraining();
        t.tags.tags.clear();
        t.tags.tags.addAll(TAGS);
        return t;
    }

    private static ArrayList<double[][]> gis(int n, long seed, boolean zero) {
        Random r = new Random(seed);
        ArrayList<double[][]> gis = new ArrayList<double[][]>();
        for (int k = 0; k <= n + 1; k++) {
            double[][] g = new double[TAGS.size()][TAGS.size()];
            for (double[] row : g) {
                for (int v = 0; v < row.length; v++) {
                    row[v] = zero ? 0 : r.nextGaussian();
                }
            }
            gis.add(g);
        }
        return gis;
    }

    /** Indicator of the SSN tag at the current position. */
    private static final IFeatureFunction SSN_TAG = new IFeatureFunction() {
        public double f(FeatureFunctionParams p) { return "SocialSecurityNumber".equals(p.yi) ? 1 : 0; }
        public void clearMaps() { }
        public double getWeight() { return 0; }
        public void setWeight(double weight) { }
        public List<String> getContextWordsArrayList() { return new ArrayList<String>(); }
        public void setContextWordsArrayList(List<String> words) { }
        public String getSensitiveType() { return "SocialSecurityNumber"; }
    };

    @Test
    public void forwardAndBackwardGiveTheSameNormaliserAtEveryPosition() {
        CRFTraining t = training();
        int n = 4;
        ArrayList<double[][]> gis = gis(n, 11, false);
        HashMap<String, double[]> alpha = new HashMap<String, double[]>();
        HashMap<String, double[]> beta = new HashMap<String, double[]>();
        t.initializeAlpha(alpha, n);
        t.computealphas(gis, alpha, n);
        t.initialzebetas(beta, n);
        t.computerbetas(gis, beta, n);

        double z = alpha.get("END")[n + 1];
        assertEquals(z, beta.get("START")[0], 1e-9 * z);
        for (int k = 0; k <= n + 1; k++) {
            double sum = 0;
            for (String tag : TAGS) {
                sum += alpha.get(tag)[k] * beta.get(tag)[k];
            }
            assertEquals(z, sum, 1e-9 * z);
        }
    }

    /** With all potentials 0 every tag is equally likely, so the gradient Fj - E[f] is 1 - n/|tags|. */
    @Test
    public void expectationAndEmpiricalCountGiveTheGradient() {
        CRFTraining t = training();
        int n = 3;
        ArrayList<double[][]> gis = gis(n, 0, true);
        HashMap<String, double[]> alpha = new HashMap<String, double[]>();
        HashMap<String, double[]> beta = new HashMap<String, double[]>();
        t.initializeAlpha(alpha, n);
        t.computealphas(gis, alpha, n);
        t.initialzebetas(beta, n);
        t.computerbetas(gis, beta, n);
        String[] xbar = "START my ssn 123456789 END".split(" ");
        List<String> ybar = Arrays.asList("START", "START", "START", "SocialSecurityNumber", "END");
        List<IFeatureFunction> fjs = Arrays.asList(SSN_TAG);

        double fj = t.computeFj(fjs, ybar, xbar, 0, n);
        double expectation = t.computeExpectation(null, ybar, xbar, gis, alpha, beta, 0, fjs, n);
        assertEquals(1.0, fj, 0);
        assertEquals(n / (double) TAGS.size(), expectation, 1e-9);
    }

    /** An apt title labelled in mixed case while training is learned, so it scores from then on. */
    @Test
    public void aMixedCaseAptTitleLabelledInTrainingScores() {
        FeatureFunctionParams p = new FeatureFunctionParams();
        p.xbar = "START Bldg 12 END".split(" ");
        p.i = 1;
        p.yi = "AddressAptTitle";
        p.yiminus1 = "START";
        p.training = true;
        F16AddressAptTitle f16 = new F16AddressAptTitle();
        assertEquals(2.0, f16.f(p), 0);
        p.training = false;
        assertEquals(2.0, f16.f(p), 0);
    }
}

package com.obreren.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.obreren.ml.lr.LRPredictor;
import com.obreren.ml.svm.SVMPredictor;
import com.obreren.sensitivedata.SensitiveDataInfo;
import com.obreren.sensitivedata.SensitiveDataType;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MLPredictorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String SSN = SensitiveDataType.SSN_DIGITS.toString();

    private String modelFile(String line) throws Exception {
        File f = tmp.newFile("model.json");
        Files.write(f.toPath(), Collections.singletonList(line));
        return f.getPath();
    }

    private static List<SensitiveDataInfo> detect(com.obreren.sensitivedata.IMLProcesses p, String record) {
        int start = record.lastIndexOf("123456789");
        SensitiveDataInfo hit = new SensitiveDataInfo(SSN, (long) start, (long) start + 8);
        return p.mlBasedDetection(Collections.singletonList(hit), record);
    }

    /** Two classes: the other 9-digit number in the record is the feature "int9" that keeps the hit. */
    @Test
    public void svmKeepsHitWhenNineDigitFeatureIsPresent() throws Exception {
        String model = "{\"fieldName\":\"social_security\",\"vocabulary\":[\"int9\"],\"stopwords\":[],"
                + "\"nfeatures\":1,\"nclasses\":2,\"classLabels\":{\"falsetype\":\"0\",\"social_security\":\"1\"},"
                + "\"svmCoefficients\":[[1.0]],\"svmIntercepts\":[-0.5],\"lrCoefficients\":[[1.0]],\"lrIntercepts\":[-0.5]}";
        SVMPredictor svm = new SVMPredictor(modelFile(model));

        List<SensitiveDataInfo> kept = detect(svm, "acct 987654321 ssn 123456789");
        assertEquals(1, kept.size());
        assertEquals(SSN, kept.get(0).getSensitiveDataTypeName());

        List<SensitiveDataInfo> rejected = detect(svm, "acct ssn 123456789");
        assertEquals(1, rejected.size());
        assertNull(rejected.get(0).getSensitiveDataTypeName());
    }

    /** An email with a dotted domain and a Luhn-valid card number in the context are features. */
    @Test
    public void contextKeepsEmailsAndCardNumbersAsFeatures() throws Exception {
        String model = "{\"fieldName\":\"social_security\",\"vocabulary\":[\"emailaddr\",\"luhn16\"],\"stopwords\":[],"
                + "\"nfeatures\":2,\"nclasses\":2,\"classLabels\":{\"falsetype\":\"0\",\"social_security\":\"1\"},"
                + "\"svmCoefficients\":[[1.0,1.0]],\"svmIntercepts\":[-1.5],\"lrCoefficients\":[[1.0,1.0]],\"lrIntercepts\":[-1.5]}";
        SVMPredictor svm = new SVMPredictor(modelFile(model));

        List<SensitiveDataInfo> kept = detect(svm, "mail jo@example.com card 4111111111111111 ssn 123456789");
        assertEquals(SSN, kept.get(0).getSensitiveDataTypeName());
    }

    /** Three classes: the LR model keeps, re-types (by label key) or drops the hit. */
    @Test
    public void lrKeepsRetypesOrDropsHit() throws Exception {
        String model = "{\"fieldName\":\"social_security\",\"vocabulary\":[\"routing\",\"weather\"],\"stopwords\":[],"
                + "\"nfeatures\":2,\"nclasses\":3,"
                + "\"classLabels\":{\"aba_routing\":\"1\",\"falsetype\":\"2\",\"social_security\":\"0\"},"
                + "\"svmCoefficients\":[[10.0,0.0],[0.0,10.0],[0.0,0.0]],\"svmIntercepts\":[-5.0,-5.0,0.0],"
                + "\"lrCoefficients\":[[10.0,0.0],[0.0,10.0]],\"lrIntercepts\":[-5.0,-5.0]}";
        LRPredictor lr = new LRPredictor(modelFile(model));

        String record = "the ssn 123456789";
        SensitiveDataInfo hit = new SensitiveDataInfo(SSN, 8L, 16L);
        List<SensitiveDataInfo> kept = lr.mlBasedDetection(Collections.singletonList(hit), record);
        assertEquals(1, kept.size());
        assertSame(hit, kept.get(0));

        List<SensitiveDataInfo> retyped = detect(lr, "routing 123456789");
        assertEquals(1, retyped.size());
        assertEquals(SensitiveDataType.ABA.toString(), retyped.get(0).getSensitiveDataTypeName());

        assertEquals(0, detect(lr, "weather 123456789").size());
    }
}

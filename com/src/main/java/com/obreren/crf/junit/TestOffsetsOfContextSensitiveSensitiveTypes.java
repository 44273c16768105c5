/*
 * Checks that CRF context-sensitive detection keeps the offsets of an NPI result it is given. Each
 * test builds one SensitiveDataInfo with hand-set offsets over a fixed record and passes it to
 * mlBasedDetection. It then asserts that the first returned result still slices out the same
 * ten-digit number. The two tests differ only in a leading space, which shifts every offset by
 * one.
 */
package com.obreren.crf.junit;

import com.obreren.crf.inference.CRFBasedDetection;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.sensitivedata.SensitiveDataInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

public class TestOffsetsOfContextSensitiveSensitiveTypes {

    private static final Logger logger = Logger.getLogger(TestSerialization.class);
    static {
        GetAndSetLoggerClass.setInstance(logger);
    }

	/**
	 * Matches ten digits starting with 1 or 2, optionally after the prefix 80840, between word
	 * boundaries; 1132286141 fits the first branch.
	 */
	private static Pattern npiPattern = Pattern.compile("\\b((([12][0-9]{9}))|(((80840)[12][0-9]{9})))\\b");

    @Test
    public void testContextSensitiveOffsets() throws IOException {
        String inputRecord = " improprieties nichevo keyseater strepitoso laylock NPI uncursing martellement huffer nerolis outdrags floodlighted nonagenarians pigmenting 1132286141 fagged Wahabism ";
        SensitiveDataInfo dmeResult = new SensitiveDataInfo();

        String sensitiveData = "1132286141";

        // Only prints where the pattern finds the number, 141 and 151 here; the offsets below are
        // set by hand and not taken from the matcher.
        Matcher m = npiPattern.matcher(inputRecord);
        if (m.find()) {
            int startOffset = m.start();
            int endOffset = m.end();
            System.out.println("startOffset " + startOffset + " endOffset " + endOffset + " sensitive data " + inputRecord.substring(startOffset, endOffset));
        }
        dmeResult.setSensitiveDataTypeName("NPI");
        // The leading space puts the number at index 141, end exclusive 151, since the fourteen
        // words before it and their separating spaces fill indices 0 to 140.
        dmeResult.setStartOffset(141L);
        dmeResult.setEndOffset(151L);

        List<SensitiveDataInfo> dmeResults = new ArrayList<SensitiveDataInfo>();
        dmeResults.add(dmeResult);

        // Slices with the input offsets before detection runs, so the second assertion checks the
        // hand-set offsets themselves.
        String dmeWordExtracted = inputRecord.substring(dmeResult.getStartOffset().intValue(), dmeResult.getEndOffset().intValue());

        CRFBasedDetection crfbasedDetection = CRFBasedDetection.createCrfBasedContextSensitiveDetection();
        // The list passed in holds the NPI result with the offsets set above.
        List<SensitiveDataInfo> mlOutput = crfbasedDetection.mlBasedDetection(dmeResults, inputRecord);

        // get(0) assumes at least one result comes back; an empty list makes the test fail with an
        // exception rather than an assertion.
        String mlWordExtracted = inputRecord.substring(mlOutput.get(0).getStartOffset().intValue(), mlOutput.get(0).getEndOffset().intValue());

        // Test that the ML logic does not change the offsets passed in.
        Assert.assertTrue(mlWordExtracted.equals(sensitiveData));
        // Test that the dmeWordExtracted is as expected (ensures that space handling properly
        // handled in test code).
        Assert.assertTrue(dmeWordExtracted.equals(sensitiveData));

    }
    
    @Test
    public void testContextSensitiveOffsetsNoSpace() throws IOException {
        String inputRecord = "improprieties nichevo keyseater strepitoso laylock NPI uncursing martellement huffer nerolis outdrags floodlighted nonagenarians pigmenting 1132286141 fagged Wahabism ";
        SensitiveDataInfo dmeResult = new SensitiveDataInfo();

        String sensitiveData = "1132286141";


        dmeResult.setSensitiveDataTypeName("NPI");
        // Without the leading space every offset is one lower, so 140 to 150 selects the same
        // number.
        dmeResult.setStartOffset(140L);
        dmeResult.setEndOffset(150L);

        List<SensitiveDataInfo> dmeResults = new ArrayList<SensitiveDataInfo>();
        dmeResults.add(dmeResult);

        String dmeWordExtracted = inputRecord.substring(dmeResult.getStartOffset().intValue(), dmeResult.getEndOffset().intValue());

        CRFBasedDetection crfbasedDetection = CRFBasedDetection.createCrfBasedContextSensitiveDetection();
        List<SensitiveDataInfo> mlOutput = crfbasedDetection.mlBasedDetection(dmeResults, inputRecord);

        String mlWordExtracted = inputRecord.substring(mlOutput.get(0).getStartOffset().intValue(), mlOutput.get(0).getEndOffset().intValue());

        // Test that the ML logic does not change the offsets passed in.
        Assert.assertTrue(mlWordExtracted.equals(sensitiveData));
        // Test that the dmeWordExtracted is as expected (ensures that space handling properly
        // handled in test code).
        Assert.assertTrue(dmeWordExtracted.equals(sensitiveData));

    }

}

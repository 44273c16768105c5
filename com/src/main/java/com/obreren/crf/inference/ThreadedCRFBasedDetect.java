/*
 * Runnable that runs detectCRFAddresses over its own batch of records and counts down a shared
 * latch when finished, so a coordinating thread can wait for every worker. All instances share one
 * static detector, which is created by a run that finds it null. Results are appended to retVal in
 * record order, and callers should read them through getRetVal after awaiting the latch.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.ExecuteRecordBasedDetectionReturnParams;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.SensitiveTypesToDetect;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

public class ThreadedCRFBasedDetect implements Runnable{

	List<String> inputRecords = new ArrayList<String>();

	private List<List<TokenMarker>> retVal = new ArrayList<List<TokenMarker>>();

	CountDownLatch latch;

	int numberOfRecordsProcessed = 0;

	/**
	 * Static, so once created the detector is reused by later runs in the same JVM.
	 */
	static CRFBasedDetection ti = null;

	/**
	 * The list is stored as given, not copied.
	 */
	public ThreadedCRFBasedDetect(List<String> _inputRecords, CountDownLatch _latch) {
		inputRecords = _inputRecords;
		latch = _latch;		
	}

	@Override
	public void run() {

		try {

			if (ti == null) {			
				ti= CRFBasedDetection.createCrfBasedDMEDetection();
			}

		} catch (Exception ex) {
			// countDown is still reached when creation or detection throws, so a waiting thread is
			// not left blocked; a creation failure is then rethrown instead of detecting on null.
			ex.printStackTrace();
			latch.countDown();
			throw new IllegalStateException("CRF detector could not be created", ex);
		}

		getDetectionResults();
		// Counting down only after results are stored means a thread returning from await sees the
		// complete retVal, under CountDownLatch's happens-before guarantee.
		latch.countDown();
	}

	private void getDetectionResults() {
		// Resets the process-wide logger instance to this class's logger on every batch.
		GetAndSetLoggerClass.setInstance(Logger.getLogger(ThreadedCRFBasedDetect.class));

		try {
			for (int i = 0; i < inputRecords.size(); i++) {
				List<TokenMarker> result = new ArrayList<TokenMarker>();
				try {
					result = ti.detectCRFAddresses(inputRecords.get(i));
				} catch (Exception recordEx) {
					recordEx.printStackTrace();
				}
				// Result i belongs to record i. A record that throws gets an empty result and the
				// batch continues with the later records.
				getRetVal().add(result);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void getDetectionResultsFromRecords() {
		GetAndSetLoggerClass.setInstance(Logger.getLogger(ThreadedCRFBasedDetect.class));

		try {
			long startTime = System.currentTimeMillis();
			boolean alsoExecuteDMEPath = true;
			SensitiveTypesToDetect sensitiveTypeToDetect = SensitiveTypesToDetect.ADDRESSEUROPEAN;
			ExecuteRecordBasedDetectionReturnParams results = ti.executeRecordBasedDetectionForRecords(
					alsoExecuteDMEPath,sensitiveTypeToDetect,ti,inputRecords);
			int[] hitCountAndSize = results.getHitCountAndSize();
			System.out.println("HitCount " + hitCountAndSize[0]);
			System.out.println("Cumulative computegisTime " + results.getSensitiveTypesRPs().getComputegisTime());
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			long timeTakenWithoutConstructors = results.getTotalTimeTaken();
			double timeTakenPerRecordWithoutConstructors = new Double(timeTakenWithoutConstructors)/new Double(hitCountAndSize[1]);
			double timeTakenPerRecord = new Double(timeTaken)/new Double(hitCountAndSize[1]);
			System.out.println("Total time taken for thread  " + 
					Thread.currentThread().getName() + " is " + timeTaken + " no of records " + hitCountAndSize[1] + " Time taken per record " + timeTakenPerRecord + " time taken without constructors " + timeTakenPerRecordWithoutConstructors);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<List<TokenMarker>> getRetVal() {
		return retVal;
	}

	/**
	 * A list set before run receives the results, because results are appended through getRetVal.
	 */
	public void setRetVal(List<List<TokenMarker>> retVal) {
		this.retVal = retVal;
	}


}

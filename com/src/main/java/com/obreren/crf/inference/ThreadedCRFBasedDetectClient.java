/*
 * Reads input records from a text file, splits them into batches and runs one
 * ThreadedCRFBasedDetect worker thread per batch, then waits on a shared CountDownLatch before
 * gathering each worker's token markers. execute first counts the batch boundaries so the latch is
 * sized before any thread starts. It then walks the records again with the same boundary test,
 * starting a thread each time a batch closes. detectThreadList and listOfRecordsPerThread are
 * filled together, so entry i of one belongs to entry i of the other. Timing and token-marker
 * counts are printed to standard output.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.interfaces.TokenMarker;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

public class ThreadedCRFBasedDetectClient {

  /**
   * Default input path, resolved against the working directory; execute passes it to
   * FileIO.readInputsFromFile.
   */
  private String inputFile = "resources/addresses/export-sample-1million.txt";
  private FileIO fileIO;
  /**
   * Assigned in execute from the shared logger holder, so it stays null until execute has run.
   */
  private Logger LOGGER;
  /**
   * Sets the shared logger holder before calling execute; execute sets it again, so the holder has
   * a logger for this class either way.
   */
  public static void main(String[] args) {
    ThreadedCRFBasedDetectClient tcbdc = new ThreadedCRFBasedDetectClient();
    GetAndSetLoggerClass.setInstance(Logger
        .getLogger(ThreadedCRFBasedDetectClient.class));
    tcbdc.execute();

  }

  public void execute() {
    fileIO = new FileIO();
    boolean useOneFile = false;
    GetAndSetLoggerClass.setInstance(Logger
        .getLogger(ThreadedCRFBasedDetectClient.class));
    LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    List<String> inputRecords =  new ArrayList<String>();
    if(!useOneFile)
      inputRecords = fileIO.readInputsFromFile(inputFile);

    if(useOneFile) {
      String content = "";
      try {
        content = new Scanner(new File(inputFile)).useDelimiter("\\Z").next();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }

      System.out.println("Bytes " + content.getBytes().length);
      
      int byteLength = content.getBytes().length;
      
      
      int numberOfDivisions = byteLength/1000000;
      System.out.println("Number of Divisions " + numberOfDivisions);
      int length = content.length();
      
      int lengthOfDivision = length/numberOfDivisions;
      int indexOfFinalDivision = (lengthOfDivision*numberOfDivisions) + (length%numberOfDivisions) ;
      
      
      for(int i = 0; i < numberOfDivisions; i++) {
        String contentSubString = content.substring(i*lengthOfDivision, (i+1) * lengthOfDivision) ;
        inputRecords.add(contentSubString);
      }
      
      inputRecords.add(content.substring(numberOfDivisions * lengthOfDivision, indexOfFinalDivision));
    }

    System.out.println("Count of Records " + inputRecords.size());
    // Fixes the step as size/numberOfThreads rather than the number of threads; one thread is
    // started per batch, so the thread count can differ from ten.
    int numberOfThreads = 10;
    List<String> recordsPerThread = new ArrayList<String>();
    List<List<String>> listOfRecordsPerThread = new ArrayList<List<String>>();
    List<ThreadedCRFBasedDetect> detectThreadList = new ArrayList<ThreadedCRFBasedDetect>();
    List<Thread> threadList = new ArrayList<Thread>();
    List<List<TokenMarker>> tmsList = new ArrayList<List<TokenMarker>>();
    long tic = System.currentTimeMillis();


    // The latch count must equal the number of workers started, so this pre-count uses exactly the
    // same boundary test as the splitting loop below.
    int lengthOfArray = 0;
    for (int index = 0; index < inputRecords.size(); index++) {
      // Boundaries fall at multiples of size/10 and at the last index. 25 records give step 2 and
      // 12 batches, with the first batch holding indexes 0..2. With fewer than 10 records the step
      // is raised to 1.
      if ((index != 0 && index % Math.max(1, inputRecords.size() / numberOfThreads) == 0)
          || index == inputRecords.size() - 1) {
        lengthOfArray++;
      }
    }
    // With no input records no boundary is hit, the count is zero and await returns at once.
    CountDownLatch latch = new CountDownLatch(lengthOfArray);
    for (int i = 0; i < inputRecords.size(); i++) {
      recordsPerThread.add(inputRecords.get(i));
      
      if ((i != 0 && i % Math.max(1, inputRecords.size() / numberOfThreads) == 0)
          || i == inputRecords.size() - 1) {
        // The same list goes to the bookkeeping and to the worker, then a fresh list replaces it
        // below, so later records never enter a batch already handed to a running thread.
        listOfRecordsPerThread.add(recordsPerThread);
        ThreadedCRFBasedDetect tcbd = new ThreadedCRFBasedDetect(
            recordsPerThread, latch);
        detectThreadList.add(tcbd);
        // Thread names carry the index of the record that closed the batch, for example Thread-2
        // for the first batch of 25 records.
        threadList.add(new Thread(tcbd, "Thread-" + i));
        threadList.get(threadList.size() - 1).start();

        recordsPerThread = new ArrayList<String>();
      }
    }

    try {
      // Returns only after the latch has been counted down lengthOfArray times; on interruption
      // the error is logged and result collection below still proceeds.
      latch.await();
    } catch (InterruptedException e1) {
      e1.printStackTrace();
      LOGGER.error("Error in thread based computegis ", e1);
    }

    long toc = System.currentTimeMillis();
    long timeTaken = toc - tic;
    // Dividing by a Double keeps the fraction; with zero records this gives NaN or Infinity
    // instead of throwing.
    double timeTakenPerRecord = (toc - tic) / new Double(inputRecords.size());
    System.out.println("Time taken for " + inputRecords.size() + " is "
        + timeTaken + " time per record " + timeTakenPerRecord
        + " detectThreadList size is " + detectThreadList.size());


    List<String> totalRecords = new ArrayList<String>();
    // Both lists were appended at the same boundary, so pairing by index matches each worker with
    // its own batch, and merging in this order keeps batches in input order.
    for (int i = 0; i < detectThreadList.size(); i++) {
      ThreadedCRFBasedDetect tcbd = detectThreadList.get(i);
      List<List<TokenMarker>> tmsListPerThread = tcbd.getRetVal();
      List<String> recordsForThisThread = listOfRecordsPerThread.get(i);
      tmsList.addAll(tmsListPerThread);
      totalRecords.addAll(recordsForThisThread);
    }

    System.out.println("Count is" + tmsList.size());
    int totalTMCount = 0;
    // Sums marker counts over all records; a record whose list is empty adds nothing.
    for (List<TokenMarker> tmList : tmsList) {
      totalTMCount += tmList.size();
    }
    System.out.println("TotalTMCount " + totalTMCount);
    
    
  }

  private void printTokens(List<List<TokenMarker>> tmsList,
      List<String> recordsPerThread) {
    for (int i = 0; i < tmsList.size(); i++) {
      String inputRecord = recordsPerThread.get(i);
      List<TokenMarker> tms = tmsList.get(i);
      for (int j = 0; j < tms.size(); j++) {
        TokenMarker tm = tms.get(j);
        System.out.println("InputRecord length " + inputRecord.length());
        String token = "For line " + i + "-----------------Token:  Word:"
            + tm.getToken() + "Begin: " + tm.getStart() + " end: "
            + tm.getEnd() + " word from InputStr "
            + inputRecord.substring(tm.getStart(), tm.getEnd()) + " ;;;;;\n\n";
        System.out.println(token);
      }
    }
  }

}

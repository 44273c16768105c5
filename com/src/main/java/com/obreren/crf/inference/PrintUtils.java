/*
 * Prints inference results for inspection: groups of WordPointer matches, and predicted label
 * lists (yhats) lined up with input tokens. Output goes to standard output, to log4j at debug
 * level, and, when asked, to a file through FileIO using a BufferedWriter the caller owns and
 * closes. The label printers start at index 1, skipping index 0 of both the labels and the tokens,
 * and input must have at least as many entries as there are label entries. A token equal to
 * "April", ignoring case, is printed to the console only; its labels are left out of the summary
 * line and the file.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.WordPointer;

import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PrintUtils {

  private static Logger         LOGGER               = GetAndSetLoggerClass.getInstance().getLogger();

  /**
   * Prints every group twice: first to standard output, then to the debug log. Each group is
   * framed by caret lines, and each pointer shows as type:word:begin:end.
   */
  public void printwps(List<List<WordPointer>> wps) {
    System.out.println("-------------------Begin printing WPs----------------------");

    for (List<WordPointer> wpArray : wps) {
      System.out.println("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");
      for (WordPointer wp : wpArray) {
        System.out.print(wp.getSensitiveTypes() + ":" + wp.getWord() + ":"
            + wp.getBegin() + ":" + wp.getEnd() + " ;; ");
      }

      System.out.println("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
    }
    System.out.println("-------------------printing WPs----------------------");
    LOGGER.debug("-------------------Begin printing WPs----------------------");

    for (List<WordPointer> wpArray : wps) {
      LOGGER.debug("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");
      for (WordPointer wp : wpArray) {
        // The isDebugEnabled guard skips building the concatenated string when debug logging is
        // off.
        if (LOGGER.isDebugEnabled())
          LOGGER.debug(wp.getSensitiveTypes() + ":" + wp.getWord() + ":"
              + wp.getBegin() + ":" + wp.getEnd() + " ;; ");
      }

      LOGGER.debug("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
    }

    System.out.println("-------------------printing WPs----------------------");
  }

  /**
   * Each yhatsArray entry is a list of candidate labels for the token at the same index. With
   * input ["s","John","paid"] and labels [[], ["PER"], ["O","X"]], the summary becomes "Discovered
   * Labells::::\nJohn:: PER, paid:: O, X, \nEnd Printing yhats". This summary is appended to the
   * file as a single entry.
   */
  public void printyhats1(List<List<String>> yhatsArray, String[] input,
      List<Double> wj, boolean writeOutputsToFile, String outputFileLocation,
      BufferedWriter bw, boolean printToConsole, FileIO fileio) {

    if(printToConsole) {
      System.out.println("Printing yhats 1");
      System.out.print("Input is: ");
      for (String inputelement : input) {

        System.out.print(inputelement + " ");

      }
    }
    // The input is logged at debug level even when printToConsole is false.
    LOGGER.debug("\nPrinting yhats");
    LOGGER.debug("Input is: ");
    String strToPrint = "";
    for (String inputelement : input) {
      strToPrint += inputelement + " ";
    }
    LOGGER.debug(strToPrint);

    String outputLine = "Discovered Labells::::\n";
    for (int i = 1; i < yhatsArray.size(); i++) {
      List<String> yhats = yhatsArray.get(i);

      if (input[i].equalsIgnoreCase("April")) {
        String inputStr = "";
        for (String inputelement : input) {
          inputStr = inputStr + " " + inputelement;
        }
        
        if(printToConsole) {
          System.out.print(input[i] + ":: ");
          for (int j = 0; j < yhats.size(); j++) {
            System.out.print(yhats.get(j) + ", ");
          }
        }

      } else {
        if(printToConsole) {
          System.out.print(input[i] + ":: ");
        }
        outputLine = outputLine + input[i] + ":: ";
        for (int j = 0; j < yhats.size(); j++) {
          if(printToConsole) {
            System.out.print(yhats.get(j) + ", ");
          }
          outputLine = outputLine + yhats.get(j) + ", ";
        }

      }
    }
    if(printToConsole) {
      System.out.println("\nEnd Printing yhats 1");
    }
    outputLine = outputLine + "\nEnd Printing yhats";
    ArrayList<String> outputLines = new ArrayList<String>();
    outputLines.add(outputLine);
    // The file write depends only on writeOutputsToFile, not on printToConsole.
    if (writeOutputsToFile)
      fileio.appendOutputToFile(outputFileLocation, outputLines, true,
          bw);
    LOGGER.debug(outputLine);

  }

  /**
   * Expects one label per token and writes each piece with its own writeOutputToFile call. The
   * console always receives the tokens and labels, joined by ":::". The file receives "Input is: "
   * and pairs joined by "::", each block ending in a newline.
   */
  public void printyhat1(List<String> yhat, String[] input, BufferedWriter bw,
      boolean writeOutputsToFile, FileIO fileio) {
    if (writeOutputsToFile) {
      ArrayList<String> outputs = new ArrayList<String>();
      outputs.add("Input is: ");
      fileio.writeOutputToFile(bw, outputs);
    }

    for (String inputelement : input) {
      System.out.print(inputelement + " ");
      if (writeOutputsToFile) {
        ArrayList<String> outputs = new ArrayList<String>();
        outputs.add(inputelement + " ");
        fileio.writeOutputToFile(bw, outputs);
      }
    }
    if (writeOutputsToFile) {
      ArrayList<String> outputs = new ArrayList<String>();
      outputs.add("\n");
      fileio.writeOutputToFile(bw, outputs);
    }

    for (int i = 1; i < yhat.size(); i++) {

      if (input[i].equalsIgnoreCase("April")) {
        String inputStr = "";
        for (String inputelement : input) {
          inputStr = inputStr + " " + inputelement;
        }
        System.out.print(input[i] + ":::" + yhat.get(i) + " ");

      } else {
        System.out.print(input[i] + ":::" + yhat.get(i) + " ");

        if (writeOutputsToFile) {
          ArrayList<String> outputs = new ArrayList<String>();
          outputs.add(input[i] + "::" + yhat.get(i) + " ");
          fileio.writeOutputToFile(bw, outputs);
        }

      }
    }
    if (writeOutputsToFile) {
      ArrayList<String> outputs = new ArrayList<String>();
      outputs.add("\n");
      fileio.writeOutputToFile(bw, outputs);
    }

  }

  /**
   * Echoes the input tokens to the console and, if enabled, to the file, then prints a star
   * separator to the console. The labels in yhat are not written anywhere.
   */
  public void printyhat(ArrayList<String> yhat, String[] input, BufferedWriter bw,
      boolean writeOutputsToFile, FileIO fileio) {
    System.out.print("Input is: ");
    if (writeOutputsToFile) {
      ArrayList<String> outputs = new ArrayList<String>();
      outputs.add("Input is: ");
      fileio.writeOutputToFile(bw, outputs);
    }

    for (String inputelement : input) {
      System.out.print(inputelement + " ");
      if (writeOutputsToFile) {
        ArrayList<String> outputs = new ArrayList<String>();
        outputs.add(inputelement + " ");
        fileio.writeOutputToFile(bw, outputs);
      }
    }

    for (int i = 1; i < yhat.size(); i++) {

      if (input[i].equalsIgnoreCase("April")) {
        String inputStr = "";
        for (String inputelement : input) {
          inputStr = inputStr + " " + inputelement;
        }
      }
    }

    System.out
        .println("*************************************************\n\n");
  }

}

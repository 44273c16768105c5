/*
 * Runs a hand-made check of Utils.createXbarYbar. It builds a five-token input that begins with
 * START and a list of candidate labels for each position, then prints the XBar array and the yBars
 * lists that come back.
 */
package com.obreren.crf.util;

import java.util.ArrayList;

public class Tests {

	com.obreren.crf.inference.Utils inferenceUtils = new com.obreren.crf.inference.Utils();
	
	public void execute(){
		
		String[] input = new String[5];
		
		input[0] = "START";
		input[1] = "some";
		input[2] = "string";
		input[3] = "random";
		input[4] = "272960074";
		
		// yBars holds one candidate list per input position, with sizes 1, 2, 5, 2 and 1, so it
		// has the same length as input.
		ArrayList<ArrayList<String>> yBars = new ArrayList<ArrayList<String>>();
		ArrayList<String> yBarsElement = new ArrayList<String>();
		
		yBarsElement.add("START");
		yBars.add(yBarsElement);
		
		yBarsElement = new ArrayList<String>();
		yBarsElement.add("POS1A");
		yBarsElement.add("POS1B");
		yBars.add(yBarsElement);
		
		yBarsElement = new ArrayList<String>();
		yBarsElement.add("POS2A");
		yBarsElement.add("POS2B");
		yBarsElement.add("POS2C");
		yBarsElement.add("POS2D");
		yBarsElement.add("POS2E");
		yBars.add(yBarsElement);

		yBarsElement = new ArrayList<String>();
		yBarsElement.add("POS3A");
		yBarsElement.add("POS3B");
		yBars.add(yBarsElement);

		yBarsElement = new ArrayList<String>();
		yBarsElement.add("SSN");
		yBars.add(yBarsElement);

		// Nothing is asserted; the result is judged by reading the printed output.
		XBarYBars xBarsYBars = inferenceUtils.createXbarYbar(yBars, input);
		PrintUtils.printArrayOfString(xBarsYBars.getXBar());
		PrintUtils.printArrayListOfArrayListOfString(xBarsYBars.getyBars());
	}
	
	public static void main(String[] args){
		Tests tests = new Tests();
		tests.execute();

	}

}

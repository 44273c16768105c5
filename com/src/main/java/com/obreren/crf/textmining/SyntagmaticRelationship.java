/*
 * Measures how strongly a condition on each sentence's tokens predicts a label in that sentence's
 * tag sequence, as a smoothed binary mutual information in bits. The calculateOccurrenceTable and
 * calculateOccurrenceTableWithPatterns overloads turn the parallel xBars and yBars lists into one
 * {context, target} 0/1 row per sentence. The probOf methods reduce a table to smoothed marginal
 * and joint probabilities, and the calculateMutualInformation variants combine them into a score.
 * Higher-level methods score topic words or feature functions, and pick the indices of the largest
 * scores. Every table builder reads getyBars() at the same index as getXBars(), so the two lists
 * must be parallel.
 */
package com.obreren.crf.textmining;

import com.obreren.crf.contextonly.featurefunctions.F4ContextRegexAllWordsOnly1MasterMI;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.XBarsYBars;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyntagmaticRelationship {

    /**
     * When true, printOccurrenceTable and the per-feature-function loop write to standard output;
     * otherwise they print nothing.
     */
    boolean debug = false;
    /**
     * When true, the feature-function MI casts its argument to
     * F4ContextRegexAllWordsOnly1MasterMI, so it then needs that concrete type.
     */
    boolean debugRegex = false;

    /**
     * Both tests are case-insensitive. For example, xBar ["Go","to","Bank"] with a yBar holding
     * "ACCOUNT", context "bank" and target "account", gives the row {1,1}.
     */
    public ArrayList<int[]> calculateOccurrenceTable(String contextWord, String targetWord, XBarsYBars xBarsYBars) {
        ArrayList<int[]> occurrenceTable = new ArrayList<int[]>();
        int sizeOfTable = xBarsYBars.getXBars().size();
        for (int i = 0; i < sizeOfTable; i++) {
            String[] xBar = xBarsYBars.getXBars().get(i);
            List<String> yBar = xBarsYBars.getyBars().get(i);
            int[] occurrence = new int[2];
            occurrence[0] = 0;
            occurrence[1] = 0;
            if (doesArrayContainWord(xBar, contextWord))
                occurrence[0] = 1;
            if (doesArrayListContainWord(yBar, targetWord))
                occurrence[1] = 1;
            occurrenceTable.add(occurrence);
        }
        return occurrenceTable;
    }

    /**
     * The context column is 1 only when every word in contextWords appears in xBar, checked
     * case-sensitively through doesArrayContainWords. An empty contextWords list makes that column
     * 1 for every row.
     */
    public List<int[]> calculateOccurrenceTable(List<String> contextWords, String targetWord, XBarsYBars xBarsYBars) {
        List<int[]> occurrenceTable = new ArrayList<int[]>();
        int sizeOfTable = xBarsYBars.getXBars().size();
        for (int i = 0; i < sizeOfTable; i++) {
            String[] xBar = xBarsYBars.getXBars().get(i);
            List<String> yBar = xBarsYBars.getyBars().get(i);
            int[] occurrence = new int[2];
            occurrence[0] = 0;
            occurrence[1] = 0;
            if (doesArrayContainWords(xBar, contextWords))
                occurrence[0] = 1;
            if (doesArrayListContainWord(yBar, targetWord))
                occurrence[1] = 1;
            occurrenceTable.add(occurrence);
        }
        return occurrenceTable;
    }

    /**
     * The target column is not a label match here. It is 1 when a token tagged START or END
     * matches the pattern, as decided by doesArrayListContainPatternAtInput.
     */
    public ArrayList<int[]> calculateOccurrenceTableWithPatterns(String contextWord, XBarsYBars xBarsYBars, Pattern pattern) {
        ArrayList<int[]> occurrenceTable = new ArrayList<int[]>();
        int sizeOfTable = xBarsYBars.getXBars().size();
        for (int i = 0; i < sizeOfTable; i++) {
            String[] xBar = xBarsYBars.getXBars().get(i);
            List<String> yBar = xBarsYBars.getyBars().get(i);
            int[] occurrence = new int[2];
            occurrence[0] = 0;
            occurrence[1] = 0;
            if (doesArrayContainWord(xBar, contextWord))
                occurrence[0] = 1;
            if (doesArrayListContainPatternAtInput(yBar, xBar, pattern))
                occurrence[1] = 1;
            occurrenceTable.add(occurrence);
        }
        return occurrenceTable;
    }

    /**
     * The context column needs all contextWords, matched case-sensitively. The target column comes
     * from the pattern at START/END positions, as in the single-word pattern variant.
     */
    public List<int[]> calculateOccurrenceTableWithPatterns(List<String> contextWords, String targetWord, XBarsYBars xBarsYBars, Pattern pattern) {
        List<int[]> occurrenceTable = new ArrayList<int[]>();
        int sizeOfTable = xBarsYBars.getXBars().size();
        for (int i = 0; i < sizeOfTable; i++) {
            String[] xBar = xBarsYBars.getXBars().get(i);
            List<String> yBar = xBarsYBars.getyBars().get(i);
            int[] occurrence = new int[2];
            occurrence[0] = 0;
            occurrence[1] = 0;
            if (doesArrayContainWords(xBar, contextWords))
                occurrence[0] = 1;
            if (doesArrayListContainPatternAtInput(yBar, xBar, pattern))
                occurrence[1] = 1;
            occurrenceTable.add(occurrence);
        }
        return occurrenceTable;
    }

    /**
     * Rows whose yBar lacks targetWord stay {0,0}, and ff is not called for them. So the context
     * column can be 1 only where the target column is 1, which ties the context to the target
     * cases.
     */
    public ArrayList<int[]> calculateOccurrenceTable(IFeatureFunction ff, String targetWord, XBarsYBars xBarsYBars) {
        ArrayList<int[]> occurrenceTable = new ArrayList<int[]>();
        int sizeOfTable = xBarsYBars.getXBars().size();
        for (int i = 0; i < sizeOfTable; i++) {
            String[] xBar = xBarsYBars.getXBars().get(i);
            List<String> yBar = xBarsYBars.getyBars().get(i);
            int[] occurrence = new int[2];
            occurrence[0] = 0;
            occurrence[1] = 0;
            // The first case-insensitive occurrence of the label is the only position the feature
            // function is evaluated at.
            int indexOfSensitiveType = getIndexOfSensitiveType(yBar, targetWord);
            if (indexOfSensitiveType >= 0)
                occurrence[1] = 1;
            else {
                occurrenceTable.add(occurrence);
                continue;
            }
            FeatureFunctionParams ffParams = new FeatureFunctionParams();
            ffParams.i = indexOfSensitiveType;
            ffParams.xbar = xBar;
            ffParams.yi = yBar.get(indexOfSensitiveType);
            // At the first position there is no previous label, so the empty string stands in for
            // yiminus1.
            if (indexOfSensitiveType == 0)
                ffParams.yiminus1 = "";
            else
                ffParams.yiminus1 = yBar.get(indexOfSensitiveType - 1);
            ffParams.training = true;
            // Any positive feature value counts as the context firing; zero or negative values
            // leave it 0.
            if (ff.f(ffParams) > 0)
                occurrence[0] = 1;
            occurrenceTable.add(occurrence);
        }
        return occurrenceTable;
    }

    /**
     * Returns the first matching position, compared case-insensitively, or -1 when the label is
     * absent or yBar is empty.
     */
    public int getIndexOfSensitiveType(List<String> yBar, String sensitiveType) {
        for (int i = 0; i < yBar.size(); i++)
            if (yBar.get(i).equalsIgnoreCase(sensitiveType))
                return i;
        return -1;
    }

    /**
     * Case-insensitive scan that returns on the first hit, so retVal is only returned as false.
     */
    public boolean doesArrayContainWord(String[] xBar, String contextWord) {
        boolean retVal = false;
        for (int i = 0; i < xBar.length; i++)
            if (xBar[i].equalsIgnoreCase(contextWord))
                return true;
        return retVal;
    }

    /**
     * Uses exact, case-sensitive HashSet membership, unlike the single-word check. Duplicates in
     * contextWords have no effect.
     */
    public boolean doesArrayContainWords(String[] xBar, List<String> contextWords) {
        Set<String> xBarSet = new HashSet<String>();
        xBarSet.addAll(Arrays.asList(xBar));
        for (String s: contextWords) {
            if (!xBarSet.contains(s)) {
                return false;
            }
        }
        return true;
    }

    public boolean doesArrayListContainWord(List<String> yBar, String targetWord) {
        for (int i = 0; i < yBar.size(); i++)
            if (yBar.get(i).equalsIgnoreCase(targetWord))
                return true;
        return false;
    }

    /**
     * Returns true on the first START- or END-tagged position whose token at the same index
     * matches. yBar entries are compared to the tag names case-insensitively.
     */
    public boolean doesArrayListContainPatternAtInput(List<String> yBar, String[] xBar, Pattern pattern) {
        for (int i = 0; i < yBar.size(); i++) {
            if (yBar.get(i).equalsIgnoreCase(TagNames.START.toString())
                || yBar.get(i).equalsIgnoreCase(TagNames.END.toString())) {
                // find() succeeds on a match anywhere inside the token, not only a whole-token
                // match. xBar must reach every such index, or an ArrayIndexOutOfBoundsException
                // follows.
                Matcher mDigits = pattern.matcher(xBar[i]);
                boolean digitsFind = mDigits.find();
                if (digitsFind)
                    return true;
            }
        }
        return false;
    }

    /**
     * Adds 0.5 to the count and 1 to the row total, which keeps the result strictly between 0 and
     * 1. With 9 rows and 3 context hits, this gives 3.5/10 = 0.35; an empty table gives 0.5.
     */
    public double probOfOccurrenceOfContextWord(List<int[]> occurrenceTable) {
        int count = 0;
        for (int i = 0; i < occurrenceTable.size(); i++)
            count += occurrenceTable.get(i)[0];
        return (count + .5) / (occurrenceTable.size() + 1);
    }

    /**
     * Same smoothing as the context marginal, applied to column 1. With 9 rows and 4 target hits,
     * this gives 4.5/10 = 0.45.
     */
    public double probOfOccurrenceOfTargetWord(List<int[]> occurrenceTable) {
        int count = 0;
        for (int i = 0; i < occurrenceTable.size(); i++)
            count += occurrenceTable.get(i)[1];
        return (count + .5) / (occurrenceTable.size() + 1);
    }

    /**
     * The joint count gets only 0.25, a quarter of the two marginals' 0.5 each. With 9 rows and 2
     * rows having both flags, this gives 2.25/10 = 0.225.
     */
    public double probOfOfJointOccurrence(List<int[]> occurrenceTable) {
        int count = 0;
        for (int i = 0; i < occurrenceTable.size(); i++) {
            if (occurrenceTable.get(i)[0] == 1 && occurrenceTable.get(i)[1] == 1)
                count++;
        }
        return (count + .25) / (occurrenceTable.size() + 1);
    }

    /**
     * Builds the 2x2 joint distribution from the two marginals and the joint, then sums
     * p·log2(p/(px·py)) over the four cells. With c context rows, t target rows, j joint rows and
     * n rows, the derived cells are (c−j+0.25)/(n+1), (t−j+0.25)/(n+1) and (n−c−t+j+0.25)/(n+1).
     * All three are positive, so every logarithm is finite. The same steps appear in four methods,
     * so a change must be made in each.
     */
    public double calculateMutualInformation(String contextWord, String targetWord, XBarsYBars xBarsYBars) {
        OccurrenceProbabilities op = new OccurrenceProbabilities();
        ArrayList<int[]> occurrenceTable = calculateOccurrenceTable(contextWord, targetWord, xBarsYBars);
        op.setpXW11(probOfOccurrenceOfContextWord(occurrenceTable));
        // Complements, for example 1 − 0.35 = 0.65 for "context absent" and 1 − 0.45 = 0.55 for
        // "target absent".
        op.setpXW10(1.0 - op.getpXW11());
        op.setpXW21(probOfOccurrenceOfTargetWord(occurrenceTable));
        op.setpXW20(1.0 - op.getpXW21());
        op.setpXW11XW21(probOfOfJointOccurrence(occurrenceTable));
        // Continuing the example, this gives context-only 0.35 − 0.225 = 0.125 and target-only
        // 0.45 − 0.225 = 0.225. Neither is zero.
        op.setpXW11XW20(op.getpXW11() - op.getpXW11XW21());
        op.setpXW10XW21(op.getpXW21() - op.getpXW11XW21());
        // The remaining mass is 1 − 0.225 − 0.125 − 0.225 = 0.425, so the four cells sum to 1.
        op.setpXW10XW20(1.0 - op.getpXW11XW21() - op.getpXW11XW20() - op.getpXW10XW21());
        double logArg00 = op.getpXW10XW20() / (op.getpXW10() * op.getpXW20());
        double logArg01 = op.getpXW10XW21() / (op.getpXW10() * op.getpXW21());
        double logArg10 = op.getpXW11XW20() / (op.getpXW11() * op.getpXW20());
        double logArg11 = op.getpXW11XW21() / (op.getpXW11() * op.getpXW21());
        // Converts to base 2 by the ratio of base-10 logs. For example, the joint cell's argument
        // 0.225/(0.35·0.45) ≈ 1.43 gives about 0.515 bits.
        double logTerm00 = Math.log10(logArg00) / Math.log10(2.0);
        double logTerm01 = Math.log10(logArg01) / Math.log10(2.0);
        double logTerm10 = Math.log10(logArg10) / Math.log10(2.0);
        double logTerm11 = Math.log10(logArg11) / Math.log10(2.0);

        double mi = (op.getpXW10XW20() * logTerm00) + (op.getpXW10XW21() * logTerm01) + (op.getpXW11XW20() * logTerm10)
            + (op.getpXW11XW21() * logTerm11);
        return mi;
    }

    /**
     * Delegates to the shared computation, with the all-words context table.
     */
    public double calculateMutualInformation(List<String> contextWords, String targetWord, XBarsYBars xBarsYBars) {
        List<int[]> occurrenceTable = calculateOccurrenceTable(contextWords, targetWord, xBarsYBars);
        return calculateMutualInformationFromOccurrenceTable(occurrenceTable);
    }

    /**
     * Same formula as the single-word version. The target column reflects pattern matches on
     * START/END tokens rather than a label, and no target word is taken.
     */
    public double calculateMutualInformationWithPattern(String contextWord, XBarsYBars xBarsYBars, Pattern pattern) {
        OccurrenceProbabilities op = new OccurrenceProbabilities();
        ArrayList<int[]> occurrenceTable = calculateOccurrenceTableWithPatterns(contextWord, xBarsYBars, pattern);
        op.setpXW11(probOfOccurrenceOfContextWord(occurrenceTable));
        op.setpXW10(1.0 - op.getpXW11());
        op.setpXW21(probOfOccurrenceOfTargetWord(occurrenceTable));
        op.setpXW20(1.0 - op.getpXW21());
        op.setpXW11XW21(probOfOfJointOccurrence(occurrenceTable));
        op.setpXW11XW20(op.getpXW11() - op.getpXW11XW21());
        op.setpXW10XW21(op.getpXW21() - op.getpXW11XW21());
        op.setpXW10XW20(1.0 - op.getpXW11XW21() - op.getpXW11XW20() - op.getpXW10XW21());
        double logArg00 = op.getpXW10XW20() / (op.getpXW10() * op.getpXW20());
        double logArg01 = op.getpXW10XW21() / (op.getpXW10() * op.getpXW21());
        double logArg10 = op.getpXW11XW20() / (op.getpXW11() * op.getpXW20());
        double logArg11 = op.getpXW11XW21() / (op.getpXW11() * op.getpXW21());
        double logTerm00 = Math.log10(logArg00) / Math.log10(2.0);
        double logTerm01 = Math.log10(logArg01) / Math.log10(2.0);
        double logTerm10 = Math.log10(logArg10) / Math.log10(2.0);
        double logTerm11 = Math.log10(logArg11) / Math.log10(2.0);

        double mi = (op.getpXW10XW20() * logTerm00) + (op.getpXW10XW21() * logTerm01) + (op.getpXW11XW20() * logTerm10)
            + (op.getpXW11XW21() * logTerm11);
        return mi;
    }

	
	/**
	 * Builds the all-words pattern table and passes it to the shared computation; targetWord is
	 * only forwarded.
	 */
	public double calculateMutualInformationWithPattern(List<String> contextWords,
			String targetWord, XBarsYBars xBarsYBars, Pattern pattern) {
		List<int[]> occurrenceTable = calculateOccurrenceTableWithPatterns(contextWords, targetWord, xBarsYBars, pattern);
        return calculateMutualInformationFromOccurrenceTable(occurrenceTable);
	}
	
	
    /**
     * Shared form of the MI computation, used by the list-based variants. Any table with at least
     * zero rows yields finite values, thanks to the smoothing in the probOf methods.
     */
    public double calculateMutualInformationFromOccurrenceTable(List<int[]> occurrenceTable) {
        OccurrenceProbabilities op = new OccurrenceProbabilities();
        op.setpXW11(probOfOccurrenceOfContextWord(occurrenceTable));
        op.setpXW10(1.0 - op.getpXW11());
        op.setpXW21(probOfOccurrenceOfTargetWord(occurrenceTable));
        op.setpXW20(1.0 - op.getpXW21());
        op.setpXW11XW21(probOfOfJointOccurrence(occurrenceTable));
        op.setpXW11XW20(op.getpXW11() - op.getpXW11XW21());
        op.setpXW10XW21(op.getpXW21() - op.getpXW11XW21());
        op.setpXW10XW20(1.0 - op.getpXW11XW21() - op.getpXW11XW20() - op.getpXW10XW21());
        double logArg00 = op.getpXW10XW20() / (op.getpXW10() * op.getpXW20());
        double logArg01 = op.getpXW10XW21() / (op.getpXW10() * op.getpXW21());
        double logArg10 = op.getpXW11XW20() / (op.getpXW11() * op.getpXW20());
        double logArg11 = op.getpXW11XW21() / (op.getpXW11() * op.getpXW21());
        double logTerm00 = Math.log10(logArg00) / Math.log10(2.0);
        double logTerm01 = Math.log10(logArg01) / Math.log10(2.0);
        double logTerm10 = Math.log10(logArg10) / Math.log10(2.0);
        double logTerm11 = Math.log10(logArg11) / Math.log10(2.0);

        double mi = (op.getpXW10XW20() * logTerm00) + (op.getpXW10XW21() * logTerm01) + (op.getpXW11XW20() * logTerm10)
            + (op.getpXW11XW21() * logTerm11);
        return mi;
    }

    /**
     * Uses the feature-function table, whose context column can only be 1 on target rows. The
     * probability and logarithm steps match the other variants.
     */
    public double calculateMutualInformation(IFeatureFunction ff, String targetWord, XBarsYBars xBarsYBars) {
        OccurrenceProbabilities op = new OccurrenceProbabilities();
        ArrayList<int[]> occurrenceTable = calculateOccurrenceTable(ff, targetWord, xBarsYBars);
        if (debugRegex) {
            // Prints the table only for a feature function whose context words include the key
            // "bank". Printing further requires debug to be true.
            if (((F4ContextRegexAllWordsOnly1MasterMI) ff).getContextWords().get("bank") != null) {
                printOccurrenceTable(occurrenceTable);
            }
        }
        op.setpXW11(probOfOccurrenceOfContextWord(occurrenceTable));
        op.setpXW10(1.0 - op.getpXW11());
        op.setpXW21(probOfOccurrenceOfTargetWord(occurrenceTable));
        op.setpXW20(1.0 - op.getpXW21());
        op.setpXW11XW21(probOfOfJointOccurrence(occurrenceTable));
        op.setpXW11XW20(op.getpXW11() - op.getpXW11XW21());
        op.setpXW10XW21(op.getpXW21() - op.getpXW11XW21());
        op.setpXW10XW20(1.0 - op.getpXW11XW21() - op.getpXW11XW20() - op.getpXW10XW21());
        double logArg00 = op.getpXW10XW20() / (op.getpXW10() * op.getpXW20());
        double logArg01 = op.getpXW10XW21() / (op.getpXW10() * op.getpXW21());
        double logArg10 = op.getpXW11XW20() / (op.getpXW11() * op.getpXW20());
        double logArg11 = op.getpXW11XW21() / (op.getpXW11() * op.getpXW21());
        double logTerm00 = Math.log10(logArg00) / Math.log10(2.0);
        double logTerm01 = Math.log10(logArg01) / Math.log10(2.0);
        double logTerm10 = Math.log10(logArg10) / Math.log10(2.0);
        double logTerm11 = Math.log10(logArg11) / Math.log10(2.0);

        double mi = (op.getpXW10XW20() * logTerm00) + (op.getpXW10XW21() * logTerm01) + (op.getpXW11XW20() * logTerm10)
            + (op.getpXW11XW21() * logTerm11);
        return mi;
    }

    /**
     * Every line it prints is gated on debug, so with debug false the loop runs without output.
     */
    public void printOccurrenceTable(ArrayList<int[]> occurrenceTable) {
        if (debug)
            System.out.println("DebugRegex Printing OccurrenceTable ");
        for (int i = 0; i < occurrenceTable.size(); i++) {
            if (debug)
                System.out.println(occurrenceTable.get(i)[0] + "  " + occurrenceTable.get(i)[1]);
        }
    }

    /**
     * Scores feature function i against targetWords.get(i). The two lists are parallel by index,
     * and targetWords must be at least as long as ffs.
     */
    public ArrayList<Double> calculateMutualInformation(ArrayList<IFeatureFunction> ffs, ArrayList<String> targetWords, XBarsYBars xBarsYBars) {
        ArrayList<Double> retVal = new ArrayList<Double>();
        for (int i = 0; i < ffs.size(); i++) {
            IFeatureFunction ff = ffs.get(i);
            double mi = calculateMutualInformation(ffs.get(i), targetWords.get(i), xBarsYBars);
            if (debug)
                System.out.println("For ff " + ((F4ContextRegexAllWordsOnly1MasterMI) ff).getSensitiveType() + " "
                                   + ((F4ContextRegexAllWordsOnly1MasterMI) ff).getContextWords() + " mi is" + mi);
            retVal.add(mi);
        }
        return retVal;
    }

    /**
     * Picks the top numberOfMaxs indices by repeatedly taking the largest score not yet chosen.
     * Once no positive score remains unchosen, index 0 is added for each remaining slot, so it may
     * repeat.
     */
    public ArrayList<Integer> getIndicesOfMaxMIsFF(ArrayList<Double> mis, int numberOfMaxs) {
        ArrayList<Integer> retVal = new ArrayList<Integer>();
        ArrayList<Integer> indicesToIgnore = new ArrayList<Integer>();
        for (int i = 0; i < numberOfMaxs; i++) {
            int maxIndex = getMaxIndexMIFF(mis, indicesToIgnore);
            retVal.add(maxIndex);
            indicesToIgnore.add(maxIndex);
        }
        return retVal;
    }

    /**
     * Because max starts at 0, only strictly positive scores can win, and ties keep the earliest
     * index. For [0.1, 0.3, 0.3] the first call returns 1; with 1 ignored, the next call returns
     * 2. When nothing qualifies, the result is 0.
     */
    public int getMaxIndexMIFF(ArrayList<Double> mis, ArrayList<Integer> indicesToIgnore) {
        double max = 0d;
        int maxIndex = 0;
        for (int i = 0; i < mis.size(); i++) {
            // The ignore list is scanned linearly, once per candidate.
            if (mis.get(i) > max && !doesArrayListContainInteger(indicesToIgnore, i)) {
                max = mis.get(i);
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    /**
     * list.get(i) is unboxed, so == compares numeric values rather than Integer identity.
     */
    public boolean doesArrayListContainInteger(ArrayList<Integer> list, int integer) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i) == integer)
                return true;
        return false;
    }

    /**
     * Gives one score per topic word, in input order. When sensitiveType names one of the
     * patterns, the pattern-based table is used, and sensitiveType plays no further part as a
     * label.
     */
    public List<Double> getMIForTopicWords(List<String> topicWords, String sensitiveType, XBarsYBars xBarsYBars, List<Pattern> patterns) {
        ArrayList<Double> retVal = new ArrayList<Double>();
        for (int i = 0; i < topicWords.size(); i++) {
            String contextWord = topicWords.get(i);
            Double mi = 0D;
            // The lookup depends only on sensitiveType and patterns, so it yields the same pattern
            // on every pass.
            Pattern pattern = isSensitiveTypeAPattern(sensitiveType, patterns);
            if (pattern != null) {
                mi = calculateMutualInformationWithPattern(contextWord, xBarsYBars, pattern);
            } else {
                mi = calculateMutualInformation(contextWord, sensitiveType, xBarsYBars);
            }
            retVal.add(mi);
        }
        return retVal;
    }

    /**
     * Treats the whole topic list as one condition that holds only when every word is present in a
     * sentence. It returns a single score instead of one per word.
     */
    public Double getMIForTopicWordsAsAWhole(List<String> topicWords, String sensitiveType, XBarsYBars xBarsYBars, List<Pattern> patterns) {
        Double mi = 0D;
        Pattern pattern = isSensitiveTypeAPattern(sensitiveType, patterns);
        if (pattern != null) {
            mi = calculateMutualInformationWithPattern(topicWords, sensitiveType, xBarsYBars, pattern);
        } else {
            mi = calculateMutualInformation(topicWords, sensitiveType, xBarsYBars);
        }
        return mi;
    }

    /**
     * Pattern.toString() returns the regex source, so sensitiveType is matched case-insensitively
     * against each pattern's source text. The first match wins, and null means "not a pattern".
     */
    public Pattern isSensitiveTypeAPattern(String sensitiveType, List<Pattern> patterns) {
        for (int i = 0; i < patterns.size(); i++) {
            Pattern pattern = patterns.get(i);
            if ((pattern.toString()).equalsIgnoreCase(sensitiveType)) {
                return pattern;
            }
        }
        return null;
    }
}

/*
 * Learns one weight per feature function for the CRF classes in this program, using token
 * sequences that start with START and end with END and whose tags are listed position by position
 * against the tokens. The execute variants build labelled sequences or load them, and several pass
 * them through the training file in a "tokens || tags" text format. Each then repeats the
 * CRFTraining steps and moves every weight by lambda times (Fj minus expectation). It stops when
 * the last step of every weight falls under a threshold or a pass cap is hit, and writes one
 * "weight ClassName" line per feature function. The list builders choose which IFeatureFunction
 * objects get weights, and addContextBasedFFs derives extra context functions from word/label
 * pairs in the training file. main loads the configuration, sets the static crfOptimization that
 * the training loops call, writes the Twitter training file and then runs executeTwitterExpanded.
 */
package com.obreren.crf.training;

import com.obreren.crf.featurefunctions.F11CityName1Line;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F24HashPartFirstNames;
import com.obreren.crf.featurefunctions.F25HashPartLastNames;
import com.obreren.crf.featurefunctions.F26SSNumber;
import com.obreren.crf.featurefunctions.F26SSNumberForTwitter;
import com.obreren.crf.featurefunctions.F28InitialNames;
import com.obreren.crf.featurefunctions.F31ContextNotSSNumber;
import com.obreren.crf.featurefunctions.F31ContextSSNumber;
import com.obreren.crf.featurefunctions.F32ContextABANumber;
import com.obreren.crf.featurefunctions.F33ABANumber;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFBasedDetection;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.PrintUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TwitterProcessing;
import com.obreren.crf.util.XBarsYBars;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 *         Provide the functionality for doing Training
 * 
 *
 */
public class TwitterTraining {
	private static Logger LOGGER = Logger.getLogger(TwitterTraining.class);
	/**
	 * Assigned only in main, from the properties file resolved there. executeTwitterExpanded uses
	 * its own local of the same name instead.
	 */
	private static Configuration conf;
	/**
	 * Shared file. writeTwitterTrainDataToFile, writeTrainingDataToFile and both executeFromFile
	 * variants write "tokens || tags" lines here, and those variants and the feature-function list
	 * builders read it back. Every read therefore depends on a write having happened earlier.
	 */
	private String trainingFileLocation = "F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded_Train.txt";
	/**
	 * Input that TwitterProcessing.getTrainAndTestData splits; only its first returned list is
	 * used for training.
	 */
	private String twitterTotalFileLocation = "F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded.txt";
	/**
	 * Each training loop writes here when it stops, one "weight SimpleClassName" line per feature
	 * function, in the same order as fj.
	 */
	private String learnedWeightsLocation = "E:\\Consulting\\ClientProject\\Docs\\Discovery\\AddressExamples\\TwitterData\\socialSecurity_TwitterData_weights.csv";

	/**
	 * Static, and assigned only in main. Every training method calls computegis on it, so if main
	 * has not run first the field is null and those calls throw NullPointerException.
	 */
	private static CRFOptimization crfOptimization;

	/**
	 * Main method
	 * 
	 * @param args
	 *            : command line arguments (not used)
	 */
	public static void main(String[] args) {
		// The instance supplies the file locations above; the static conf and crfOptimization are
		// set on the class, not on it.
		TwitterTraining tt = new TwitterTraining();
		try {

			// The config path is taken from the class-path root. If the class loader has no "."
			// resource or its URI cannot become a File, the catch falls back to the working
			// directory.
			String path = null;
			try {
				path = new File(ClassLoader.getSystemClassLoader().getResource(".")
						.toURI()).getPath();
			} catch (Exception ex) {
				LOGGER.debug("Trying alternatives for getting current path ",
						ex);
				Path currentRelativePath = Paths.get("");
				path = currentRelativePath.toAbsolutePath().toString();
			}
			// Goes one directory up and appends the file name. For example, a root of
			// /work/app/classes resolves to /work/app/crfConfig.Properties.
			path = new File(path).getParentFile().getPath();
			path = path + File.separator + "crfConfig.Properties";
			// Must come before the next statement, because isUseOptimizedTags is read from the
			// instance loaded here.
			conf = Configuration.getInstance(path);
			crfOptimization = new CRFOptimization(
					conf.isUseOptimizedTags());
			// Writes the training file first; getFeatureFunctionListTwitter below reads that same
			// file and would fail on a missing or stale one.
			tt.writeTwitterTrainDataToFile();
			CRFInference crfinference = CRFInference.getInstance();

			ArrayList<IFeatureFunction> fj = tt.getFeatureFunctionListTwitter();
			// Runs the topic-based training. The fj list and crfinference instance fetched above
			// are not passed to it.
			tt.executeTwitterExpanded();
		} catch (Exception ex) {
			LOGGER.error("Exception executing TwitterTraining ", ex);
			ex.printStackTrace();
		}

	}

	public void executeTwitterExpanded() {
		// Each sensitive type sits in its own one-element list, giving four groups: SSN, CCN,
		// TELEPHONENUMBER and EMAILADDRESS. Types that belong together would share one inner list.
		ArrayList<ArrayList<String>> groupedSensitiveTypesList = new ArrayList<ArrayList<String>>();
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.SSN.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.CCN.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.TELEPHONENUMBER.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.EMAILADDRESS.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		TwitterProcessing tp = new TwitterProcessing();
		try {
			TopicBasedCRFTraining tt = new TopicBasedCRFTraining();
			// Same path rule as main but with no working-directory fallback. A null resource or
			// bad URI ends up in the generic catch below, and no training runs.
			String path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
			path = new File(path).getParentFile().getPath();
			path = path + File.separator + "crfConfig.Properties";

			// Runs before the getInstance() call below, which takes no path; the flags read next
			// come from the instance available at that point.
			CRFBasedDetection.createCrfBasedDetection(path);
			
			Configuration conf = Configuration.getInstance();
			boolean useTopics = conf.isUseTopics();
			boolean addBaseFFs = conf.isAddBaseFFs();
			boolean isGenerateUnrelatedBackground = conf.isGenerateUnerlatedBackground();
			boolean useMaxMIInformation = conf.isUseMaxMutualInformation();
			boolean isGenerateNegativeData = conf.isGenerateNegativeData();
			boolean isOnlyNegativeDataGenerated = conf.isOnlyNegativeDataGenerated();
			boolean useOffsetsWhileGeneratingFFs = conf.isUseOffsetWhileGeneratingFF();
			boolean inputFileIsRegExBased = conf.isInputRegexBased();
			boolean isGenerateCooccurrence = conf.isGenerateDataForCooccurrence();
			boolean useNiCoMinerForTopics = false;
			// Only the exact text "nicominer" (any case) selects that algorithm. A null algorithm
			// name throws here and is caught below.
			if(conf.getTopicDetectionAlgorithm().equalsIgnoreCase("nicominer")){
				useNiCoMinerForTopics = true;
			}
			isGenerateCooccurrence = conf.isGenerateDataForCooccurrence();
			boolean addNonSensitiveTypeItemset = true;
			// The loop body runs once. executeTwitter1 runs before executeTopicBased on each pass,
			// so that order holds if the count is raised.
			for (int i = 0; i < 1; i++) {
				tp.executeTwitter1();
				tt.executeTopicBased(useTopics, addBaseFFs, isGenerateUnrelatedBackground, useMaxMIInformation, isGenerateNegativeData, isOnlyNegativeDataGenerated, useOffsetsWhileGeneratingFFs, useNiCoMinerForTopics, isGenerateCooccurrence,addNonSensitiveTypeItemset,groupedSensitiveTypesList);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Splits the Twitter file, keeps the first list, converts it to token arrays and tag lists,
	 * and writes them in the same format the executeFromFile variants read back. It returns the
	 * converted data.
	 */
	public XBarsYBars writeTwitterTrainDataToFile() {

		TwitterProcessing tp = new TwitterProcessing();

		List<List<String>> trainAndTestData = tp
				.getTrainAndTestData(twitterTotalFileLocation);

		XBarsYBars xBarsYBars = tp.getXBarsYBars(trainAndTestData.get(0));

		List<String[]> xbars = (xBarsYBars.getXBars());
		List<List<String>> ybars = (xBarsYBars.getyBars());

		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		// Each record becomes "tok1 tok2 ... || tag1 tag2 ...". For example, tokens START a b END
		// with tags START X Y END give "START a b END || START X Y END". Tokens must contain
		// neither spaces nor "||", or the read-back split will shift.
		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);

			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementInputArray[index];
				} else {
					tdElement = tdElement + " " + tdElementInputArray[index];
				}
			}
			tdElement = tdElement + " || ";

			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementTagsArrayList.get(index);
				} else {
					tdElement = tdElement + " "
							+ tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}
		// Written with the trailing "\n" already on each element; the records are passed to FileIO
		// as one list.
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		return xBarsYBars;
	}

	/**
	 * Wraps the checked exception in a RuntimeException so callers need no throws clause; the
	 * stack trace is printed before rethrowing.
	 */
	public void executeTwitter(ArrayList<IFeatureFunction> fj,
			CRFInference crfinference, XBarsYBars xBarsYBars) {

		try {
			executeFromFileSSNABAContext(fj, crfinference, xBarsYBars);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Trains each weight on its own. For weight j it alternates steps over two built-in sequences
	 * until that weight's last step is at most 0.00001 or the pass cap is hit, then moves to j+1.
	 * Later weights see the already-updated earlier ones through wj.
	 */
	public ArrayList<Double> execute1(ArrayList<IFeatureFunction> fj,
			CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 END";
		String[] xbar = xbarStr.split(" ");
		// n counts the tokens between START and END. For example, "START Apt 234 END" splits into
		// 4 tokens, giving n = 2.
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());

		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START 2201 Walnut Road Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		// A fixed step size of 1.0 for every pass; this method never changes it.
		double lambda = 1.0;

		CRFTraining crftraining = new CRFTraining();

		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();

		// prevwj starts at 0.01 and wj at 0.0, so the first difference is 0.01, above 0.00001, and
		// no weight counts as converged before it has taken a step.
		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}
		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0.0);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		int j = 0;
		boolean converged = true;

		for (j = 0; j < fj.size(); j++) {
			int itercount = 0;

			// With no convergence, the cap set below ends the loop at itercount 5001, after 5002
			// passes of two steps each for this j. The 30000 bound is never reached.
			while (itercount < 30000) {
				// The loop counts down from 1 to 0, so both sequences train, index 1 first.
				for (int iterelements = 1; iterelements >= 0; iterelements--) {
					// Each step reselects the sequence and recomputes n, because the two built-in
					// sequences differ in length.
					xbar = xbars.get(iterelements);
					ybar = ybars.get(iterelements);
					n = xbar.length - 2;

					converged = true;
					double difference = 0.0;

					// Absolute size of weight j's last step. The break exits only the sequence
					// loop; the convergence check after it then ends the while loop for this j.
					if (prevwj.get(j) - wj.get(j) < 0.0) {
						difference = wj.get(j) - prevwj.get(j);
					} else {
						difference = prevwj.get(j) - wj.get(j);
					}
					if (difference > 0.00001) {
						converged = false;
					}
					if (converged) {
						break;
					}
					boolean isTraining = true;

					// Recomputed on every step from the current wj, so each step sees the weight
					// change made by the previous one.
					ArrayList<double[][]> gis = crfOptimization.computegis(xbar,
							wj, new ArrayList<>(), isTraining, fj, n);

					double Fj = 0.0;

					Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					// The alpha and beta maps are built fresh for every step from the same gis,
					// then passed to computeExpectation.
					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(
							crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);

					// Moves weight j by lambda times (Fj minus expectation). prevwj keeps the old
					// value, so the next difference is exactly this step's size.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}
				// Prints at itercount 0 and 5000 only, since the cap stops the loop at 5001.
				if (itercount % 5000 == 0) {
					System.out.println("Itercount is " + itercount);
				}
				if (converged || itercount > 5000) {
					for (int iter = 0; iter < wj.size(); iter++) {
						System.out.println("Converged at:   j=" + iter + " wj "
								+ wj.get(iter) + " itercount " + itercount);

					}
					System.out.println();

					break;
				}

				itercount++;
			}
		}

		for (j = 0; j < wj.size(); j++) {
			System.out.println("Returning at:   j=" + j + " wj " + wj.get(j));

		}
		System.out.println();
		return wj;
	}

	/**
	 * Batch-style training over nine built-in sequences. Every pass visits each sequence and, for
	 * each one, steps every weight in fj order, recomputing the alpha and beta maps per weight
	 * from one gis per sequence. It writes the learned weights to learnedWeightsLocation when it
	 * stops.
	 */
	public ArrayList<Double> execute(ArrayList<IFeatureFunction> fj,
			CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de END";
		String[] xbar = xbarStr.split(" ");
		// The first sequence has 21 tokens, so n = 19 inner positions.
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());

		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("AddressCountryName");
		ybar.add("AddressCountryName");

		ybar.add("START");
		ybar.add("START");
		ybar.add("NameNearEmail");
		ybar.add("START");
		ybar.add("START");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START 5497 8922 7741 5815 A A A Abigail AABERG resides in 2201 Walnut Road #234 Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("FirstName");
		ybar.add("LastName");

		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START 5497 8922 7741 5815 Abigail AABERG resides in 2201 Walnut Road Apt. 234 Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());

		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Apt 234 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add(TagNames.APTTITE.toString());
		ybar.add(TagNames.APTNUMBER.toString());
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Abigail Aaberg resides in 2201 Cherry Glen Common Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Aaberg Abigail resides in 2201 Cherry Glen Common Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add("LastName");
		ybar.add("FirstName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Las Vegas CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add("AddressCityName");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);
		
		
		
		// Plain words carry the START tag here, as in the other built-in sequences, so START also
		// labels tokens outside any entity.
		xbarStr = "START The shop was opened in the month of May 6th 2016 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("DateWordsMonth");
		ybar.add("DateWordsDate");
		ybar.add("START");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);
	
		xbarStr = "START She had an appointment with James END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("Name");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);
		

		// Starts at 1.0; the existing comment above the loop gives when it is reduced.
		double lambda = 1.0;

		CRFTraining crftraining = new CRFTraining();

		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();

		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}
		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0.0);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}
		int j = 0;
		boolean converged = true;

		// Caps the passes at 100. The itercount % 1000 print further down therefore never fires in
		// this method.
		int NO_OF_ITERS = 100;
		int itercount = 1;

		// NO_OF_ITERS = 100 bounds this loop, so lambda is divided only once, at pass 100. The
		// weights file is written from the stop branch below, either when the weights settle
		// after pass 5 or at the last pass.
		while (itercount <= NO_OF_ITERS) {
			
			if (itercount % 100 == 0) {
				lambda = lambda/1.5;
			}
			
			
			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				n = xbar.length - 2;

				// Reset for each sequence, so the value tested after the loop comes from the last
				// sequence examined in the pass.
				converged = true;

				// No convergence check during the first five passes. After that, every weight's
				// last step must be at most 0.00001, and the sequence loop is left before any
				// further update.
				if (itercount > 5) {

					for (j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if (prevwj.get(j) - wj.get(j) < 0.0) {
							difference = wj.get(j) - prevwj.get(j);
						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						if (difference > 0.00001) {
							converged = false;
						}

					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				boolean isTraining = true;

				// One gis per sequence is shared by every weight's step in the loop below, so
				// later weights in the same sequence step against features scored with the weights
				// as they stood before that sequence.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar,
						wj, new ArrayList<>(), isTraining, fj, n);

				double Fj = 0.0;
				for (j = 0; j < fj.size(); j++) {

					Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(
							crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);

					// Same update rule as elsewhere. prevwj[j] ends up holding the value before
					// this sequence's step, which the next convergence check compares.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);
				}

			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}

			// This reads (itercount > 5 && converged) || itercount >= NO_OF_ITERS.
			if (itercount > 5 && converged || itercount >= NO_OF_ITERS) {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj "
							+ wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName());
					
					// Only the simple class name is written. Several functions of one class, such
					// as context functions, produce identical names, so the file's line order is
					// what matches each weight to its fj entry.
					String weight = new Double(wj.get(iter))+" "+fj.get(iter).getClass().getSimpleName()+"\n";
					learnedWeights.add(weight);

				}
				
				// Write the weights to output file
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			}

			itercount++;
		}

		for (j = 0; j < wj.size(); j++) {
			System.out.println("Returning at:   j=" + j + " wj " + wj.get(j));
		}
		System.out.println();

		return wj;
	}

	/**
	 * Trains the SSN/ABA context weights. It uses xBarsYBars when given and two built-in sequences
	 * when it is null, round-trips the data through the training file, then runs the batch loop
	 * with a very small, shrinking step and writes the weights file.
	 */
	public ArrayList<Double> executeFromFileSSNABAContext(
			ArrayList<IFeatureFunction> fj, CRFInference crfinference, XBarsYBars xBarsYBars)
			throws Exception {

		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();
		String[] xbar = null;
		List<String> ybar = null;
		// A null argument selects the two built-in examples: one labels the number as START and
		// the other as SSN.
		if (xBarsYBars == null) {
			String xbarStr = "START Bank Account is 786908876 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2;

			ybar = new ArrayList<String>();

			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			
			ybar.add(TagNames.START.toString());

			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);

			
			xbarStr = "START ssn Number is 376589908 END";
			xbar = xbarStr.split(" ");
			n = xbar.length - 2;

			ybar = new ArrayList<String>();

			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			
			ybar.add(TagNames.SSN.toString());

			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);
		} else {
			xbars = xBarsYBars.getXBars();
			ybars = xBarsYBars.getyBars();
		}

		// Written in the same format as writeTwitterTrainDataToFile, so the read-back below can
		// parse it.
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);

			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementInputArray[index];
				} else {
					tdElement = tdElement + " " + tdElementInputArray[index];
				}
			}
			tdElement = tdElement + " || ";

			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementTagsArrayList.get(index);
				} else {
					tdElement = tdElement + " "
							+ tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		// The lists are emptied and refilled from the file, so training always uses the parsed
		// file content. clear() acts on whichever lists the getters returned.
		xbars.clear();
		ybars.clear();

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			// Splitting "START a b END || START X END" on "||" leaves a leading space in the tag
			// half. Its split(" ") then starts with an empty string, which is why tag copying
			// begins at index 1. A record without "||" throws ArrayIndexOutOfBoundsException here.
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println("xbars size " + tdElementInputArray.length
					+ " ybars size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		 System.out.println("Before context based ffs size is "+fj.size());
		 System.out.println("After context based ffs size is "+fj.size());
		// Starts at 0.001 and is divided by 3 every 100 passes.
		double lambda = 0.001;

		CRFTraining crftraining = new CRFTraining();

		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();

		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}
		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0.0);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		int j = 0;
		boolean converged = true;

		// The stop condition below caps the run at pass MAX_ITERS-1 = 9999, which comes before
		// NO_OF_ITERS. By then lambda has been divided 99 times, down to about 6e-51.
		int NO_OF_ITERS = 100000;
		int itercount = 1;
		int MAX_ITERS = 10000;

		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0) {
				lambda = lambda / 3;
			}

			System.out.println("itercountt is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				int n = xbar.length - 2;

				converged = true;

				if (itercount > 5) {

					for (j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if (prevwj.get(j) - wj.get(j) < 0.0) {
							difference = wj.get(j) - prevwj.get(j);
						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						// Here the threshold is zero: convergence needs every weight's last step
						// to be exactly 0.0.
						if (difference > 0.0) {
							converged = false;
						}

					}
				}
				if (itercount > 5 && converged) {
					System.out.println("Converged is " + converged);
					break;
				}

				boolean isTraining = true;

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar,
						wj, new ArrayList<>(), isTraining, fj, n);

				double Fj = 0.0;
				for (j = 0; j < fj.size(); j++) {

					Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(
							crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);
				}

			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}

			// Writes the weights file on convergence after pass 5, or at pass 9999 at the latest.
			if (itercount > 5 && converged || itercount >= MAX_ITERS-1) {

				ArrayList<String> learnedWeights = new ArrayList<String>();
				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj "
							+ wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = new Double(wj.get(iter)) + " "
							+ fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
					
					// For the two context types, the context word and offset are printed next to
					// the weight, since the weights file shows only the class name.
					if(fj.get(iter) instanceof F31ContextSSNumber){
						System.out.println("------CW -----"+((F31ContextSSNumber)fj.get(iter)).getContextWord()+"##############CO###########"+((F31ContextSSNumber)fj.get(iter)).getContextOffset());
					}
					
					if(fj.get(iter) instanceof F32ContextABANumber){
						System.out.println("------CW -----"+((F32ContextABANumber)fj.get(iter)).getContextWord()+"############CO#########"+((F32ContextABANumber)fj.get(iter)).getContextOffset());
					}
						
				}
				
				// Write the weights to output file
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			}

			itercount++;
		}

		for (j = 0; j < wj.size(); j++) {
			System.out.println("Returning Converged at:   j=" + j + " wj "
					+ wj.get(j));
		}
		System.out.println();

		return wj;
	}

	/**
	 * Same training flow as executeFromFileSSNABAContext, but over nine built-in sequences that
	 * mix SSN, ABA, CCN, name and address tags. It uses a larger step and a much lower pass cap.
	 */
	public ArrayList<Double> executeFromFile(ArrayList<IFeatureFunction> fj,
			CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		// Labels follow positions: "the", "ssn" and "is" are START and the number after them is
		// SSN. The number after "Bank Account is" gets the ABA label.
		String xbarStr = "START the ssn is 787980098 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de Bank Account is 234876654 END";
		String[] xbar = xbarStr.split(" ");
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());

		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("AddressCountryName");
		ybar.add("AddressCountryName");

		ybar.add("START");
		ybar.add("START");
		ybar.add("NameNearEmail");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("END");
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START 5497 8922 7741 5815 the ssn is 787907765 A A A Abigail AABERG resides in 2201 Walnut Road #234 Fremont CA 94538 Bank Account is 897568876 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());

		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("FirstName");
		ybar.add("LastName");

		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("END");
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Bank Account is 898764454 5497 8922 7741 5815 Abigail AABERG the ssn is 787653343 resides in 2201 Walnut Road Apt. 234 Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");

		ybar.add("ABA");
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());

		
		ybar.add("FirstName");
		ybar.add("LastName");

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("START");
		ybar.add("START");
		
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Apt 234 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add(TagNames.APTTITE.toString());
		ybar.add(TagNames.APTNUMBER.toString());
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START the ssn is 898675545 Abigail Aaberg Bank Account is 989075563 resides in 2201 Cherry Glen Common Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START the ssn is 787675543 Aaberg Abigail resides in Bank Account is 989675543 2201 Cherry Glen Common Fremont CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("LastName");
		ybar.add("FirstName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Las Vegas CA 94538 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");

		ybar.add("AddressCityName");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);
		
		
		
		xbarStr = "START The shop was opened in the month of May 6th 2016 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("DateWordsMonth");
		ybar.add("DateWordsDate");
		ybar.add("START");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);
	
		xbarStr = "START She had an appointment with James END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("Name");
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		// Written to the training file and read straight back, so what trains is the parsed file
		// content, as in executeFromFileSSNABAContext.
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			ArrayList<String> tdElementTagsArrayList = ybars.get(i);

			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementInputArray[index];
				} else {
					tdElement = tdElement + " " + tdElementInputArray[index];
				}
			}
			tdElement = tdElement + " || ";

			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementTagsArrayList.get(index);
				} else {
					tdElement = tdElement + " "
							+ tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		xbars.clear();
		ybars.clear();

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbars size " + tdElementInputArray.length
					+ " ybars size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		System.out.println("Before context based ffs size is "+fj.size());
		System.out.println("After context based ffs size is "+fj.size());
		// Stays 0.5 for the whole run, because the cap below stops it before pass 100 is reached.
		double lambda = 0.5;

		CRFTraining crftraining = new CRFTraining();

		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();

		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}
		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0.0);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		int j = 0;
		boolean converged = true;

		int NO_OF_ITERS = 100000;
		int itercount = 1;
		// The stop condition itercount >= MAX_ITERS-1 ends training at pass 9 at the latest,
		// unless the weights settle after pass 5.
		int MAX_ITERS = 10;

		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0)
				lambda = lambda / 1.5;
			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				n = xbar.length - 2;

				converged = true;

				if (itercount > 5) {

					for (j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if (prevwj.get(j) - wj.get(j) < 0.0) {
							difference = wj.get(j) - prevwj.get(j);
						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						if (difference > 0.00001) {
							converged = false;
						}

					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				boolean isTraining = true;

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar,
						wj, new ArrayList<>(), isTraining, fj, n);

				double Fj = 0.0;
				for (j = 0; j < fj.size(); j++) {

					Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(
							crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);
				}

			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}

			if (itercount > 5 && converged || itercount >= MAX_ITERS-1) {

				ArrayList<String> learnedWeights = new ArrayList<String>();
				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj "
							+ wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = new Double(wj.get(iter)) + " "
							+ fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}
				
				// Write the weights to output file
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			}

			itercount++;
		}

		for (j = 0; j < wj.size(); j++) {
			System.out.println("Returning Converged at:   j=" + j + " wj "
					+ wj.get(j));
		}
		System.out.println();

		return wj;
	}

	/**
	 * Trains on four one-number sequences: the number after "Random" or "SSN" is tagged ABA for 75
	 * and SSN for 25 or 20. It runs the same batch loop and writes the weights file.
	 */
	public ArrayList<Double> executeTestSSNABA(ArrayList<IFeatureFunction> fj,
			CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "";
		String[] xbar = null;

		// This first list is filled inside the first loop; each later sequence creates its own
		// list.
		ArrayList<String> ybar = new ArrayList<String>();

		for (int i = 0; i < 1; i++) {
			xbarStr = "START Random 75 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2;

			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.ABA.toString());
			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);
		}
		for (int i = 0; i < 1; i++) {
			xbarStr = "START SSN 75 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2;

			ybar = new ArrayList<String>();

			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.ABA.toString());
			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);
		}
		for (int i = 0; i < 1; i++) {
			xbarStr = "START Random 25 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2;

			ybar = new ArrayList<String>();

			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.SSN.toString());
			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);
		}
		for (int i = 0; i < 1; i++) {
			xbarStr = "START SSN 20 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2;

			ybar = new ArrayList<String>();

			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.SSN.toString());
			ybar.add("END");

			xbars.add(xbar);
			ybars.add(ybar);
		}
		// Divided by 1.5 every 100 passes. Ten divisions happen by pass 1000, leaving about
		// 0.0173.
		double lambda = 1.0;

		CRFTraining crftraining = new CRFTraining();

		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();

		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}
		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0.0);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		int j = 0;
		boolean converged = true;

		int NO_OF_ITERS = 100000;
		int itercount = 1;

		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0) {
				lambda = lambda / 1.5;
			}

			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				int n = xbar.length - 2;

				converged = true;

				if (itercount > 5) {

					for (j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if (prevwj.get(j) - wj.get(j) < 0.0) {
							difference = wj.get(j) - prevwj.get(j);
						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						if (difference > 0.00001) {
							converged = false;
						}

					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				boolean isTraining = true;

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar,
						wj, new ArrayList<>(), isTraining, fj, n);

				double Fj = 0.0;
				for (j = 0; j < fj.size(); j++) {

					Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(
							crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);
				}

			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}

			// Stops at pass 1001 at the latest, or after pass 5 once every weight's last step is
			// at most 0.00001.
			if (itercount > 5 && converged || itercount > 1000) {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj "
							+ wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = new Double(wj.get(iter)) + " "
							+ fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}
				// Write the weights to output file
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			}

			itercount++;
		}

		for (j = 0; j < wj.size(); j++) {
			System.out.println("Returning Converged at:   j=" + j + " wj " + wj.get(j));
		}
		System.out.println();

		return wj;
	}

	/**
	 * Get the list of feature functions to be used for training
	 * 
	 * @return: ArrayList<IFeatureFunction>- list of feature functions
	 */
	  public ArrayList<IFeatureFunction> getFeatureFunctionListOld() {
	  // Thirteen fixed functions, ending with F26SSNumber, followed by context functions built
	  // from the training file. The file must already exist in the "tokens || tags" format.
	  FileIO fileIO = new FileIO();
	  ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
	  
	  fj.add(new F3AddressStreetNumber());
	  fj.add(new F4AddressStreetTitle());
	  fj.add(new F5AddressStateName());
	  fj.add(new F7StreetName());
	  fj.add(new F8CityName1());
	   fj.add(new F9CountryName());
	   fj.add(new F15AptNumber());
	  fj.add(new F16AddressAptTitle());
	  fj.add(new F24HashPartFirstNames());
	 fj.add(new F25HashPartLastNames());
	 fj.add(new F23AddressZipCodeUSUKCanada());
	  fj.add(new F28InitialNames());
	  fj.add(new F26SSNumber());
	
	  List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);
	
	  ArrayList<String[]> xbars = new ArrayList<String[]>();
	  ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
	
	  for (int i = 0; i < trainingData.size(); i++) {
		  String tdElement = trainingData.get(i);
		  String[] inputAndLabel = tdElement.split("\\|\\|");
		  String[] tdElementInputArray = inputAndLabel[0].split(" ");
		  String[] tdElementTagsArray = inputAndLabel[1].split(" ");
		  ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
		  for (int index = 1; index < tdElementTagsArray.length; index++) {
			  tdElementTagsArrayList.add(tdElementTagsArray[index]);
		  }
		  xbars.add(tdElementInputArray);
		  ybars.add(tdElementTagsArrayList);

		  System.out.println(" xbarss size " + tdElementInputArray.length
				  + " ybarss size " + tdElementTagsArrayList.size());
		  PrintUtils.printArrayOfString(tdElementInputArray);
		  PrintUtils.printArrayListOfString(tdElementTagsArrayList);
	  }
	  
	   // Appends to fj in place, so the fixed functions keep their first positions in the list.
	   addContextBasedFFs(fj, xbars, ybars);
	  return fj;
	}

	/**
	 * Returns the same thirteen fixed functions, except that F26SSNumberForTwitter replaces
	 * F26SSNumber. The file is read and each parsed row printed, but unlike getFeatureFunctionList
	 * no context functions are added.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListTwitter() {
		FileIO fileIO = new FileIO();
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F3AddressStreetNumber());
		fj.add(new F4AddressStreetTitle());
		fj.add(new F5AddressStateName());
		fj.add(new F7StreetName());
		fj.add(new F8CityName1());
		fj.add(new F9CountryName());
		fj.add(new F15AptNumber());
		fj.add(new F16AddressAptTitle());
		fj.add(new F24HashPartFirstNames());
		fj.add(new F25HashPartLastNames());
		fj.add(new F23AddressZipCodeUSUKCanada());
		fj.add(new F28InitialNames());
		fj.add(new F26SSNumberForTwitter());

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbarss size " + tdElementInputArray.length
					+ " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		return fj;
	}

	/**
	 * The base pair F26SSNumber and F33ABANumber come first, then the context functions derived
	 * from the training file.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionList() {
		FileIO fileIO = new FileIO();
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		getBaseFeatureFunctionList(fj);

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbarss size " + tdElementInputArray.length
					+ " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}
		addContextBasedFFs(fj, xbars, ybars);

		return fj;
	}
	/**
	 * Appends to the caller's list rather than returning a new one; the order is F26SSNumber, then
	 * F33ABANumber.
	 */
	public void getBaseFeatureFunctionList(ArrayList<IFeatureFunction> fj) {
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());
		return;
	}

	/**
	 * Static and independent of any file. It returns fifteen fixed functions, the only builder
	 * that includes F11CityName1Line.
	 */
	public static ArrayList<IFeatureFunction> getFeatureFunctionListContext() {

		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();

		fj.add(new F3AddressStreetNumber());
		fj.add(new F4AddressStreetTitle());
		fj.add(new F5AddressStateName());
		fj.add(new F7StreetName());
		fj.add(new F8CityName1());
		fj.add(new F9CountryName());
		fj.add(new F11CityName1Line());
		fj.add(new F15AptNumber());
		fj.add(new F16AddressAptTitle());
		fj.add(new F24HashPartFirstNames());
		fj.add(new F25HashPartLastNames());
		fj.add(new F23AddressZipCodeUSUKCanada());
		fj.add(new F28InitialNames());
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());

		return fj;
	}

	/**
	 * Add the context based feature functions to the base feature functions
	 * 
	 * @param fj
	 *            : ArrayList<IFeatureFunction> - Base Features
	 * @param xbars
	 *            : ArrayList<String[]> - training data
	 * @param ybars
	 *            : ArrayList<ArrayList<String>> - training data labels
	 * @return : ArrayList<IFeatureFunction> - the input base features + the
	 *         context based features
	 */
	public ArrayList<IFeatureFunction> addContextBasedFFs(
			ArrayList<IFeatureFunction> fj, ArrayList<String[]> xbars,
			ArrayList<ArrayList<String>> ybars) {
		// Keys of the form label<>word<>offset already handled, so each triple yields its context
		// functions at most once across all sequences.
		HashMap<String, String> processedContextsMap = new HashMap<String, String>();

		for (int i = 0; i < xbars.size(); i++) {
			String[] xbarInstance = xbars.get(i);
			ArrayList<String> ybarInstance = ybars.get(i);
			// Label positions skip the first and last entries, START and END. Since
			// xbarInstance[j] is read below, each tag list must be no longer than its token array.
			for (int j = 1; j < ybarInstance.size() - 1; j++) {
				String yiContextString = ybarInstance.get(j);
				for (int k = 1; k < (xbarInstance.length - 1); k++) {
					if (j == k)
						continue; // the context word must be at a different position than the labelled word

					// Stop words are not considered as context
					CRFInference.getInstance();
					// Stop words are compared after upper-casing the token, so matching ignores
					// case only if the stopwords set holds upper-case entries. getInstance() runs
					// first and its result is not kept.
					if (CRFInference.stopwords.contains(xbarInstance[k]
							.toUpperCase())) {
						continue;
					}
					String xiContextString = xbarInstance[k];

					// Offset is the context word's position minus the label's. For example, a
					// label at j=4 and a word at k=2 give -2, and a word at k=5 gives +1.
					Integer offset = k - j;

					String processedContextString = yiContextString + "<>"
							+ xiContextString + "<>" + offset.toString();
					// The key is recorded before any type test, so a triple whose label matches no
					// branch is still marked as done.
					if (processedContextsMap.get(processedContextString) != null) {
						continue;
					} else {
						processedContextsMap.put(processedContextString, "");
					}
					// Both comparisons ignore case. An ABA label also falls into the not-SSN
					// branch below, so a single triple can add both an F32 and an
					// F31ContextNotSSNumber function.
					if (yiContextString
							.equalsIgnoreCase(TagNames.SSN.toString())) {
						F31ContextSSNumber f31ContextSSNumber = new F31ContextSSNumber(
								xiContextString, offset);
						fj.add(f31ContextSSNumber);

					}
					
					
					
					
					if (yiContextString
							.equalsIgnoreCase(TagNames.ABA.toString())) {
						System.out.println("Adding contextABA");
						F32ContextABANumber f32ContextABANumber = new F32ContextABANumber(
								xiContextString, offset);
						fj.add(f32ContextABANumber);

					}
					
					

					Pattern pDigits = Regexes.ssDigitsNumber;
					if (!yiContextString.equalsIgnoreCase(TagNames.SSN
							.toString())) {

						// The regex runs on the token at the labelled position j, not on the
						// context word. find() accepts a match anywhere in that token.
						Matcher mDigits = pDigits.matcher(xbarInstance[j]);
						boolean digitsFind = mDigits.find();
						if (digitsFind) {
							F31ContextNotSSNumber f31ContextNotSSNumber = new F31ContextNotSSNumber(
									xiContextString, offset);
							fj.add(f31ContextNotSSNumber);
						}
					}


				}

			}
		}
		
		System.out.println("fj size in TestttTraining is "+fj.size());
		// The same list passed in, now with the context functions appended after the base entries.
		return fj;
	}

	/**
	 * Same record format as writeTwitterTrainDataToFile, but for data supplied by the caller. Its
	 * output is what the list builders and executeFromFile variants read from
	 * trainingFileLocation.
	 */
	public void writeTrainingDataToFile(XBarsYBars xBarsYBars) {
		List<String[]> xbars = (xBarsYBars.getXBars());
		List<List<String>> ybars = (xBarsYBars.getyBars());

		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);

			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementInputArray[index];
				} else {
					tdElement = tdElement + " " + tdElementInputArray[index];
				}
			}
			tdElement = tdElement + " || ";

			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementTagsArrayList.get(index);
				} else {
					tdElement = tdElement + " "
							+ tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}

		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
	}
}

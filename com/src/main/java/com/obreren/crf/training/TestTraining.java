/*
 * Trains one weight per feature function for a sequence tagger from token/tag sequences, and
 * writes each weight out with the class name of its feature. main loads the configuration found
 * next to the class-path root and builds the shared static CRFOptimization. It then writes the
 * train part of a tweet data file as token/tag pairs to the training file, builds the feature list
 * from that file (base features plus context features found in it) and runs
 * executeFromFileSSNABAContext. Each execute method walks the sentences in passes, computes gis
 * for a sentence from the current weights, and nudges wj[j] by lambda times Fj minus the
 * expectation for each feature j, until a convergence test or an iteration cap stops it. Training
 * data moves through the training file as "tokens || tags" lines, so a write method must run
 * before any reader of that file, and wj stays index-aligned with fj throughout.
 */
package com.obreren.crf.training;

import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F31ContextNotSSNumber;
import com.obreren.crf.featurefunctions.F31ContextSSNumber;
import com.obreren.crf.featurefunctions.F32ContextABANumber;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.PrintUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TwitterProcessing;
import com.obreren.crf.util.XBarsYBars;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class TestTraining {
	/**
	 * Used only in main, for the debug message on the path fallback and for the catch-all error.
	 */
	private static Logger LOGGER = Logger.getLogger(TestTraining.class);
	/**
	 * Fixed path of the "tokens || tags" training file. The write methods fill it, and every
	 * non-static getFeatureFunctionList variant reads it back, so the context features come from
	 * whatever was written last.
	 */
	private String trainingFileLocation = "D:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\socialSecurityExampleSocSecNumSSNExpanded_Train.txt";
	/**
	 * Full tweet data file. writeTwitterTrainDataToFile has TwitterProcessing split it and turns
	 * only the first returned part into pairs.
	 */
	private String twitterTotalFileLocation = "D:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\socialSecurityExampleSocSecNumSSNExpanded.txt";
	/**
	 * Destination of the learned weights, one "weight ClassName" line per feature. Every training
	 * method except execute1 writes here at the moment it stops.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TwitterData\\socialSecurity_TwitterData_weights.csv";
	/**
	 * Passed as the training flag to every computegis call. Nothing in this class changes it.
	 */
	boolean isTraining = true;
	/**
	 * Static and assigned only in main. Every training method calls computegis on it, so it must
	 * be set first; otherwise those calls throw NullPointerException.
	 */
	private static CRFOptimization crfOptimization;

	/**
	 * Order matters. The configuration must load before CRFOptimization is built, and
	 * writeTwitterTrainDataToFile must write the training file before getFeatureFunctionListOld
	 * reads it to derive context features.
	 */
	public static void main(String[] args) {
		TestTraining tt = new TestTraining();

		try {

			// Registers this class's logger with GetAndSetLoggerClass before any other work runs.
			GetAndSetLoggerClass.setInstance(Logger.getLogger(TestTraining.class));
			String path = null;

			// Resolves the class-path root through the system class loader. If that resource is
			// missing or its URI cannot become a File, the catch falls back to the absolute
			// working directory.
			try {
				path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
			} catch (Exception ex) {
				LOGGER.debug("Trying alternatives for getting current path ", ex);

				Path currentRelativePath = Paths.get("");
				path = currentRelativePath.toAbsolutePath().toString();
			}
			// The properties file is looked up in the parent of that directory: a root of
			// X/classes gives X/crfConfig.Properties.
			path = new File(path).getParentFile().getPath();
			path = path + File.separator + "crfConfig.Properties";
			Configuration conf = Configuration.getInstance(path);
			// Whether optimized tags are used comes from the configuration. The result is kept in
			// the static field that all training methods share.
			crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
			// Writes the training file and also returns the same pairs, so training and the file
			// start from the same sentences.
			XBarsYBars xBarsYBars = tt.writeTwitterTrainDataToFile();

			CRFInference crfInference = CRFInference.getInstance();
			// Builds the thirteen fixed features plus the context features read back from the
			// training file written just above.
			List<IFeatureFunction> fj = tt.getFeatureFunctionListOld();
			// Errors from training are printed inside executeTwitter and do not reach the catch
			// below.
			tt.executeTwitter(fj, crfInference, xBarsYBars);

		} catch (Exception ex) {
			// Any failure in the steps above lands here, not only a configuration read, and is
			// both logged and printed.
			LOGGER.error("Error reading confi file ", ex);
			ex.printStackTrace();
		}

	}

	/**
	 * Only element 0 of getTrainAndTestData becomes pairs. Each line is the tokens joined by
	 * single spaces, then " || ", then the tags joined by single spaces. For example, tokens START
	 * a END with tags START SSN END give "START a END || START SSN END" plus a newline. The pairs
	 * are returned so the caller can train on them without reading the file again.
	 */
	public XBarsYBars writeTwitterTrainDataToFile() {
		TwitterProcessing tp = new TwitterProcessing();

		List<List<String>> trainAndTestData = tp.getTrainAndTestData(twitterTotalFileLocation);

		XBarsYBars xBarsYBars = tp.getXBarsYBars(trainAndTestData.get(0));

		// xbars and ybars are index-aligned: entry i of each describes the same sentence.
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();

		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0; index < tdElementInputArray.length; index++) {
				// The first token is added bare and later ones with a leading space, so the line
				// never opens with a space.
				if (index == 0)
					tdElement += tdElementInputArray[index];
				else
					tdElement += " " + tdElementInputArray[index];
			}
			// The separator has a space on each side. Readers split on the two bars and skip the
			// empty string that the following space leaves.
			tdElement += " || ";
			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0)
					tdElement += tdElementTagsArrayList.get(index);
				else
					tdElement += " " + tdElementTagsArrayList.get(index);
			}

			// Each sentence gets its own newline here, giving one line per sentence in the file.
			tdElements.add(tdElement + "\n");
		}
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		return xBarsYBars;
	}

	/**
	 * Delegates to executeFromFileSSNABAContext and prints the stack trace of any exception.
	 * Callers never see a training failure and get no weights back.
	 */
	public void executeTwitter(List<IFeatureFunction> fj, CRFInference crfinference, XBarsYBars xBarsYBars) {

		try {
			executeFromFileSSNABAContext(fj, crfinference, xBarsYBars);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Trains on two fixed sentences one feature at a time. For each j, the while loop refines only
	 * wj[j] while the other weights keep whatever values they had reached, and the next feature
	 * starts only after this one stops. The weights are printed but not written to a file.
	 */
	public ArrayList<Double> execute1(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 END";
		String[] xbar = xbarStr.split(" ");
		// n counts the real tokens without the START and END markers. Here 14 tokens give n = 12.
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();
		// Tags are listed position by position against the tokens, START and END included, so this
		// list also has 14 entries and entry 1 tags the first number.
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

		// Step size for every update. It stays at 1.0 in this method, with no decay.
		double lambda = 1.0;
		CRFTraining crftraining = new CRFTraining();
		// Both tag tables are populated before the first computeFj or computeExpectation call uses
		// them.
		crftraining.tags.populateTags();

		ArrayList<Double> wj = new ArrayList<Double>();

		// prevwj starts at 0.01 while wj starts at 0, so the first convergence test sees a change
		// of 0.01 and training continues.
		ArrayList<Double> prevwj = new ArrayList<Double>();
		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}

		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0d);
		}
		// wj[j] is the weight of fj.get(j), and this check holds that one-to-one pairing before
		// any index is used.
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		boolean converged = true;

		// Coordinate loop: each feature j gets its own iteration count, starting from 0.
		for (int j = 0; j < fj.size(); j++) {
			int itercount = 0;
			// The while bound is 30000, but the test below ends the loop once itercount exceeds
			// 5000, so at most 5002 passes run for each feature.
			while (itercount < 30000) {
				// This loop runs twice per pass, with iterelements == 1 and then 0, so each pass
				// uses both sentences.
				for (int iterelements = 1; iterelements >= 0; iterelements--) {
					xbar = xbars.get(iterelements);
					ybar = ybars.get(iterelements);
					n = xbar.length - 2;

					// The test compares only feature j's last two values, with a 0.00001
					// tolerance. Once it holds, the rest of this pass is skipped.
					converged = true;

					double difference = 0;
					if ((prevwj.get(j) - wj.get(j)) < 0) {
						difference = (wj.get(j) - prevwj.get(j));
					} else {
						difference = (prevwj.get(j) - wj.get(j));
					}

					if (difference > 0.00001) {
						converged = false;
					}

					if (converged) {
						break;
					}

					// gis is rebuilt from the full current weight list on every sentence visit, so
					// the latest update to wj[j] is already reflected in it.
					ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<String>(), isTraining,
							fj, n);

					// Fj is taken from the labelled tags ybar for feature j.
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					// alpha must be initialized before computealphas fills it, and beta likewise.
					// Both maps are fresh on each visit, so no values carry over between
					// sentences.
					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);
					// wj[j] moves by lambda times (Fj - expectation). For example, lambda 1.0,
					// wj[j] 0, Fj 2 and expectation 1.4 give 0.6. prevwj keeps the old value for
					// the next convergence test.
					double tempwj = wj.get(j) + (lambda * (Fj - expectation));
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}

				if (itercount % 5000 == 0) {
					System.out.println("Itercount is " + itercount);
				}
				// converged is true here only when the inner loop broke on the tolerance test. The
				// print lists every weight, not just wj[j].
				if (converged || itercount > 5000) {

					for (int iter = 0; iter < wj.size(); iter++) {
						System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount);
					}
					System.out.println();

					break;
				} else
					itercount++;

			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;

	}

	/**
	 * Trains all weights together on nine fixed sentences. Each pass visits every sentence in
	 * order and, for each sentence, updates every feature once against a single gis computed
	 * before the feature loop. It runs at most 100 passes, then writes the weights to
	 * learnedWeightsLocation and returns them.
	 */
	public ArrayList<Double> execute(List<IFeatureFunction> fj, CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de END";
		String[] xbar = xbarStr.split(" ");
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
		// Tokens outside any entity carry the tag START rather than a tag of their own, as the two
		// Junk tokens and the two tokens after James do here.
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

		// lambda starts at 1.0 and is divided by 1.5 whenever itercount is a multiple of 100. With
		// the 100-pass cap this happens once, at the last pass, giving about 0.667.
		double lambda = 1.0;
		CRFTraining crftraining = new CRFTraining();
		crftraining.tags.populateTags();

		ArrayList<Double> wj = new ArrayList<Double>();

		// prevwj starts 0.01 away from wj so that the very first comparison cannot report
		// convergence.
		ArrayList<Double> prevwj = new ArrayList<Double>();
		for (int i = 0; i < fj.size(); i++) {
			prevwj.add(0.01);
		}

		crfinference.tags.populateTags();

		for (int i = 0; i < fj.size(); i++) {
			wj.add(0d);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		boolean converged = true;

		int NO_OF_ITERS = 100;

		// Passes are numbered from 1. The convergence test is skipped while itercount is 5 or
		// less, so the first five passes always run in full.
		int itercount = 1;
		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0)
				lambda = lambda / 1.5;
			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				n = xbar.length - 2;

				// For each sentence, converged is reset and then, from pass 6 on, set false if any
				// feature's last update exceeded 0.00001. A passing check stops the sentence loop
				// for this pass.
				converged = true;
				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0;
						if ((prevwj.get(j) - wj.get(j)) < 0) {
							difference = (wj.get(j) - prevwj.get(j));
						} else {
							difference = (prevwj.get(j) - wj.get(j));
						}

						if (difference > 0.00001) {
							converged = false;
						}
					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				// One gis per sentence, built from the weights as they stand before this
				// sentence's feature loop. Updates made inside that loop reach gis only at the
				// next sentence.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<String>(), isTraining, fj,
						n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);
					// Same update rule as execute1, applied to every j in turn against the same
					// gis.
					double tempwj = wj.get(j) + (lambda * (Fj - expectation));
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}

			}

			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Weights are written to learnedWeightsLocation only from this branch. If the last
			// pass ends without convergence, the weights reached so far are written.
			if ((converged && itercount > 5) || itercount >= NO_OF_ITERS) {

				ArrayList<String> learnedWeights = new ArrayList<String>();
				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					// Each line holds the weight followed by the feature's simple class name, for
					// example "0.25 F26SSNumber", in fj order, so line i belongs to fj.get(i).
					String weight = (new Double(wj.get(iter))) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			} else {
				itercount++;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;

	}

	/**
	 * Trains on the given pairs, or on two built-in sentences when xBarsYBars is null, after
	 * sending them through the training file so training sees the parsed text form. The step size
	 * is small and shrinks by a factor of 3 every 100 passes. Only an exactly unchanged weight set
	 * counts as converged, and training stops after at most 9999 passes. The weights go to
	 * learnedWeightsLocation, and the word and offset of each context feature are printed.
	 */
	public ArrayList<Double> executeFromFileSSNABAContext(List<IFeatureFunction> fj, CRFInference crfinference,
			XBarsYBars xBarsYBars) throws Exception {

		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();

		String[] xbar = null;
		List<String> ybar = null;
		// With no pairs supplied, two short sentences are built here. The number after the SSN
		// wording is tagged SSN, and the number after the bank wording is tagged START.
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
			// Otherwise training starts from the lists returned by xBarsYBars.
			xbars = xBarsYBars.getXBars();
			ybars = xBarsYBars.getyBars();

		}

		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		// Same line format as writeTwitterTrainDataToFile.
		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0)
					tdElement += tdElementInputArray[index];
				else
					tdElement += " " + tdElementInputArray[index];
			}
			tdElement += " || ";
			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0)
					tdElement += tdElementTagsArrayList.get(index);
				else
					tdElement += " " + tdElementTagsArrayList.get(index);
			}

			tdElements.add(tdElement + "\n");
		}
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		// The lists are emptied and refilled from the file just written, so training runs on the
		// parsed lines rather than on the in-memory pairs.
		xbars.clear();
		ybars.clear();
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			// Both bars are escaped because a bare bar means alternation in a regex. For example,
			// "START a END || START SSN END" splits into "START a END " and " START SSN END".
			String[] inputAndLabel = tdElement.split("\\|\\|");
			// Splitting the input half on single spaces drops the trailing empty string left by
			// the space before the bars, so xbar gets back its START and END tokens.
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			// The tag half begins with a space, so element 0 of its split is an empty string.
			// Starting at 1 skips it, and the tag list lines up with the tokens again, START
			// first.
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			// Prints the token and tag counts side by side, which makes a misaligned line visible
			// before training starts.
			System.out.println("xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		System.out.println("Before context based ffs size is " + fj.size());

		System.out.println("After context based ffs size is " + fj.size());

		// lambda starts at 0.001 and is divided by 3 at passes 100, 200 and so on, giving about
		// 0.000333 from pass 100 and 0.000111 from pass 200.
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
			wj.add(0d);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		boolean converged = true;

		int NO_OF_ITERS = 100000;

		// The while bound is 100000, but the exit test below ends training once itercount reaches
		// MAX_ITERS - 1, which is 9999.
		int MAX_ITERS = 10000;
		int itercount = 1;
		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0)
				lambda = lambda / 3.0;
			System.out.println("itercountt is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				int n = xbar.length - 2;

				converged = true;
				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0;
						if ((prevwj.get(j) - wj.get(j)) < 0) {
							difference = (wj.get(j) - prevwj.get(j));
						} else {
							difference = (prevwj.get(j) - wj.get(j));
						}

						// The tolerance here is zero: a sentence counts as converged only when
						// every weight came out exactly equal to its previous value.
						if (difference > 0.0) {
							converged = false;
						}
					}
				}
				if (itercount > 5 && converged) {
					System.out.println("Converged is " + converged);
					break;
				}

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<String>(), isTraining, fj,
						n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);
					double tempwj = wj.get(j) + (lambda * (Fj - expectation));
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}

			}

			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Stops after pass 9999 at the latest, or earlier once a pass after the fifth ends
			// with the exact-equality test met.
			if ((converged && itercount > 5) || itercount >= MAX_ITERS - 1) {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = (new Double(wj.get(iter))) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);

					// Context features also print the word and offset they were built with, so
					// each weight line can be matched to its context.
					if(fj.get(iter) instanceof F31ContextSSNumber)
						System.out.println("------CW -----"+ ((F31ContextSSNumber)fj.get(iter)).getContextWord() + "##############CO###########" + ((F31ContextSSNumber)fj.get(iter)).getContextOffset());
					if(fj.get(iter) instanceof F32ContextABANumber)
						System.out.println("------CW -----"+ ((F32ContextABANumber)fj.get(iter)).getContextWord() + "############CO#########" + ((F32ContextABANumber)fj.get(iter)).getContextOffset());

				}

				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			} else {
				itercount++;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;

	}

	/**
	 * Same round trip through the training file and the same update loop as
	 * executeFromFileSSNABAContext. It uses nine built-in sentences that mix CCN, SSN and ABA tags
	 * with name, address and date tags, with lambda 0.5 and a 0.00001 tolerance.
	 */
	public ArrayList<Double> executeFromFile(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "START the ssn is 787980098 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de Bank Account is 234876654 END";
		String[] xbar = xbarStr.split(" ");
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();
		ybar.add("START");

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");

		// The wording before the number stays START, and SSN is applied to the five digit tokens
		// at positions 4 to 8. Both lists have 29 entries.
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
		// ABA tags the number after the bank-account wording, at position 27 of 29.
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

		// The built-in sentences go through the training file and back, so training uses their
		// parsed form.
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			ArrayList<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0)
					tdElement += tdElementInputArray[index];
				else
					tdElement += " " + tdElementInputArray[index];
			}
			tdElement += " || ";
			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0)
					tdElement += tdElementTagsArrayList.get(index);
				else
					tdElement += " " + tdElementTagsArrayList.get(index);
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
			System.out.println(" xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		System.out.println("Before context based ffs size is " + fj.size());

		System.out.println("After context based ffs size is " + fj.size());

		// With training capped at nine passes, the division at pass 100 is never reached, so
		// lambda stays 0.5 throughout.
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
			wj.add(0d);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		boolean converged = true;

		int NO_OF_ITERS = 100000;

		// MAX_ITERS of 10 makes the exit test fire at the end of pass 9, so at most nine passes
		// run and the convergence test is active only in passes 6 to 9.
		int MAX_ITERS = 10;

		int itercount = 1;
		while (itercount <= NO_OF_ITERS) {
			if (itercount % 100 == 0)
				lambda = lambda / 1.5;
			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				n = xbar.length - 2;

				// The tolerance here is 0.00001, unlike the exact-equality test in
				// executeFromFileSSNABAContext.
				converged = true;
				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0;
						if ((prevwj.get(j) - wj.get(j)) < 0) {
							difference = (wj.get(j) - prevwj.get(j));
						} else {
							difference = (prevwj.get(j) - wj.get(j));
						}

						if (difference > 0.00001) {
							converged = false;
						}
					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<String>(), isTraining, fj,
						n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);
					double tempwj = wj.get(j) + (lambda * (Fj - expectation));
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}

			}

			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			if ((converged && itercount > 5) || itercount >= MAX_ITERS - 1) {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = (new Double(wj.get(iter))) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			} else {
				itercount++;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;

	}

	
	/**
	 * Trains on four sentences of two real tokens each, each built by a loop that runs once: a
	 * word and then a number. The first two are tagged START then ABA, the last two START then
	 * SSN. It runs at most 1001 passes, writes the weights to learnedWeightsLocation and returns
	 * them.
	 */
	public ArrayList<Double> executeTestSSNABA(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception {
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "";
		String[] xbar = null; 

		// The first sentence uses this list, created before the loops. Each later loop makes its
		// own list, so no two sentences share a tag list.
		ArrayList<String> ybar = new ArrayList<String>();
		
		for(int i = 0; i < 1; i++){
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
		
		for(int i = 0; i < 1; i++){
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
		
		for(int i = 0; i < 1; i++){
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
		
		for(int i = 0; i < 1; i++){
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
			wj.add(0d);
		}
		if (fj.size() != wj.size()) {
			throw new Exception("fj size not equal to wj size");
		}

		boolean converged = true;
		
		int itercount = 1;
		while (itercount <= 100000) {
			// Dividing by 1.5 at every hundredth pass leaves lambda near 0.0173 by pass 1000,
			// after ten divisions.
			if (itercount % 100 == 0)
				lambda = lambda / 1.5;
			System.out.println("itercount is " + itercount);
			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {
				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);
				int n = xbar.length - 2;

				converged = true;
				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0;
						if ((prevwj.get(j) - wj.get(j)) < 0) {
							difference = (wj.get(j) - prevwj.get(j));
						} else {
							difference = (prevwj.get(j) - wj.get(j));
						}

						if (difference > 0.00001) {
							converged = false;
						}
					}
				}
				if (itercount > 5 && converged) {
					break;
				}

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<String>(), isTraining, fj,
						n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj,
							n);
					double tempwj = wj.get(j) + (lambda * (Fj - expectation));
					prevwj.set(j, wj.get(j));
					wj.set(j, tempwj);

				}

			}

			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Exits at the end of pass 1001 at the latest, since the test is itercount > 1000.
			if ((converged && itercount > 5) || itercount > 1000) {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());
					String weight = (new Double(wj.get(iter))) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);

				System.out.println();

				break;
			} else {
				itercount++;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;

	}
	
	/**
	 * Builds thirteen fixed features, then reads the training file and appends the context
	 * features derived from it. The order of this list sets the order of the weights and of the
	 * lines in the weights file.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListOld() {

		FileIO fileIO = new FileIO();
		
		
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();

		fj.add(new com.obreren.crf.featurefunctions.F3AddressStreetNumber());
		fj.add(new com.obreren.crf.featurefunctions.F4AddressStreetTitle());
		fj.add(new com.obreren.crf.featurefunctions.F5AddressStateName());
		fj.add(new com.obreren.crf.featurefunctions.F7StreetName());
		fj.add(new com.obreren.crf.featurefunctions.F8CityName1());
		fj.add(new com.obreren.crf.featurefunctions.F9CountryName());

		fj.add(new com.obreren.crf.featurefunctions.F15AptNumber());
		fj.add(new com.obreren.crf.featurefunctions.F16AddressAptTitle());

		fj.add(new com.obreren.crf.featurefunctions.F24HashPartFirstNames());
		fj.add(new com.obreren.crf.featurefunctions.F25HashPartLastNames());
		
		fj.add(new F23AddressZipCodeUSUKCanada());

		fj.add(new com.obreren.crf.featurefunctions.F28InitialNames());

		fj.add(new com.obreren.crf.featurefunctions.F26SSNumber());
		
		// Reads whatever the training file holds at this moment, so a write method must have run
		// first for the context features to match the intended data.
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			// Starts at 1 to skip the empty string left by the space after the bars.
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		 // Context features are appended after the fixed ones, so the first thirteen weights
		 // always belong to the fixed features.
		 fj = addContextBasedFFs(fj, xbars, ybars);
		 
		return fj;
	}
	
	/**
	 * Same as getFeatureFunctionListOld, except that the thirteenth fixed feature is
	 * F26SSNumberForTwitter instead of F26SSNumber.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListTwitter() {

		FileIO fileIO = new FileIO();
		
		
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();

		fj.add(new com.obreren.crf.featurefunctions.F3AddressStreetNumber());
		fj.add(new com.obreren.crf.featurefunctions.F4AddressStreetTitle());
		fj.add(new com.obreren.crf.featurefunctions.F5AddressStateName());
		fj.add(new com.obreren.crf.featurefunctions.F7StreetName());
		fj.add(new com.obreren.crf.featurefunctions.F8CityName1());
		fj.add(new com.obreren.crf.featurefunctions.F9CountryName());

		fj.add(new com.obreren.crf.featurefunctions.F15AptNumber());
		fj.add(new com.obreren.crf.featurefunctions.F16AddressAptTitle());

		fj.add(new com.obreren.crf.featurefunctions.F24HashPartFirstNames());
		fj.add(new com.obreren.crf.featurefunctions.F25HashPartLastNames());
		
		fj.add(new F23AddressZipCodeUSUKCanada());

		fj.add(new com.obreren.crf.featurefunctions.F28InitialNames());

		fj.add(new com.obreren.crf.featurefunctions.F26SSNumberForTwitter());
		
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
			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		 fj = addContextBasedFFs(fj, xbars, ybars);
		 
		return fj;
	}
	
	/**
	 * Starts from the two features that getBaseFeatureFunctionList adds, then appends the context
	 * features found in the training file.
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
			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		 fj = addContextBasedFFs(fj, xbars, ybars);
		 
		return fj;
	}

	/**
	 * Appends to the caller's list rather than returning a new one. When the list starts empty,
	 * F26SSNumber lands at index 0 and F33ABANumber at index 1.
	 */
	public void getBaseFeatureFunctionList(ArrayList<IFeatureFunction> fj) {

		fj.add(new com.obreren.crf.featurefunctions.F26SSNumber());
		fj.add(new com.obreren.crf.featurefunctions.F33ABANumber());
		
	}
	
	
	/**
	 * Static and file-free: returns fifteen fixed features and no context features.
	 */
	public static ArrayList<IFeatureFunction> getFeatureFunctionListContext() {

		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();

		fj.add(new com.obreren.crf.featurefunctions.F3AddressStreetNumber());
		fj.add(new com.obreren.crf.featurefunctions.F4AddressStreetTitle());
		fj.add(new com.obreren.crf.featurefunctions.F5AddressStateName());
		fj.add(new com.obreren.crf.featurefunctions.F7StreetName());
		fj.add(new com.obreren.crf.featurefunctions.F8CityName1());
		fj.add(new com.obreren.crf.featurefunctions.F9CountryName());
		fj.add(new com.obreren.crf.featurefunctions.F11CityName1Line());
		fj.add(new com.obreren.crf.featurefunctions.F15AptNumber());
		fj.add(new com.obreren.crf.featurefunctions.F16AddressAptTitle());

		fj.add(new com.obreren.crf.featurefunctions.F24HashPartFirstNames());
		fj.add(new com.obreren.crf.featurefunctions.F25HashPartLastNames());

		fj.add(new F23AddressZipCodeUSUKCanada());
		fj.add(new com.obreren.crf.featurefunctions.F28InitialNames());

        fj.add(new com.obreren.crf.featurefunctions.F26SSNumber());
        fj.add(new com.obreren.crf.featurefunctions.F33ABANumber());
		
		return fj;
	}

	
	/**
	 * For every tagged position j and every other token k in each sentence, forms a key from the
	 * tag at j, the word at k and the offset k - j. The first time a key appears, context features
	 * are added for it. fj is extended in place and the same list is returned.
	 */
	public ArrayList<IFeatureFunction> addContextBasedFFs(ArrayList<IFeatureFunction> fj, ArrayList<String[]> xbars, ArrayList<ArrayList<String>> ybars) {
		
		// one context feature per distinct (tag, word, offset) combination
		HashMap<String, String> processedContextsMap = new HashMap<String,String>();
		
		for(int i = 0; i < xbars.size(); i++){
			String[] xbarInstance = xbars.get(i);
			ArrayList<String> ybarInstance = ybars.get(i);
			// j and k both run over 1 to length - 2, so START and END positions are never used. j
			// indexes both the tag list and the token array, which relies on the two being
			// aligned.
			for(int j = 1; j < ybarInstance.size() -1 ; j++){
				String yiContextString = ybarInstance.get(j);
					for(int k = 1; k < xbarInstance.length-1; k++){
						if(j != k){
							CRFInference.getInstance();
							// A word at k is skipped when its upper-case form is in
							// CRFInference.stopwords, so the set is matched against upper-cased
							// words.
							if(CRFInference.stopwords.contains(xbarInstance[k].toUpperCase()))
								continue;
							String xiContextString = xbarInstance[k];
							Integer offset = k - j;
							// Example: a tag at j = 4 and the word ssn at k = 1 give offset -3 and
							// the key tag + "<>ssn<>-3". A word after the tag gets a positive
							// offset.
							String processedContextString = yiContextString+"<>"+xiContextString+"<>"+offset.toString();
							// A key seen before adds nothing. Keys include the tag, though, so the
							// same word and offset under two different non-SSN tags form two keys,
							// and each can add an F31ContextNotSSNumber.
							if(processedContextsMap.get(processedContextString) == null){
								processedContextsMap.put(processedContextString, "");

								// Tags are compared without case. An SSN key adds one
								// F31ContextSSNumber built from the word and offset, and an ABA
								// key adds one F32ContextABANumber.
								if(yiContextString.equalsIgnoreCase(TagNames.SSN.toString())){
									F31ContextSSNumber f31ContextSSNumber = new F31ContextSSNumber(xiContextString,offset);
									fj.add(f31ContextSSNumber);
								}

								if(yiContextString.equalsIgnoreCase(TagNames.ABA.toString())){
									System.out.println("Adding contextABA");
									F32ContextABANumber f32ContextABANumber = new F32ContextABANumber(xiContextString,offset);
									fj.add(f32ContextABANumber);
								}
								
								Pattern pDigits = Regexes.ssDigitsNumber;
								
								// For any non-SSN tag, ABA included, an F31ContextNotSSNumber is
								// also added when Regexes.ssDigitsNumber finds a match anywhere in
								// the token at j (find, not a full match). So a new ABA key over a
								// matching token adds two features.
								if(!yiContextString.equalsIgnoreCase(TagNames.SSN.toString())){
									Matcher mDigits = pDigits.matcher(xbarInstance[j]);
									boolean digitsFind = mDigits.find();
									if(digitsFind){
										F31ContextNotSSNumber f31ContextNotSSNumber = new F31ContextNotSSNumber(xiContextString,offset);
										fj.add(f31ContextNotSSNumber);

									}
								}
							}							
						}
					}
			}
		}

		System.out.println("fj size in TestttTraining is "+fj.size());
		return fj;
	}
	
	/**
	 * Writes the given pairs in the same "tokens || tags" line format as
	 * writeTwitterTrainDataToFile, without returning them. The non-static getFeatureFunctionList
	 * variants read the result.
	 */
	public void writeTrainingDataToFile(XBarsYBars xBarsYBars) {
		
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();
		
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList<String>();

		for (int i = 0; i < xbars.size(); i++) {
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0)
					tdElement += tdElementInputArray[index];
				else
					tdElement += " " + tdElementInputArray[index];
			}
			tdElement += " || ";
			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0)
					tdElement += tdElementTagsArrayList.get(index);
				else
					tdElement += " " + tdElementTagsArrayList.get(index);
			}

			tdElements.add(tdElement + "\n");
		}
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
	}

}

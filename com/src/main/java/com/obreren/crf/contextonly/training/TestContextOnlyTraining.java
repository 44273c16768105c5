/*
 * Trains weights for a conditional random field tagger on small hand-labelled token sequences,
 * each wrapped in START and END and paired with one tag per token. Most training methods first
 * build their sentences in memory. Some then write them to the training file as "tokens || tags"
 * lines and read them back. The feature-function list is either supplied by the caller or built
 * here from two fixed base functions plus context functions derived from tag, word and offset
 * triples. Every training loop takes per-sentence factor matrices from the static CRFOptimization,
 * runs forward and backward passes through CRFTraining, and moves each weight by lambda times
 * (observed count minus expected count). At the end the weights are printed and, in most methods,
 * written to the weights file. main must assign crfOptimization before any training method runs,
 * and both tag sets are populated before the loops start.
 */
package com.obreren.crf.contextonly.training;

import com.obreren.crf.contextonly.featurefunctions.FContextOnly1Master;
import com.obreren.crf.featurefunctions.F11CityName1Line;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F24HashPartFirstNames;
import com.obreren.crf.featurefunctions.F25HashPartLastNames;
import com.obreren.crf.featurefunctions.F26SSNumber;
import com.obreren.crf.featurefunctions.F28InitialNames;
import com.obreren.crf.featurefunctions.F33ABANumber;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.training.CRFTraining;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.PrintUtils;
import com.obreren.crf.util.TagNames;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds no per-sentence state between calls; each training method builds its own sentences, weight
 * lists and CRFTraining. The only shared objects are the two file locations, isTraining and the
 * static crfOptimization.
 */
public class TestContextOnlyTraining {

	private static Logger LOGGER = Logger.getLogger(TestContextOnlyTraining.class);

	/**
	 * Target of the "tokens || tags" lines that executeFromFile and executeFromFileSSNABAContext
	 * write and then reread, and the file that getFeatureFunctionList and
	 * getFeatureFunctionListOld read.
	 */
	private String trainingFileLocation = "F:\\Consulting\\Client\\Docs\\Discovery\\AddressExamples\\TrainingFileContextEqualSSNABA1.txt";
	/**
	 * Every method that saves weights overwrites this file with one "<weight> <feature class
	 * simple name>" line per feature, in the same order as the feature list.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\Client\\Docs\\Discovery\\AddressExamples\\LearnedWeights.txt";

	/**
	 * Passed unchanged to each computegis call, so every loop here builds its factor matrices in
	 * training mode.
	 */
	boolean isTraining = true;

	/**
	 * Null until main assigns it, so calling any execute method without going through main first
	 * fails at the first computegis call.
	 */
	private static CRFOptimization crfOptimization;

	/**
	 * Resolves the configuration file, builds the optimizer and inference singletons, and then
	 * runs the SSN/ABA context training with a fresh, empty feature list. Any exception along the
	 * way is only printed.
	 */
	public static void main(String[] args) {
		TestContextOnlyTraining tt = new TestContextOnlyTraining();
		try {

			// Installs this class's log4j logger as the shared instance before any other component
			// is created, so later calls through GetAndSetLoggerClass log under this class.
			GetAndSetLoggerClass.setInstance(Logger.getLogger(TestContextOnlyTraining.class));
			String path = null;
			try {
				// Uses the class-path root as the base directory. If the resource lookup or the
				// URI conversion throws, the fallback is the process's current working directory.
				path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
			} catch (Exception ex) {
				LOGGER.debug("Trying alternatives for getting current path ", ex);
				Path currentRelativePath = Paths.get("");
				path = currentRelativePath.toAbsolutePath().toString();
			}

			// Steps up one directory from the resolved base. For example, a class-path root of
			// build/classes gives build as the folder that must hold crfConfig.Properties.
			path = new File(path).getParentFile().getPath();

			// Create a Configuration
			path = path + File.separator + "crfConfig.Properties";
			Configuration conf = Configuration.getInstance(path);

			// The use-optimized-tags setting from the configuration decides how the shared
			// optimizer builds its factor matrices for every training method in this class.
			crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());

			CRFInference crfInference = CRFInference.getInstance();

			// Runs before executeFromFileSSNABAContext rewrites the training file, so this list is
			// built from the file's previous contents. The training call below does not receive
			// it.
			List<IFeatureFunction> fj = tt.getFeatureFunctionList();

			// Passes an empty list, so the features actually trained are only those that
			// executeFromFileSSNABAContext appends itself.
			tt.executeFromFileSSNABAContext(new ArrayList<IFeatureFunction>(), crfInference);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Trains one weight at a time over two fixed sentences. All weights start at 0.0, and weight j
	 * is moved to convergence or to the iteration limit before j+1 starts. Factor matrices are
	 * still computed from the full current weight list. Returns the weights in feature order.
	 */
	public ArrayList<Double> execute1(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception {

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		// ARRAY 1
		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 END";

		String[] xbar = xbarStr.split(" ");
		// n counts the real tokens between START and END. This sentence splits into 14 tokens, so
		// n is 12. The tag list below also has 14 entries, one per token position including START
		// and END.
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();

		// ybar.get(i) is the gold tag for xbar[i], so both lists must stay the same length and in
		// the same order.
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

		// The step size stays at 1.0 for the whole run in this method; no decay is applied.
		double lambda = 1.00;

		CRFTraining crftraining = new CRFTraining();
		// Both the training object and the inference object need their tag sets filled before
		// computegis, the alpha/beta passes or the expectation read them.
		crftraining.tags.populateTags();

		ArrayList<Double> wj = new ArrayList<Double>();

		ArrayList<Double> prevwj = new ArrayList<Double>();

		// Starting prevwj at 0.01 while wj starts at 0.0 makes the first difference 0.01. That is
		// above the 0.00001 threshold, so the first check can never report convergence before any
		// update.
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

		boolean converged = true;

		// Outer loop over features: weight j is the only one updated inside the while loop below,
		// and the other weights keep whatever value they last reached.
		for (int j = 0; j < fj.size(); j++) {
			int itercount = 0;

			while (itercount < 30000) {

				// This runs twice, with iterelements = 1 and then 0, so both sentences are
				// trained on.
				for (int iterelements = 1; iterelements >= 0; iterelements--) {

					xbar = xbars.get(iterelements);
					ybar = ybars.get(iterelements);

					n = xbar.length - 2;

					// converged is reset for every sentence, so it only reflects the step just
					// taken for weight j before this sentence.
					converged = true;

					double difference = 0.0;

					// Takes the absolute value of the last step for weight j. prevwj always holds
					// the value from just before the most recent update.
					if ((prevwj.get(j) - wj.get(j)) < 0.0000) {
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

					// Factor matrices for this sentence under the current weights; they feed both
					// the forward (alpha) and backward (beta) passes below.
					ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<>(), isTraining, fj,
							n);

					// Fj is feature j's total over the gold tag sequence ybar for this sentence of
					// n real tokens.
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();

					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					// Alpha and beta maps are rebuilt from scratch for each sentence; each must be
					// initialised before its compute pass fills it from gis.
					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					// The model's expected value of feature j, combining the alpha and beta passes
					// with the same gis.
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j,
							fj, n);

					// Gradient-ascent step on the log-likelihood. With wj = 0.0, Fj = 1,
					// expectation = 0.4 and lambda = 1.0, the new weight is 0.6. When Fj equals
					// the expectation the weight is unchanged.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);

					// Saving the old value before the write is what the next convergence check
					// compares against.
					prevwj.set(j, wj.get(j));

					wj.set(j, tempwj);

				}
				if (itercount % 5000 == 0) {
					System.out.println("Itercount is " + itercount);
				}
				// The counter only advances while not converged and itercount is at most 5000.
				// Once converged, or once itercount has reached 5001, the else branch prints all
				// weights and leaves the while loop for this feature.
				if (!converged && itercount <= 5000) {
					itercount++;
				} else {
					for (int iter = 0; iter < wj.size(); iter++) {
						System.out
								.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount);
					}
					System.out.println();
					break;
				}

			}
		}

		// These are the final values after every feature has been trained in turn.
		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;
	}

	/**
	 * Trains all weights together over nine in-memory sentences for at most 100 passes. Within
	 * each sentence every feature is updated once. The resulting weights are written to the
	 * weights file and returned.
	 */
	public ArrayList<Double> execute(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception {

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		// ARRAY 1
		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de END";

		String[] xbar = xbarStr.split(" ");
		// The first sentence has 21 tokens, so n is 19. Its tag list has 21 entries, with START
		// used as the tag for tokens that carry no label.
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

		// Shortest sentence here: three tokens between START and END gives n of 2 with only an
		// apartment title and number to learn.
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

		// Starting step size; it is divided by 1.5 at pass 100, which is also the final pass, so
		// only that last pass uses the smaller step of about 0.667.
		double lambda = 1.00;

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

		boolean converged = true;

		// The weights file is written once convergence ends the loop, or on the last of the 100
		// passes.
		int NO_OF_ITERS = 100;

		// Passes are numbered from 1, so the modulo checks below fire at 100, 200 and so on, not
		// on the first pass.
		for (int itercount = 1; itercount <= NO_OF_ITERS; itercount++) {

			if (itercount % 100 == 0) {
				lambda = lambda / 1.5;
			}
			System.out.println("itercount is " + itercount);

			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {

				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);

				n = xbar.length - 2;

				// Reset per sentence. After the sentence loop, converged describes only the check
				// made before the last sentence that was processed or that caused the break.
				converged = true;

				// No convergence test during the first five passes. This keeps the 0.01 versus 0.0
				// starting gap and early small steps from stopping training.
				if (itercount > 5) {
					// Every weight's last step must be at or below 0.00001 for converged to stay
					// true; one larger step anywhere clears it.
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if ((prevwj.get(j) - wj.get(j)) < 0.0000) {
							difference = wj.get(j) - prevwj.get(j);

						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						if (difference > 0.00001) {
							converged = false;
						}

					}
				}
				// Leaves only the sentence loop. The stop test after the loop then sees converged
				// true and a pass above 5, and writes the weights.
				if (itercount > 5 && converged) {
					break;
				}

				// gis is computed once per sentence from the weights as they were before this
				// sentence. Updates to lower-numbered weights inside the j loop below do not
				// change the expectation computed for later ones.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<>(), isTraining, fj, n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();

					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j,
							fj, n);

					// All weights share the same lambda here. An update for one feature within a
					// sentence does not feed into the other features' gradients for that same
					// sentence.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);

					prevwj.set(j, wj.get(j));

					wj.set(j, tempwj);

				}
			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Stops once past pass 5 with converged true, or at the last pass.
			if ((itercount <= 5 || !converged) && itercount < NO_OF_ITERS) {
				// keep iterating
			} else {

				// Builds one text line per weight, in feature-list order, so line i of the weights
				// file belongs to fj.get(i).
				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());

					// Context features all share the simple name FContextOnly1Master, so in the
					// file they can only be told apart by their position.
					String weight = new Double(wj.get(iter)) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();

				fio.writeOutputToFile(this.learnedWeightsLocation, learnedWeights);
				System.out.println();
				break;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;
	}

	/**
	 * Writes two short SSN/ABA sentences to the training file and reads them back. It then appends
	 * the two base features and context features built from the reread data to the caller's list.
	 * Training runs with a small, decaying step size, the weights are saved, and they are
	 * returned.
	 */
	public ArrayList<Double> executeFromFileSSNABAContext(List<IFeatureFunction> fj, CRFInference crfinference)
			throws Exception {

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		// ARRAY 1
		String xbarStr = "START Bank Account is 786908876 END";

		String[] xbar = xbarStr.split(" ");
		// Six tokens give n = 4. Only the fifth token (index 4) carries a non-START label, the ABA
		// tag. That makes it the only position from which context features are generated.
		int n = xbar.length - 2;

		ArrayList<String> ybar = new ArrayList<String>();

		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.ABA.toString());
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START SSNO is 376589908 END";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2;

		ybar = new ArrayList<String>();
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("END");

		xbars.add(xbar);
		ybars.add(ybar);

		FileIO fileIO = new FileIO();

		ArrayList<String> tdElements = new ArrayList<String>();

		// Serialises each sentence as tokens joined by single spaces, then " || ", then tags
		// joined by single spaces, ending with a newline.
		for (int i = 0; i < xbars.size(); i++) {

			String tdElement = "";

			String tdElementInputArray[] = xbars.get(i);
			ArrayList<String> tdElementTagsArrayList = ybars.get(i);

			for (int index = 0; index < tdElementInputArray.length; index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementInputArray[index];
				} else {
					tdElement = tdElement + " " + tdElementInputArray[index];
				}

			}
			// For the SSN sentence this produces "START SSNO is 376589908 END || START START START
			// <SSN tag> END", with the tag list starting just after the separator's trailing
			// space.
			tdElement = tdElement + " || ";
			for (int index = 0; index < tdElementTagsArrayList.size(); index++) {
				if (index == 0) {
					tdElement = tdElement + tdElementTagsArrayList.get(index);
				} else {
					tdElement = tdElement + " " + tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}

		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		// The in-memory lists are emptied so that training uses only what the file round trip
		// returns.
		xbars.clear();
		ybars.clear();

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);

			// Splitting on the literal "||" leaves a trailing space on the token half and a
			// leading space on the tag half.
			String[] inputAndLabel = tdElement.split("\\|\\|");

			// split(" ") drops trailing empty strings, so the trailing space before "||" adds no
			// empty token and the token count matches the original sentence.
			String tdElementInputArray[] = inputAndLabel[0].split(" ");

			String tdElementTagsArray[] = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();

			// Starts at index 1 because the leading space of the tag half makes element 0 an empty
			// string. Starting at 0 would shift every tag by one position.
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println("xbars size " + tdElementInputArray.length + " ybars size "
					+ tdElementTagsArrayList.size());

			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		// When called from main, fj starts empty. The two calls below append F26SSNumber,
		// F33ABANumber and the context functions built from the reparsed data.
		System.out.println("Before context based ffs size is " + fj.size());

		// ADD CONTEXT FFs

		getBaseFeatureFunctionList(fj);

		// Must run after the reread lists are filled, because the context features are derived
		// from them. Every function added here is appended after F26SSNumber and F33ABANumber.
		addContextBasedFFs(fj, xbars, ybars);

		System.out.println("After context based ffs size is " + fj.size());

		// Starts much smaller than in the other methods and is divided by 3.0 every 100 passes.
		// For example, 0.001 becomes about 0.000333 at pass 100 and about 0.000111 at pass 200.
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

		boolean converged = true;

		// Upper bound for the for loop. In practice the MAX_ITERS test below ends the run much
		// earlier.
		int NO_OF_ITERS = 100000;

		// The stop test uses itercount < MAX_ITERS - 1, so at the latest the weights are written
		// and the loop ends at pass 9999.
		int MAX_ITERS = 10000;

		for (int itercount = 1; itercount <= NO_OF_ITERS; itercount++) {

			if (itercount % 100 == 0) {
				lambda = lambda / 3.0;
			}

			System.out.println("itercount is " + itercount);

			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {

				xbar = xbars.get(iterelements);

				ybar = ybars.get(iterelements);

				n = xbar.length - 2;

				converged = true;

				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if ((prevwj.get(j) - wj.get(j)) < 0.0000) {
							difference = wj.get(j) - prevwj.get(j);

						} else {
							difference = prevwj.get(j) - wj.get(j);
						}
						// The threshold is zero here, so convergence needs every weight's last
						// step to be exactly 0.0. Any nonzero step, however small, keeps training
						// going.
						if (difference > 0.000) {
							converged = false;
						}

					}
				}
				// On convergence this leaves only the sentence loop; the pass-level test below
				// then writes the weights.
				if (itercount > 5 && converged) {
					System.out.println("Converged is " + converged);
					break;
				}

				// One set of factor matrices per sentence, built from the weights as they were
				// before this sentence's updates.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<>(), isTraining, fj,
						n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();

					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j,
							fj, n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);

					prevwj.set(j, wj.get(j));

					wj.set(j, tempwj);

				}
			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Continues while still within the first five passes or not converged, and below pass
			// 9999. Otherwise the weights are written and the loop exits.
			if ((itercount <= 5 || !converged) && itercount < (MAX_ITERS - 1)) {
				// keep iterating
			} else {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());

					String weight = new Double(wj.get(iter)) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);

					// For context features the object itself is printed, so its own string form
					// shows which word, offset and tag that weight belongs to.
					if (fj.get(iter) instanceof FContextOnly1Master) {
						System.out.println("_____" + fj.get(iter));
					}

				}

				FileIO fio = new FileIO();

				fio.writeOutputToFile(this.learnedWeightsLocation, learnedWeights);
				System.out.println();
				break;
			}

		}

		// Printed after both the convergence exit and the pass-limit exit; the returned list is
		// the same one written to the file.
		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}

		System.out.println();
		return wj;
	}

	/**
	 * Builds nine labelled sentences mixing SSN, ABA, card, name, address and date tags, writes
	 * them to the training file and reads them back. It then trains the caller's feature list
	 * unchanged, with a step size starting at 0.5, for at most nine passes.
	 */
	public ArrayList<Double> executeFromFile(ArrayList<IFeatureFunction> fj, CRFInference crfinference)
			throws Exception {

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		// ARRAY 1
		String xbarStr = "START the ssn is 787980098 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de "
				+ "Bank Account is 234876654 END";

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

		xbarStr = "START 5497 8922 7741 5815 the ssn is 787907765 A A A Abigail AABERG resides in 2201" +
				" Walnut Road #234 Fremont CA 94538 Bank Account is 897568876 END";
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

		xbarStr = "START Bank Account is 898764454 5497 8922 7741 5815 Abigail AABERG the ssn is 787653343" +
				" resides in 2201 Walnut Road Apt. 234 Fremont CA 94538 END";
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

		xbarStr = "START the ssn is 898675545 Abigail Aaberg Bank Account is 989075563 " +
				"resides in 2201 Cherry Glen Common Fremont CA 94538 END";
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

		xbarStr = "START the ssn is 787675543 Aaberg Abigail resides in Bank Account is 989675543" +
				" 2201 Cherry Glen Common Fremont CA 94538 END";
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

		// WRITE TO FILE ARRAYS AND TAGS

		FileIO fileIO = new FileIO();

		ArrayList<String> tdElements = new ArrayList<String>();

		// Same "tokens || tags" serialisation as in executeFromFileSSNABAContext, so the reread
		// below recovers identical token and tag lists.
		for (int i = 0; i < xbars.size(); i++) {

			String tdElement = "";

			String tdElementInputArray[] = xbars.get(i);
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
					tdElement = tdElement + " " + tdElementTagsArrayList.get(index);
				}
			}
			tdElements.add(tdElement + "\n");
		}

		fileIO.writeOutputToFile(trainingFileLocation, tdElements);

		xbars.clear();
		ybars.clear();

		// READ FROM FILE AGAIN

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		for (int i = 0; i < trainingData.size(); i++) {
			String tdElement = trainingData.get(i);

			String[] inputAndLabel = tdElement.split("\\|\\|");

			String tdElementInputArray[] = inputAndLabel[0].split(" ");

			String tdElementTagsArray[] = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();

			// Index 0 of the tag half is the empty string produced by the space after "||", so it
			// is skipped.
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbars size " + tdElementInputArray.length + " ybars size "
					+ tdElementTagsArrayList.size());

			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}

		// No features are added between these two prints, so both show the size of the list the
		// caller passed in.
		System.out.println("Before context based ffs size is " + fj.size());

		System.out.println("After context based ffs size is " + fj.size());

		// Divided by 1.5 every 100 passes, but with MAX_ITERS at 10 the run never reaches pass
		// 100, so the step stays 0.5.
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

		boolean converged = true;

		int NO_OF_ITERS = 100000;

		// With itercount < MAX_ITERS - 1, pass 9 always takes the else branch, so at most nine
		// passes run even without convergence.
		int MAX_ITERS = 10;

		for (int itercount = 1; itercount <= NO_OF_ITERS; itercount++) {

			if (itercount % 100 == 0) {
				lambda = lambda / 1.5;
			}

			System.out.println("itercount is " + itercount);

			for (int iterelements = 0; iterelements < xbars.size(); iterelements++) {

				xbar = xbars.get(iterelements);
				ybar = ybars.get(iterelements);

				n = xbar.length - 2;

				converged = true;

				if (itercount > 5) {
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if ((prevwj.get(j) - wj.get(j)) < 0.0000) {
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

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<>(), isTraining, fj, n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();

					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j,
							fj, n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);

					prevwj.set(j, wj.get(j));

					wj.set(j, tempwj);

				}
			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// Continues while within the first five passes or not converged, and below pass 9;
			// otherwise saves the weights and stops.
			if ((itercount <= 5 || !converged) && itercount < (MAX_ITERS - 1)) {
				// keep iterating
			} else {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());

					String weight = new Double(wj.get(iter)) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();

				fio.writeOutputToFile(this.learnedWeightsLocation, learnedWeights);
				System.out.println();
				break;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;
	}

	/**
	 * Trains the caller's features on four three-token sentences whose only real-token labels are
	 * the ABA and SSN tags. The data never goes through the training file. It stops on convergence
	 * or after pass 1001, saves the weights and returns them.
	 */
	public ArrayList<Double> executeTestSSNABA(ArrayList<IFeatureFunction> fj, CRFInference crfinference)
			throws Exception {

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		String xbarStr = "";

		String[] xbar = null;

		// The first sentence uses this list directly; each later block creates its own list, so no
		// two sentences share a tag list.
		ArrayList<String> ybar = new ArrayList<String>();

		// Each of these loops runs exactly once and adds one sentence. The two "75" sentences are
		// labelled ABA and the "25" and "20" sentences SSN.
		for (int i = 0; i < 1; i++) {
			xbarStr = "START Random 75 END";

			xbar = xbarStr.split(" ");
			// Every sentence here is START, two tokens, END, so n is 2 in every case.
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

		double lambda = 1.00;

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

		boolean converged = true;

		for (int itercount = 1; itercount <= 100000; itercount++) {

			// Passes are numbered from 1, so lambda first drops to about 0.667 at pass 100, then
			// to about 0.444 at pass 200, and so on.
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
					for (int j = 0; j < fj.size(); j++) {
						double difference = 0.0;

						if ((prevwj.get(j) - wj.get(j)) < 0.0000) {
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

				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList<>(), isTraining, fj, n);

				for (int j = 0; j < fj.size(); j++) {

					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);

					HashMap<String, double[]> alpha = new HashMap<String, double[]>();

					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					crftraining.initializeAlpha(alpha, n);
					crftraining.computealphas(gis, alpha, n);

					crftraining.initialzebetas(beta, n);
					crftraining.computerbetas(gis, beta, n);

					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j,
							fj, n);

					double tempwj = wj.get(j) + lambda * (Fj - expectation);

					prevwj.set(j, wj.get(j));

					wj.set(j, tempwj);

				}
			}
			if (itercount % 1000 == 0) {
				System.out.println("Itercount is " + itercount);
			}
			// itercount <= 1000 lets pass 1000 continue, so the forced stop comes at pass 1001
			// unless convergence comes first.
			if ((itercount <= 5 || !converged) && itercount <= 1000) {
				// keep iterating
			} else {

				ArrayList<String> learnedWeights = new ArrayList<String>();

				for (int iter = 0; iter < wj.size(); iter++) {
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount
							+ " name " + fj.get(iter).getClass().getSimpleName());

					String weight = new Double(wj.get(iter)) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
					learnedWeights.add(weight);
				}

				FileIO fio = new FileIO();

				fio.writeOutputToFile(this.learnedWeightsLocation, learnedWeights);
				System.out.println();
				break;
			}

		}

		for (int iter = 0; iter < wj.size(); iter++) {
			System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter));
		}
		System.out.println();
		return wj;
	}

	/**
	 * Builds 15 fixed feature functions, then appends context features derived from every sentence
	 * in the training file as it currently stands.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListOld() {

		FileIO fileIO = new FileIO();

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
		// ABA and SSN
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());

		// The file must already hold "tokens || tags" lines; each line needs the "||" separator,
		// or reading inputAndLabel[1] fails.
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		for (int i = 0; i < trainingData.size(); i++) {

			String tdElement = trainingData.get(i);

			String[] inputAndLabel = tdElement.split("\\|\\|");

			String tdElementInputArray[] = inputAndLabel[0].split(" ");

			String tdElementTagsArray[] = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();

			// Skips the empty string that the space after "||" leaves at index 0 of the tag half.
			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size "
					+ tdElementTagsArrayList.size());

			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}
		// ADDING FFs based
		addContextBasedFFs(fj, xbars, ybars);
		// The 15 fixed functions come first, so their weights always occupy indices 0 to 14, with
		// context features after them.
		return fj;

	}

	/**
	 * Same file-driven construction as getFeatureFunctionListOld, but with only the two base
	 * functions from getBaseFeatureFunctionList in front of the context features.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionList() {

		FileIO fileIO = new FileIO();

		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();

		// Adds the two base functions first, so they occupy indices 0 and 1 and the context
		// features follow.
		getBaseFeatureFunctionList(fj);

		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation);

		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();

		for (int i = 0; i < trainingData.size(); i++) {

			String tdElement = trainingData.get(i);

			String[] inputAndLabel = tdElement.split("\\|\\|");

			String tdElementInputArray[] = inputAndLabel[0].split(" ");

			String tdElementTagsArray[] = inputAndLabel[1].split(" ");

			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();

			for (int index = 1; index < tdElementTagsArray.length; index++) {
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);

			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size "
					+ tdElementTagsArrayList.size());

			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}
		// ADDING FFs based
		addContextBasedFFs(fj, xbars, ybars);
		return fj;

	}

	/**
	 * Appends rather than replaces, so calling it twice on the same list adds a second pair of SSN
	 * and ABA functions.
	 */
	public void getBaseFeatureFunctionList(List<IFeatureFunction> fj) {
		// ABA and SSN
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());
	}

	/**
	 * Returns 15 freshly constructed functions without reading any file: address, name, zip,
	 * initials, SSN and ABA, in a fixed order.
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
		// ABA and SSN
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());
		return fj;
	}

	/**
	 * 
	 * Test Function to add context based feature functions based on each data file element
	 */
	public List<IFeatureFunction> addContextBasedFFs(List<IFeatureFunction> fj, ArrayList<String[]> xbars,
			ArrayList<ArrayList<String>> ybars) {

		// To prevent duplicates of context based fj
		HashMap<String, String> processedContextsMap = new HashMap<String, String>();

		// xbars and ybars are paired by index, so sentence i's tokens must match tag list i.
		for (int i = 0; i < xbars.size(); i++) {

			String[] xbarInstance = xbars.get(i);
			ArrayList<String> ybarInstance = ybars.get(i);

			// Tag positions 1 to size-2 skip the START and END entries at the ends of every tag
			// list.
			for (int j = 1; j < ybarInstance.size() - 1; j++) {

				String yiContextString = ybarInstance.get(j);

				// For any one yi
				for (int k = 1; k < xbarInstance.length - 1; k++) {

					// Each function links a tag at position j to a word at another position k. The
					// word at the tag's own position is skipped, as the existing note says.
					if (j != k) { // Don't process when j=k = i | x(i)= y(i)
						// Its return value is discarded; the call runs before the static stopwords
						// set below is read.
						CRFInference.getInstance();

						// Ignore stop words
						if (!CRFInference.stopwords.contains(xbarInstance[k].toUpperCase())) {
							// Ignore start and end

							if (!(yiContextString.equals(TagNames.START.toString())
									|| yiContextString.equals(TagNames.END.toString()))) {

								String xiContextString = xbarInstance[k];

								// Offset is the word's position relative to the tagged token. In
								// "START Bank Account is 786908876 END" with the ABA tag at
								// position 4, "Bank" gives -3, "Account" -2 and "is" -1, for any
								// of them not in the stopword list.
								Integer offset = k - j;

								// The key combines tag, exact-case word and offset. The same word
								// with different capitalisation or a different offset yields a
								// separate function.
								String processedContextString = yiContextString + "<>" + xiContextString + "<>"
										+ offset.toString();

								// The map is local to this call, so it only stops duplicates
								// within one call; calling again on the same data appends the same
								// functions again.
								if (processedContextsMap.get(processedContextString) == null) {
									processedContextsMap.put(processedContextString, "");
									System.out.println("yicontextstringis" + yiContextString);
									// Constructor order is word, offset, tag, unlike the tag-first
									// order of the key.
									FContextOnly1Master fContextOnly1Master = new FContextOnly1Master(xiContextString, offset,
											yiContextString);
									fj.add(fContextOnly1Master);
								}
							}
						}
					}
				}
			}
		}
		System.out.println("fj size in TestTraining is " + fj.size());

		// Returns the same list it was given, now with the new context functions appended.
		return fj;
	}

	/**
	 * Function to add context based feature functions based on each data file element
	 */
	public List<IFeatureFunction> addContextBasedFFs(List<IFeatureFunction> fj, List<String[]> xbars,
			List<List<String>> ybars, String sensitiveType, Map<String, String> contextWordsWithMaxMI) {

		// To prevent duplicates of context based fj
		Map<String, String> processedContextsMap = new HashMap<String, String>();
		// Collects only the functions created in this call; fj is still appended to as well.
		List<IFeatureFunction> fjsAdded = new ArrayList<IFeatureFunction>();

		for (int i = 0; i < xbars.size(); i++) {

			String[] xbarInstance = xbars.get(i);
			List<String> ybarInstance = ybars.get(i);

			for (int j = 1; j < ybarInstance.size() - 1; j++) {

				String yiContextString = ybarInstance.get(j);

				// The tag comparison ignores case, so only positions tagged with the requested
				// type produce context functions.
				if (yiContextString.equalsIgnoreCase(sensitiveType)) {

					// For any one yi
					for (int k = 1; k < xbarInstance.length - 1; k++) {

						if (j != k) { // Don't process when j=k = i | x(i)= y(i)
							CRFInference.getInstance();

							// Ignore stop words
							if (!CRFInference.stopwords.contains(xbarInstance[k].toUpperCase())) {
								// Ignore start and end

								if (!(yiContextString.equals(TagNames.START.toString())
										|| yiContextString.equals(TagNames.END.toString()))) {

									String xiContextString = xbarInstance[k];

									// The word is lowercased before lookup, so the map keys must
									// be lowercase; words without an entry produce no function.
									// The stored word keeps its original case.
									if (contextWordsWithMaxMI.get(xiContextString.toLowerCase()) != null) {
										Integer offset = k - j;

										String processedContextString = yiContextString + "<>" + xiContextString + "<>"
												+ offset.toString();

										if (processedContextsMap.get(processedContextString) == null) {
											processedContextsMap.put(processedContextString, "");
											System.out.println("yicontextstringis" + yiContextString);
											FContextOnly1Master fContextOnly1Master = new FContextOnly1Master(
													xiContextString, offset, yiContextString);
											fj.add(fContextOnly1Master);
											fjsAdded.add(fContextOnly1Master);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		System.out.println("fj size in TestTraining is " + fj.size());

		// Unlike the other overload, this returns only the newly added functions rather than the
		// whole list.
		return fjsAdded;
	}
}

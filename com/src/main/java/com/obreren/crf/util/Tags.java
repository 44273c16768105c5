/*
 * Builds the ordered tag vocabulary. The public tags list and the indicesForTags map give each tag
 * its position, with START at index 0 and END last. The middle tags come from the sensitiveTypes
 * list of the CRFInference singleton, in that list's order, with repeats skipped. The two-argument
 * methods keep only types that also appear in the caller's list, and one of them can leave out
 * every middle tag during training. All the methods are synchronized, so each rebuild of the two
 * public collections happens as one step per instance.
 */
package com.obreren.crf.util;

import com.obreren.crf.inference.CRFInference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Tags {

	// list of tags
	public ArrayList<String> tags = new ArrayList<String>();
	// list of indices corresponding to tags
	public HashMap<String, Integer> indicesForTags = new HashMap<String, Integer>();

	private boolean doAddressesAndNames = false;

	private boolean doRegex = false;

	static final String ABA = TagNames.ABA.toString();
	static final String SSN = TagNames.SSN.toString();
	static final String EMAIL = TagNames.EMAILADDRESS.toString();
	static final String CCN = TagNames.CCN.toString();
	static final String TELEPHONE = TagNames.TELEPHONENUMBER.toString();

	public synchronized void populateTags() {

		int i = 0;
		// This branch runs only when no tags exist yet, so repeated calls keep the first
		// vocabulary; the other methods clear and rebuild it.
		if (this.tags.size() <= 0) {

			tags.add(TagNames.START.toString());
			indicesForTags.put(TagNames.START.toString(), i++);

			CRFInference fromFile = null;

			fromFile = CRFInference.getInstance();

			ArrayList<String> sensitiveTypesConfiguredFromFile = fromFile.sensitiveTypes;

			for (int index = 0; index < sensitiveTypesConfiguredFromFile
					.size(); index++) {

				String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile
						.get(index);
				/* avoid duplicates in the list */
				if (tags.contains(sensitiveTypeConfigured)) {
					continue;
				} else {
					tags.add(sensitiveTypeConfigured);
					indicesForTags.put(sensitiveTypeConfigured, i++);
				}

			}

			tags.add(TagNames.END.toString());
			indicesForTags.put(TagNames.END.toString(), i++);
		}
	}

	/**
	 * Unlike populateTags(), this method clears first and keeps only configured types that also
	 * appear in sensitiveTypes. Example: configured ["SocialSecurityNumber", "CreditCardNumber"]
	 * and argument ["CreditCardNumber"] give START=0, CreditCardNumber=1, END=2.
	 */
	public synchronized void populateTagsForInference(ArrayList<String> sensitiveTypes) {
		Configuration conf = null;

		// empty out existing tags and indices
		tags.clear();
		indicesForTags.clear();

		int i = 0;
		tags.add(TagNames.START.toString());
		indicesForTags.put(TagNames.START.toString(), i++);

		CRFInference fromFile = null;

		fromFile = CRFInference.getInstance();

		ArrayList<String> sensitiveTypesConfiguredFromFile = fromFile.sensitiveTypes;

		for (int index = 0; index < sensitiveTypesConfiguredFromFile.size(); index++) {
			String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile
					.get(index);
			/* avoid duplicates in the list */
			if (sensitiveTypes.contains(sensitiveTypeConfigured)
					&& !tags.contains(sensitiveTypeConfigured)) {
				tags.add(sensitiveTypeConfigured);
				indicesForTags.put(sensitiveTypeConfigured, i++);
			}
		}

		tags.add(TagNames.END.toString());
		indicesForTags.put(TagNames.END.toString(), i++);

	}

	public synchronized void populateTags(List<String> sensitiveTypes,
			boolean isTraining) {
		/**
		 * 
		 * take in the SensitiveTypes and create the Tags for them
		 */

		Configuration conf = null;
		boolean dropTagsForTraining = false;
		// If the configuration cannot be read, the IOException is printed and dropTagsForTraining
		// stays false, so all matching tags are kept.
		try {
			conf = Configuration.getInstance();
			dropTagsForTraining = conf.isDropTagsForTraining();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// empty out existing tags and indices
		tags.clear();
		indicesForTags.clear();

		int i = 0;
		tags.add(TagNames.START.toString());
		indicesForTags.put(TagNames.START.toString(), i++);
		// This condition reduces to !isTraining || !dropTagsForTraining. When training with
		// dropping on, the result is only START=0 and END=1.
		if ((isTraining && !dropTagsForTraining) || !isTraining) {

			CRFInference fromFile = null;

			fromFile = CRFInference.getInstance();

			ArrayList<String> sensitiveTypesConfiguredFromFile = fromFile.sensitiveTypes;

			for (int index = 0; index < sensitiveTypesConfiguredFromFile.size(); index++) {
				String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile
						.get(index);
				/* avoid duplicates in the list */
				if (sensitiveTypes.contains(sensitiveTypeConfigured)
						&& !tags.contains(sensitiveTypeConfigured)) {
					tags.add(sensitiveTypeConfigured);
					indicesForTags.put(sensitiveTypeConfigured, i++);
				}
			}

		}
		tags.add(TagNames.END.toString());
		indicesForTags.put(TagNames.END.toString(), i++);
	}

}

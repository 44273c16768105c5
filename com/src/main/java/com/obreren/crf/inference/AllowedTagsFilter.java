/*
 * Builds a flat 0/1 table, once at class load, of which label may follow which among the address
 * tags. The cell at numTags*index(yi)+index(yiminus1) is 1 when label yi may follow the previous
 * label yiminus1. Pairs are added in groups through one reused list of previous labels, then one
 * pair at a time. If any of the eleven address tags is missing from the tag set, the table stays
 * all zeros.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

//Use transition between allowed tag pairs to further improve accuracy after training and testing the CRF
public class AllowedTagsFilter {
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Public and static, so every reader shares this one array, and a write to it is seen by all
	 * of them.
	 */
	public static int[] allowedTagNamesArray = buildAllowedTagsArray();

	private static int[] buildAllowedTagsArray() {
		Tags tags = new Tags();
		// Runs before the table is sized from tags.tags.size() and before any index lookups.
		tags.populateTags(); //initializes tags basically
		List<String> tagsForAllowedCheck = new ArrayList<String>();
		int[] retVal = null;
		//add tags to check
		tagsForAllowedCheck.add(TagNames.STNO.toString());
		tagsForAllowedCheck.add(TagNames.STNAME.toString());
		tagsForAllowedCheck.add(TagNames.STTITLE.toString());
		tagsForAllowedCheck.add(TagNames.CITYNAME.toString());
		tagsForAllowedCheck.add(TagNames.STATENAME.toString());
		tagsForAllowedCheck.add(TagNames.ZIPCODE.toString());
		tagsForAllowedCheck.add(TagNames.COUNTRYNAME.toString());
		tagsForAllowedCheck.add(TagNames.APTTITE.toString());
		tagsForAllowedCheck.add(TagNames.APTNUMBER.toString());
		tagsForAllowedCheck.add(TagNames.BUILDINGTITLE.toString());
		tagsForAllowedCheck.add(TagNames.BUILDINGNUMBER.toString());
		// Sized to numTags squared so every (previous, current) pair has a slot; e.g. 20 tags give
		// 400 cells.
		retVal = new int[tags.tags.size()*tags.tags.size()];//init values to 0 by default

		if (!tags.tags.containsAll(tagsForAllowedCheck)) {
			// address tags missing: return the all-zero mapping
			return retVal;
		}
		int numTags = tags.tags.size();
		List<String> yiminus1List = new ArrayList<String>();

		//yi,yiminus1
		//start
		yiminus1List.add(TagNames.COUNTRYNAME.toString());
		yiminus1List.add(TagNames.ZIPCODE.toString());
		yiminus1List.add(TagNames.START.toString());
		yiminus1List.add(TagNames.STNAME.toString());
		yiminus1List.add(TagNames.STNO.toString());
		// With the list [COUNTRYNAME, ZIPCODE, START, STNAME, STNO], both STNO and STNAME may
		// follow any of these, including themselves.
		retVal = updateAllowedTagsBinaryArrayForTagPairs(retVal, tags, numTags, yiminus1List, TagNames.STNO.toString());
		retVal = updateAllowedTagsBinaryArrayForTagPairs(retVal, tags, numTags, yiminus1List, TagNames.STNAME.toString());

		//streetname to citytag
		yiminus1List.set(0, TagNames.APTNUMBER.toString());
		yiminus1List.set(1, TagNames.CITYNAME.toString());
		yiminus1List.set(2, TagNames.STNAME.toString());
		yiminus1List.set(3, TagNames.BUILDINGNUMBER.toString());
		yiminus1List.set(4, TagNames.STTITLE.toString());
		yiminus1List.add(TagNames.STNO.toString());
		retVal = updateAllowedTagsBinaryArrayForTagPairs(retVal, tags, numTags, yiminus1List, TagNames.CITYNAME.toString() );

		//clear and state -- cities: no state can be a value
		yiminus1List.clear();
		yiminus1List.add(TagNames.STATENAME.toString() );
		yiminus1List.add(TagNames.CITYNAME.toString() );
		retVal = updateAllowedTagsBinaryArrayForTagPairs(retVal, tags, numTags, yiminus1List, TagNames.STATENAME.toString() );

		//state, city and street name to zipcode
		yiminus1List.set(0, TagNames.STATENAME.toString())	;
		yiminus1List.set(1, TagNames.CITYNAME.toString() );
		yiminus1List.add(TagNames.STNAME.toString()); 
		retVal = updateAllowedTagsBinaryArrayForTagPairs(retVal, tags, numTags, yiminus1List, TagNames.ZIPCODE.toString() );


		// computeIndexForTagPair takes the previous tag first, so this line lets STTITLE follow
		// STNAME.
		retVal[computeIndexForTagPair(tags, numTags,TagNames.STNAME.toString(),TagNames.STTITLE.toString())] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.ZIPCODE.toString(),TagNames.COUNTRYNAME.toString())] = 1;
		//street title, apt tags etc
		retVal[computeIndexForTagPair(tags, numTags,TagNames.STTITLE.toString(),TagNames.APTTITE.toString())] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.BUILDINGNUMBER.toString(),TagNames.APTTITE.toString())] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.APTTITE.toString(),TagNames.APTNUMBER.toString())] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.STTITLE.toString(),TagNames.BUILDINGTITLE.toString())] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.STNAME.toString(),TagNames.BUILDINGTITLE.toString() )] = 1;
		retVal[computeIndexForTagPair(tags, numTags,TagNames.BUILDINGTITLE.toString(),TagNames.BUILDINGNUMBER.toString() )] = 1;
		LOGGER.debug("Returning retVal " + Arrays.toString(retVal));
		return retVal;

	}

	private static int[] updateAllowedTagsBinaryArrayForTagPairs(int[] retVal,
			Tags tags, int numTags, List<String> yiminus1List,
			String yi) {
		 for (String yiminus1 : yiminus1List) {
			if (tags.indicesForTags.get(yi) != null && tags.indicesForTags.get(yiminus1) != null) {
				// Example: with numTags 20, yi at index 3 and yiminus1 at index 5 the cell is
				// 20*3+5=65; a tag that has no index is skipped.
				retVal[numTags * tags.indicesForTags.get(yi) + tags.indicesForTags.get(yiminus1)] = 1;
			}
		 }
		return retVal;
	}

	private static int computeIndexForTagPair(Tags tags, int numTags, String yiminus1, String yi) {
		if (tags.indicesForTags.get(yi) != null && tags.indicesForTags.get(yiminus1) != null) {
			return numTags * tags.indicesForTags.get(yi) + tags.indicesForTags.get(yiminus1);
		} else {
			// -1 marks a pair where either tag has no index.
			return -1;
		}
	}

}

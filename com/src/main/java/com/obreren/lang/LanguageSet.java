/*
 * Builds the supported character sets for each language group once, when the class loads, and
 * hands them out by group name and language code. addLanguages registers each set in
 * multiLanguageMap and lists its code under group names; addLangMaps then gives each group a map
 * of copies, starting with the default group's codes. Within each map, filterMultiSetChars strips
 * from every set the characters held by an earlier set. Insertion order therefore decides which
 * set keeps a shared character, and the multilingual group is multiLanguageMap itself, filtered
 * last.
 */
package com.obreren.lang;

import com.obreren.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * LanguageSet is a singleton reusable object, which can identify supported characters
 * for a given language composition. 
 *
 */
public class LanguageSet {
	final public static String UnSupportedLangCode = "oth";
	final public static String DefaultLangGroup = "default";
	final public static String MultiLangGroup = "multilingual";
	/**
	 * Created eagerly during class initialisation, so every map is complete before getInstance can
	 * return it.
	 */
	private static LanguageSet instance = new LanguageSet();
	
	// hold different language maps and character set, this will be super set and will be used for multilangauage
	private LinkedHashMap<String,LanguageCharSet> multiLanguageMap; 
	// holds subslet of languages group -> langg
	private LinkedHashMap<String,List<String>> langGroups;
	// holds group's language -> <langauge char set>
	private LinkedHashMap<String,LinkedHashMap<String,LanguageCharSet>> langGroupLangCharSetMap;
	
	private LanguageSet(){
		multiLanguageMap = new LinkedHashMap<String, LanguageCharSet>();
		langGroups = new LinkedHashMap<String, List<String>>();
		langGroupLangCharSetMap = new LinkedHashMap<String, LinkedHashMap<String,LanguageCharSet>>();
		addLanguages();
	}
	
	public static LanguageSet getInstance(){
		return instance;
	}
	
	/**
	 * Registration order matters: eng follows the digits, so in the multilingual map eng keeps all
	 * of a to z.
	 */
	private void addLanguages(){
		LanguageCharSet lcset = null;
		
		lcset = new LanguageCharSet("latN","0123456789",Constants.CharSetCategory.DIGITS_0_9);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup(DefaultLangGroup,lcset.getLanguageCode());
		
		// The eng code is listed under several groups, but each group later gets its own copy, so
		// filtering one group never alters another's sets.
		LanguageCharSet engLcset = new LanguageCharSet("eng","abcdefghijklmnopqrstuvwxyz",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(engLcset.getLanguageCode(), engLcset);
		addLangGroup("english",engLcset.getLanguageCode());
		
		addLangGroup("french",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("fre","\u00E0\u00E2\u00E7\u00E8\u00E9\u00EA\u00EB\u00EE\u00EF\u00F4\u00F9\u00FB\u00FC\u00FF\u00E6\u0153",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("french",lcset.getLanguageCode());
		
		addLangGroup("german",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("deu","\u00E4\u00F6\u00FC\u00DF",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("german",lcset.getLanguageCode());

		// Italian has no eng entry, so its group map runs latN, ita1, ita2 and ita1 keeps all 21
		// letters; in the multilingual map eng comes before ita1 and strips every one of them,
		// leaving an empty string.
		lcset = new LanguageCharSet("ita1","abcdefghilmnopqrstuvz",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("italian",lcset.getLanguageCode());
		 
		lcset = new LanguageCharSet("ita2","\u00E0\u00E8\u00E9\u00EC\u00ED\u00F2\u00F3\u00F9\u00FA",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("italian",lcset.getLanguageCode());

		addLangGroup("spanish",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("es","\u00F1",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("spanish",lcset.getLanguageCode());
		
		addLangGroup("czech",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("cs","\u00E1\u00E9\u00ED\u00F3\u00FA\u00FD\u010D\u010F\u011B\u0148\u0159\u0161\u0165\u016F\u017E",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("czech",lcset.getLanguageCode());

		addLangGroup("slovak",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("sk","\u00E1\u00E4\u00E9\u00ED\u00F3\u00FA\u00FD\u010D\u010F\u013E\u0148\u00F4\u0155\u0161\u0165\u017E\u01C6\u01F3",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("slovak",lcset.getLanguageCode());

		addLangGroup("danish",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("da","\u00E5\u00E6\u00F8",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("danish",lcset.getLanguageCode());
		
		addLangGroup("finnish",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("fi","\u00E4\u00E5\u00F6\u0161\u017E",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("finnish",lcset.getLanguageCode());

		addLangGroup("estonian",engLcset.getLanguageCode());
		lcset = new LanguageCharSet("et","\u00E4\u00F5\u00F6\u00FC\u0161\u017E",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("estonian",lcset.getLanguageCode());
		
		lcset = new LanguageCharSet("lv1","abcdefghijklmnoprstuvz",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("latvian",lcset.getLanguageCode());
		
		lcset = new LanguageCharSet("lv2","\u0101\u010D\u0113\u0123\u012B\u0137\u013C\u0146\u0161\u016B\u017E",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("latvian",lcset.getLanguageCode());
		
		lcset = new LanguageCharSet("pl1","abcdefghijklmnoprstuwyz",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("polish",lcset.getLanguageCode());
		
		lcset = new LanguageCharSet("pl2","\u0105\u0107\u0119\u0142\u0144\u00F3\u015B\u017A\u017C",Constants.CharSetCategory.LETTERS);
		multiLanguageMap.put(lcset.getLanguageCode(), lcset);
		addLangGroup("polish",lcset.getLanguageCode());
				
		addLangMaps();
	}

	/**
	 * Appends langCode to the group's list, creating the list on the group's first use; duplicates
	 * are kept, and group order follows first use.
	 */
	private void addLangGroup(String langGroup,String langCode){
		if(langGroups.containsKey(langGroup)){
			langGroups.get(langGroup).add(langCode);
		}else{
			List<String> langList = new ArrayList<String>();
			langList.add(langCode);
			langGroups.put(langGroup, langList);
		}
	}
	
	private void addLangMaps(){
		LanguageCharSet lcs = null;
		
		for(String langGroup:langGroups.keySet()){
			LinkedHashMap<String,LanguageCharSet> languageMap = new LinkedHashMap<String,LanguageCharSet>();
			// The default group holds only its own codes; every other group map starts with the
			// default codes, here the digits.
			if(!langGroup.equalsIgnoreCase(DefaultLangGroup)){
				for(String langCode:langGroups.get(DefaultLangGroup)){
					// getCopy gives each group map its own objects, because filterMultiSetChars
					// rewrites strings in place.
					lcs = multiLanguageMap.get(langCode).getCopy();
					languageMap.put(langCode, lcs);
				}
			}
			for(String langCode:langGroups.get(langGroup)){
				lcs = multiLanguageMap.get(langCode).getCopy();
				languageMap.put(langCode, lcs);
			}
			filterMultiSetChars(languageMap);
			langGroupLangCharSetMap.put(langGroup, languageMap);
		}
		// Runs after the loop because the copies above are taken from multiLanguageMap; filtering
		// it first would hand every group the reduced strings, such as an empty ita1.
		filterMultiSetChars(multiLanguageMap);
		langGroupLangCharSetMap.put(MultiLangGroup, multiLanguageMap);
		
	}
	
	// removes from each later character set the characters already held by an earlier one
	private void filterMultiSetChars(LinkedHashMap<String,LanguageCharSet> langMap){
		LanguageCharSet ilangCharSet,jlangCharSet;
		String jLangCodeArray[];
		int i=0,j;
		
		// The key array gives positional access: i is incremented first, so for the k-th key
		// (counting from 1) j starts at index k, the set right after it.
		jLangCodeArray = langMap.keySet().toArray(new String[0]);
		
		for(String ilangCode:langMap.keySet()){
			i++;
			ilangCharSet = langMap.get(ilangCode);
			// RANGE sets are skipped both as source and as target, so they neither keep nor lose
			// characters here.
			if(ilangCharSet.getCharSetType() == Constants.CharSetType.STRING){
				// Reads the current, possibly already reduced string; after the pass each
				// character remains only in the first STRING set that held it.
				char inputCharArray[] = langMap.get(ilangCode).getLanguageCharString().toCharArray();
				for(j=i;j<jLangCodeArray.length;j++ ){
					jlangCharSet = langMap.get(jLangCodeArray[j]);
					if(jlangCharSet.getCharSetType() == Constants.CharSetType.STRING){
						String jlangCharString = jlangCharSet.getLanguageCharString();
						char otherCharArray[] = jlangCharString.toCharArray();
						for(char ch:inputCharArray){
							// binarySearch needs otherCharArray sorted, which holds because the
							// constructor sorts each string and removals keep the order; since
							// strings hold no duplicates, replaceFirst removes each match once.
							if(Arrays.binarySearch(otherCharArray,ch)>=0){
								jlangCharString = jlangCharString.replaceFirst(String.valueOf(ch), "");
							}
						}
						setLanguageCharString(langMap,jLangCodeArray[j],jlangCharString);
					}
				}
			}
		}
	}
	
	/**
	 * Returns the stored map directly, so a caller's changes affect the singleton; an unknown
	 * group gives null.
	 */
	public HashMap<String,LanguageCharSet> getLanguageMap(String langGroup){
		return langGroupLangCharSetMap.get(langGroup);
	}
	
	/**
	 * An unknown group leaves the inner get called on null, which throws NullPointerException; an
	 * unknown code returns null.
	 */
	public LanguageCharSet getLanguageCharSet(String langGroup,String langCode){
		return langGroupLangCharSetMap.get(langGroup).get(langCode);
	}
	
	private void setLanguageCharString(LinkedHashMap<String,LanguageCharSet> langMap,String langCode,String languageCharString){
		langMap.get(langCode).setLanguageCharString(languageCharString);
	}
}

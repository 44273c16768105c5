/*
 * Replaces each sensitive token that a DetectionResult reports in a text with its protected form.
 * doUnstructuredProtection stores the text, then doProtection walks the SensitiveData list, picks
 * a Protection for each token and splices the result in at the token's start index. Protections
 * named encryption go through getEncryptedVal, which frames the protected value with markers from
 * the EncryptionMarkerBean, so setMarker must be called before such a protection is used.
 * stringCount and indexNums carry the offset and the replaced positions across the tokens of one
 * text, and both are reset at the end of each doProtection.
 */
package com.obreren.dglight.unstructured;

import com.obreren.dglight.ProtectionService;
import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.basic.protectors.SHA1;
import com.obreren.dglight.enums.LanguageGroups;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.interfaces.UnstructuredProtectionProvider;
import com.obreren.dglight.returnobjects.SensitiveData;
import com.obreren.encryption.EncryptionMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UnstructuredProtection implements UnstructuredProtectionProvider {

	private DetectionResult dr;

	private Map<SensitiveTypesEnum, Protection> sensitiveProtectionMap;

	private String data;

	private static Protection defaultProtector;
	
	private Protection protector;
	
	private EncryptionMarkerBean marker;
	
	private static Random rn = new Random(); 

	/**
	 * Net number of characters removed from data by replacements so far in the current run; it
	 * goes negative when protected values are longer than their tokens.
	 */
	private int stringCount;

	/**
	 * Original start indexes already replaced in the current run, so a second SensitiveData at the
	 * same start is skipped.
	 */
	private ArrayList<Integer> indexNums ;

	static {
		try {
			defaultProtector =  ProtectionService.getProtectionProvider("FPM").getBuilder()
					.setParamValue("languageGroup", LanguageGroups.MULTILINGUAL.getLanguageGroupVal()).build();
		} catch (Exception e) {
			// If the build fails, the trace is printed and defaultProtector stays null until
			// setDefaultProtector is called.
			e.printStackTrace();
		}

	}

	public String doProtection() {
		if (dr == null || data == null || "".equals(data)) {
			// do nothing
		} else {

			List<SensitiveData> lst = dr.getSensitiveDataInfo();
			String tofind = null;
			for (SensitiveData sd : lst) {
				tofind = sd.getToken();
				String toReplace = null;
				Protection protection = null;
				// A map entry for the token's type wins, then the instance protector, then the
				// static default.
				if (sensitiveProtectionMap != null && !sensitiveProtectionMap.isEmpty() && sensitiveProtectionMap.containsKey(sd.getSensitiveTypeEnum())) {
					protection = sensitiveProtectionMap.get(sd.getSensitiveTypeEnum());
				} else if (protector != null) {
					protection = protector;
				} else {
					protection = defaultProtector;

				}
				toReplace = getProtectedString(protection,sd);
				// The original token was saved in tofind first, because setToken overwrites it and
				// replaceSensitiveData must search for the original text.
				sd.setToken(toReplace);
				
				data = replaceSensitiveData(data, tofind, toReplace, sd.getStartIndex());

			}
		}
		stringCount = 0;
		if(indexNums != null && !indexNums.isEmpty()){
			indexNums.clear();
		}

		return data;
	}

	private String getProtectedString(Protection protection,SensitiveData sd){
		String val = null;
		if(protection.getProtectionName().equalsIgnoreCase("encryption")){
			val =  getEncryptedVal(protection,sd.getType(), sd.getToken());
		}else{
			val =  protection.getProtectedData(sd.getToken());
		}
		return val;
	}

	public String doUnstructuredProtection(String data) {
		this.data = data;
		return doProtection();
	}

	public List<String> doUnstructuredProtection(List<String> dataList) {

		List<String> dataStringList = new ArrayList<String>();

		// Null and empty entries are dropped, so the result can be shorter than the input. dr is
		// cleared after every entry, so a detection result set beforehand applies only to the
		// first entry, or to none if that entry is null or empty.
		for (String s : dataList) {
			if ((s != null) && (!"".equals(s))) {
				dataStringList.add(doUnstructuredProtection(s));
			}
			dr = null;
		}

		return dataStringList;

	}

	public void setSensitiveProtectionList(Map<SensitiveTypesEnum, Protection> sensitiveProtectionMap) {
		this.sensitiveProtectionMap = sensitiveProtectionMap;
	}




	/**
	 * With a general marker, the result is marker, metadata id, protected value and a closing '!'.
	 * A marker made by setMarker starts with '!'. With the new specific flag, that leading '!' and
	 * the closing '!' become the delimiter unless the delimiter is '!', and an empty delimiter
	 * removes both.
	 */
	public String getEncryptedVal(Protection protector,int regexId,String toEncrypt){
		String encryptIdMarker =""; 

		if (marker.isNewSpecificEncryptionMarker()){


			encryptIdMarker = EncryptionMetadata.generate(getRandomRegexId(regexId));
		}else{
			encryptIdMarker = EncryptionMetadata.generate(regexId);
		}

		String  encryptedString = "";

		if ((marker.getGeneralEncryptionMarker() != null) && (!"".equals(marker.getGeneralEncryptionMarker()))){

			encryptedString = marker.getGeneralEncryptionMarker() + encryptIdMarker + protector.getProtectedData(toEncrypt) +"!";
			if (marker.isNewSpecificEncryptionMarker()){
				if ((marker.getEncryptiondelimitercharacter().equals("?"))){

					encryptedString = replaceEndMarkers(encryptedString,"?");
				}

			}

			if ((!marker.getEncryptiondelimitercharacter().equals("!")) && (!marker.getEncryptiondelimitercharacter().equals("?"))){
				if (marker.isNewSpecificEncryptionMarker()){
					encryptedString = replaceEndMarkers(encryptedString,marker.getEncryptiondelimitercharacter());
				}
			}
		}else{
			encryptedString = protector.getProtectedData(toEncrypt);	
			encryptedString = "!260dg_32&:1654" + encryptIdMarker + encryptedString+ "!";

		}

		return encryptedString;

	}

	/**
	 * Inserts a random digit after the first character, so 123 with digit 7 becomes 1723. A
	 * ten-digit id gives eleven digits, which the Integer constructor rejects with
	 * NumberFormatException.
	 */
	public static Integer getRandomRegexId(Integer regexId){

		String regexidStr = regexId.toString();
		String randomdigit = Integer.toString(rn.nextInt(10));
		String randomizedRegexIdStr = regexidStr.substring(0,1) + randomdigit + regexidStr.substring(1);
		return new Integer(randomizedRegexIdStr);

	}

	// replaces the last and then the first '!' with the given delimiter
	public static String replaceEndMarkers(String strToProcess,String strToReplaceWith){
		// Starts empty, so a string with no '!' comes back empty. For example, "!ab!c!" with "?"
		// gives "!ab!c?" and then "?ab!c?".
		String retVal =  "";
		if (strToProcess.lastIndexOf('!') >= 0){
			retVal = new StringBuilder(strToProcess).replace(strToProcess.lastIndexOf('!'), strToProcess.lastIndexOf('!') + 1,strToReplaceWith).toString();
		}

		if (retVal.indexOf('!') >= 0){
			retVal = new StringBuilder(retVal).replace(retVal.indexOf('!'),retVal.indexOf('!') + 1,strToReplaceWith).toString();
		}

		return retVal;

	}

	private String generateGeneralEncryptionMarker(String encryptionMarkerSeed){
		
		SHA1 sha1Func = new SHA1();
		
		String sha1Val = sha1Func.computeHash(encryptionMarkerSeed);
		
		// Takes the first ten characters of the hash, so computeHash must return at least ten.
		return "!" + sha1Val.substring(0,5) + ":" + sha1Val.substring(5, 8) + "#%#" + sha1Val.substring(8, 10);
		
		
	}

	/**
	 * Replaces the toFind occurrence at the shifted start index and records its start in the
	 * original text, the one the check compares, so a position is not replaced twice.
	 */
	private String replaceSensitiveData(String inputVals,String toFind, String toReplace,int ocurrence ){
		// check the input string
		StringBuilder sb = new StringBuilder(inputVals);
		if(indexNums == null){
			indexNums = new ArrayList<Integer>();
		}
		if(!inputVals.contains(toFind) || indexNums.contains(ocurrence)){
			return sb.toString();
		}
		indexNums.add(ocurrence);
		// In "a 1234 b 5678", once 1234 is replaced by XX, stringCount is 2, so 5678 at 9 is
		// sought at 7 in "a XX b 5678". This needs tokens in ascending start order.
		ocurrence = ocurrence-stringCount;
		stringCount = stringCount + toFind.length()-toReplace.length();

		for (int index = inputVals.indexOf(toFind); index >= 0; index = inputVals.indexOf(toFind,
				index + 1)) {
			if(index == ocurrence ){
				sb.replace(index, index + toFind.length(), toReplace);
				break;
			}
		}

		return sb.toString();
	}
	public void setData(String data) {
		this.data = data;
	}

	public void setDetectionResult(DetectionResult dr) {
		this.dr = dr;
	}

	public void setProtector(Protection protector) {
		this.protector = protector;
	}

	public static void setDefaultProtector(Protection defaultProtector) {
		UnstructuredProtection.defaultProtector = defaultProtector;
	}

	public void setMarker(EncryptionMarkerBean marker) {
		this.marker = marker;
		// The bean's current general marker is used as the hash seed and then overwritten, so
		// setting the same bean twice hashes the derived marker again.
		this.marker.setGeneralEncryptionMarker(generateGeneralEncryptionMarker(marker.getGeneralEncryptionMarker()));
	}


	
	
}

package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * North-American telephone numbers: the last ten digits, after country code and separators are
 * dropped, must start with a known area code. A lone area code, such as "(415)", must be one.
 */
public class ValidateTelephone implements Validator {
	public static String[] areaCodes = {
		"201", "202", "203", "204", "205", "206", "207", "208", "209", "210", "212", "213", "214", "215",
		"216", "217", "218", "219", "224", "225", "228", "229", "231", "234", "239", "240", "248", "250",
		"251", "252", "253", "254", "256", "260", "262", "267", "269", "270", "276", "281", "289", "301",
		"302", "303", "304", "305", "306", "307", "308", "309", "310", "312", "313", "314", "315", "316",
		"317", "318", "319", "320", "321", "323", "325", "330", "331", "334", "336", "337", "339", "347",
		"351", "352", "360", "361", "385", "386", "401", "402", "403", "404", "405", "406", "407", "408",
		"409", "410", "412", "413", "414", "415", "416", "417", "418", "419", "423", "424", "425", "430",
		"432", "434", "435", "440", "443", "450", "458", "469", "470", "475", "478", "479", "480", "484",
		"501", "502", "503", "504", "505", "506", "507", "508", "509", "510", "512", "513", "514", "515",
		"516", "517", "518", "519", "520", "530", "539", "540", "541", "551", "559", "561", "562", "563",
		"567", "570", "571", "573", "574", "575", "580", "585", "586", "601", "602", "603", "604", "605",
		"606", "607", "608", "609", "610", "612", "613", "614", "615", "616", "617", "618", "619", "620",
		"623", "626", "630", "631", "636", "641", "646", "647", "650", "651", "657", "660", "661", "662",
		"678", "682", "701", "702", "703", "704", "705", "706", "707", "708", "709", "712", "713", "714",
		"715", "716", "717", "718", "719", "720", "724", "727", "731", "732", "734", "737", "740", "747",
		"754", "757", "760", "762", "763", "765", "769", "770", "772", "773", "774", "775", "779", "780",
		"781", "785", "786", "801", "802", "803", "804", "805", "806", "807", "808", "810", "812", "813",
		"814", "815", "816", "817", "818", "819", "828", "830", "831", "832", "843", "845", "847", "848",
		"850", "856", "857", "858", "859", "860", "862", "863", "864", "865", "870", "872", "878", "901",
		"902", "903", "904", "905", "906", "907", "908", "909", "910", "912", "913", "914", "915", "916",
		"917", "918", "919", "920", "925", "928", "929", "931", "936", "937", "938", "940", "941", "947",
		"949", "951", "952", "954", "956", "970", "971", "972", "973", "978", "979", "980", "984", "985",
		"989" };

	private static Set<String> codes = new HashSet<String>(Arrays.asList(areaCodes));

	private Configuration config;
	private int telephoneFormatId;

	public ValidateTelephone(Configuration config, int telephoneFormatId) {
		this.config = config;
		this.telephoneFormatId = telephoneFormatId;
	}

	@Override
	public boolean validate(String number) {
		String digits = number.replaceAll("[^0-9]", "");
		boolean validate = digits.length() == 3 ? codes.contains(digits)
				: digits.length() >= 10 && codes.contains(digits.substring(digits.length() - 10, digits.length() - 7));
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(telephoneFormatId);
			if(validate && refLists!=null){
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null && blackList.isInList(number)){
					return false;
				}
				if(whiteList != null){
					if(whiteList.isInList(number)){
						return true;
					}else{
						return false;
					}
				}
			}
		}
		return validate;
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}

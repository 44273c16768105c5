/*
 * Wraps one RegexObject as a token regex, compiling its pattern once and exposing it through the
 * TokenRegexImpl contract. The constructor registers Validator and CustomValidator service
 * providers whose sensitive type name equals the regex name into the static Validate maps under
 * the regex id, then publishes the instance in RegexRepositoryImpl and the Initializations
 * token-ID map. The validate overloads consult those shared maps by id first, then the black and
 * white lists from BWLists. Because the maps are static and keyed by id, constructing an instance
 * with no plugin name drops validators another instance left under the same id.
 */
package com.obreren.implementations;

import com.obreren.interfaces.ReferenceList;
import com.obreren.interfaces.RegexRepository;
import com.obreren.regex.validators.CustomValidator;
import com.obreren.regex.validators.IDiscoveryContext;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class CustomRegexWithRegexObject extends TokenRegexImpl {

	private RegexObject regexObject;
	private Set<String> keyWords;
	private String regex = null;
	/**
	 * Copied from the RegexObject at construction; it is the key into both static Validate maps
	 * and into bwlists.
	 */
	private int id;
	/**
	 * May be null, in which case validate(token) skips the black/white list checks entirely.
	 */
	private BWLists bwlists;
	public static Logger logger = Logger.getLogger(CustomRegexWithRegexObject.class);

	/**
	 * Maps regex name to its RegexObject so provider sensitive type names can be matched to a
	 * regex id.
	 */
	private HashMap<String, RegexObject> customRegexNamesMap = new HashMap<>();

	/**
	 * Compiled once without flags, so it is case sensitive, unlike RegexObject.getPattern, which
	 * compiles case-insensitively on each call.
	 */
	private Pattern compiled;

	@Override
	public Set<String> getKeywords() {
		return this.keyWords;
	}

	@Override
	public boolean validate(String token, String line) {
		// A Validator plugin wins over a CustomValidator for the same id; when either exists the
		// black/white lists are not consulted, and only with neither does the single-argument path
		// apply.
		if (Validate.validatorMap.containsKey(id))
			return Validate.validatorMap.get(id).validate(token, line);
		else if (Validate.customValidatorMap.containsKey(id))
			return Validate.customValidatorMap.get(id).validate(token, line);
		else
			return validate(token);
	}

	@Override
	public boolean validate(String token) {
		// do global customer defined validations
		boolean validate = true;
		// The result starts true and only a registered Validator can turn it false; a false plugin
		// result skips the lists and is returned as is.
		if (Validate.validatorMap.containsKey(id))
			validate = Validate.validatorMap.get(id).validate(token);
		// do custom defined validations; if plugin validation was false, discard the token
		if (validate && bwlists != null) {
			BWLists.BlackWhiteLists refLists = bwlists.get(this.id);
			if (refLists != null) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whtieList = refLists.getWhiteList();
				// The black list is checked first, so a token on both lists yields false.
				if (blackList != null && blackList.isInList(token)) {
					return false;
				}
				// Once a white list exists, membership alone decides: a token the plugin accepted
				// but missing from the list returns false.
				if (whtieList != null) {
					if (whtieList.isInList(token))
						return true;
					else
						return false;
				}
			}
		}

		return validate;
	}

	public String getCustomRegex() {
		return regex;
	}

	@Override
	public String getRegex() {
		return regexObject.getRegexPattern();
	}

	@Override
	public Pattern getCompiled() {
		return compiled;
	}

	@Override
	public String getName() {
		return regexObject.getRegexName();
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	public boolean isReducible() {
		return false;
	}

	@Override
	public Set<Integer> getType() {
		// Unboxing the Short flag throws NullPointerException if it was set to null; the
		// constructor sets it to 0, giving {705, 703}, while 1 or 2 give {702} and any other value
		// an empty set.
		short isNumeric = regexObject.getIsNumeric();
		Set<Integer> type = new HashSet<>();
		
		if (isNumeric == 0) {
			type.add(705);
			type.add(705);
			type.add(703);
		} else if (isNumeric == 1||isNumeric==2) {
			type.add(702);
		}
		return type;
	}
	
	/**
	 * Scans every Validator provider visible to ServiceLoader; a later provider with the same
	 * matching name replaces an earlier one under that id.
	 */
	private void loadValidatorPlugins() throws Exception{

		try{
			ServiceLoader<Validator> loader = ServiceLoader.load(Validator.class);

			Iterator<Validator> validatorIterator = loader.iterator();

			while(validatorIterator !=null && validatorIterator.hasNext()){
				Validator validator = validatorIterator.next();
				if(customRegexNamesMap.containsKey(validator.getSensitiveTypeName())){
					int id = customRegexNamesMap.get(validator.getSensitiveTypeName()).getRegexId();
					logger.debug("Putting ID in validator map "+id);

					Validate.validatorMap.put(id, validator);
				}

			}				


		}catch(Exception ex)
		{
			ex.printStackTrace();
			throw new Exception(ex);
		}
	}

	/**
	 * Same scan as loadValidatorPlugins, but fills Validate.customValidatorMap.
	 */
	private void loadCustomValidatorPlugins() throws Exception{
		try{
			ServiceLoader<CustomValidator> loader = ServiceLoader.load(CustomValidator.class);

			Iterator<CustomValidator> validatorIterator = loader.iterator();


			while(validatorIterator !=null && validatorIterator.hasNext()){
				CustomValidator customValidator = validatorIterator.next();
				if(customRegexNamesMap.containsKey(customValidator.getSensitiveTypeName())){
					int id = customRegexNamesMap.get(customValidator.getSensitiveTypeName()).getRegexId();
					logger.debug("Putting ID in validator map "+id);

					Validate.customValidatorMap.put(id, customValidator);
				}

			}				
		}catch(Exception ex){
			ex.printStackTrace();
			throw new Exception(ex);
		}
	}

	/**
	 * Steps run in order so that registration in the repository happens last; an invalid pattern
	 * or a failed plugin load throws before the instance is published.
	 */
	public CustomRegexWithRegexObject(RegexObject regexObject, BWLists bwlists) throws IOException, ParserConfigurationException, SAXException {
		super(regexObject.getRegexId());
		this.regexObject = regexObject;
		this.bwlists = bwlists;
		this.id = regexObject.getRegexId();
		Set<Integer> type = new HashSet<>();
		type.add(705);
		type.add(705);
		type.add(703);
		// Sets the inherited type field; the set holds two elements since the repeated 705 is
		// dropped.
		this.type = type;
		// Mutates the caller's RegexObject, so getType reports the non-numeric types afterwards.
		regexObject.setIsNumeric((short) 0);
		this.compiled = Pattern.compile(regexObject.getRegexPattern());

		String validationPlugin = regexObject.getValidationPlugin();
		logger.debug("validationPlugin associated with regex object "+	validationPlugin);

		// With no plugin named, validators still held under this id in the shared maps are
		// removed, so validation falls back to the lists.
		if(validationPlugin == null && (Validate.validatorMap.containsKey(id) || Validate.customValidatorMap.containsKey(id)) ){

			logger.debug("validation plugin is null");

			if(Validate.validatorMap.containsKey(id) ){
				logger.debug("Validate.validatorMap was not empty. It contained the function for  regex id"+id);

				Validate.validatorMap.remove(id);
			}
			if(Validate.customValidatorMap.containsKey(id) ){
				logger.debug("Validate.validatorMap was not empty. It contained the function for  regex id"+id);

				Validate.customValidatorMap.remove(id);
			}

			if(customRegexNamesMap.get(regexObject.getRegexName()) !=null ){

				logger.debug("customRegexNamesMap was not empty. It contained the function for  regex id"+id);

				customRegexNamesMap.remove(regexObject.getRegexName());
			}

		}


		// customRegexNamesMap belongs to this instance and holds only this regex's name, so only
		// providers naming this regex get registered. Custom validators load first. Load failures
		// are printed and rethrown, so the regex is not registered.
		if(validationPlugin !=null && ( !Validate.validatorMap.containsKey(id) || !Validate.customValidatorMap.containsKey(id) )){

			// Reached when a plugin is named and at least one map lacks this id; if both already
			// hold it, loading is skipped and the existing validators stay.
			customRegexNamesMap.put(regexObject.getRegexName(), regexObject);

			logger.debug("put the value in customRegexNamesMap, as the map was empty ");

			try{
				loadCustomValidatorPlugins();
				loadValidatorPlugins();

			}catch(Exception e){
				e.printStackTrace();
				// Rewrapped as IOException to fit the constructor's declared checked exceptions.
				throw new IOException(e);
			}

		}

		// Put this regex into the global repository
		RegexRepository rep = RegexRepositoryImpl.getInstance();

		rep.getRegex().put(this.id, this);
		// The token-ID map receives the id as decimal text, for example 42 becomes "42".
		Initializations.getInstance().getTokenIDMap().put(this.id, new Integer(this.id).toString());
	}

	@Override
	public int getRegexId() {
		// Checked only when assertions are enabled; it fails if the RegexObject's id was changed
		// after construction, since id was copied once.
		assert (this.regexObject.getRegexId() == this.id) : "The Ids do not match";
		return this.regexObject.getRegexId();
	}

	public int getCustomRegexId() {
		return this.id;
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public boolean validate(String token, IDiscoveryContext discoveryContext) {
		// Only a CustomValidator receives the context; otherwise validate(token) still applies a
		// Validator plugin and the lists, without the context.
		if (Validate.customValidatorMap.containsKey(id)) {
			return Validate.customValidatorMap.get(id).validate(token, discoveryContext);
		} else
			return validate(token);
	}

}

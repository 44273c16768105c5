/*
 * Finds sensitive values in text by combining regex matches with grammar, name-list, CRF and HMM
 * detectors. The constructors turn the requested regexes into a TokenRegex array and add
 * dependencies and composite members. They set feature flags and build two grammars, with the
 * level-1 grammar assembled from address fragments for each requested address type. Aho-Corasick
 * matchers are built over the productions' right-hand sides. At match time processRegex gathers
 * Range objects from every source and drops ranges nested inside others. It then turns the rest
 * into tokens, which addSubTypesAndPromote lifts to composite types and selectRequestedTypesOnly
 * filters to what was asked for. getControllerIdsDataSets can then group them by regex object id.
 * Grammar matching writes each token's type as digits in one string and maps offsets back to token
 * ids, so construction must finish before any match method is called.
 */
package com.obreren.discover;

import com.obreren.adapters.DiscoveryDataSets;
import com.obreren.ahoCorasick.AhoFound;
import com.obreren.ahoCorasick.ApplyAhoCorasick;
import com.obreren.common.LoggerMask;
import com.obreren.crf.inference.CRFBasedDetection;
import com.obreren.discovery.names.CommonNamesAhoCorasick;
import com.obreren.discovery.names.FirstNamesAhoCorasick;
import com.obreren.discovery.names.LastNamesAhoCorasick;
import com.obreren.discovery.names.NamesReferenceList;
import com.obreren.grammar.DependencyMatrix;
import com.obreren.grammar.GrammarProductionEnd;
import com.obreren.grammar.GrammarProductionStart;
import com.obreren.grammar.GrmrAddressLine1;
import com.obreren.grammar.GrmrCanadaAddress;
import com.obreren.grammar.GrmrUKAddress;
import com.obreren.grammar.GrmrUKAddress2;
import com.obreren.grammar.GrmrUSAddress;
import com.obreren.grammar.Level2GrammarDef;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.Counter;
import com.obreren.implementations.DiscoverMatch;
import com.obreren.implementations.DiscoveryResults;
import com.obreren.implementations.Initializations;
import com.obreren.implementations.RegexObject;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.implementations.Token;
import com.obreren.interfaces.Composite;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.NonTerminal;
import com.obreren.regex.validators.DiscoveryContextImpl;
import com.obreren.runHMMAddress.AddressDetector;
import com.obreren.runHMMAddress.HMMAddressDetectorFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class DiscoveryEngine  {
	/**
	 * Static, so setLogger replaces the logger for every engine instance, not just this one.
	 */
	public static Logger                logger                  = Logger.getLogger(DiscoveryEngine.class);
	
	/**
	 * Created only when the configuration asks for context info; when it is non-null, validators
	 * receive it instead of the raw input string, and column and row data are pushed into it.
	 */
	DiscoveryContextImpl  discoveryctx = null;
	Set<Integer> addressRegexSet = new HashSet<Integer>();
	private Initializations             init                    = null;
	/**
	 * Working set after dependency and composite-member expansion; getControllerIdsDataSets builds
	 * its allowed id list from it.
	 */
	private TokenRegex[]                regexes;
	/**
	 * Copy of the array passed to createDE before expansion, so it reflects what the caller asked
	 * for; selectRequestedTypesOnly and addSubTypesAndPromote read it.
	 */
	private TokenRegex[]                origRegex;
	/**
	 * Shared repository used for dependency and member lookups and for validateSensitiveDataType.
	 */
	private RegexRepository             regexRepository;
	private Configuration              config;
	/**
	 * Set only by the RegexObject constructor; composite entries here contribute their ids to the
	 * allowed ids in getControllerIdsDataSets.
	 */
	private RegexObject[]               regObjArr;
	/**
	 * Same array as regObjArr; getRegexObject searches it for names, and it stays null with the
	 * TokenRegex constructor, so no data set gets a name then.
	 */
	private RegexObject[]				regObjArrCopy;
	/**
	 * The repository passed to initTokenizer; processRegex and buildSupportingStructures take
	 * regexes from it.
	 */
	private RegexRepository             repository;
	/**
	 * Passed to processRegex by processRegexWithAllDelimiters; nothing in this class changes it
	 * from true.
	 */
	private boolean                     allRegexes              = true;
	private boolean                     containsLeve2Tokens     = false;
	private ProductionsAhoCorasick      productionsAhoCorasick;
	private FullNamesAhoCorasick        fullnamesAhoCorasick;
	/**
	 * Index 0 holds the level-1 grammar built from address fragments, index 1 the fixed level-2
	 * grammar; createConsolidatedToken picks one by production id.
	 */
	private Grammar[]                   grammar                 = new Grammar[2];
	private NamesReferenceList          namesList               = null;
	/**
	 * Incremented after each level-2 pass; its current value is stamped on every FoundRHS created
	 * by findAllMatches.
	 */
	private Counter                     foundCount              = new Counter("Found");
	/**
	 * Regex ids whose getId falls strictly between the level-2 thresholds; when non-empty,
	 * processRegex runs the level-2 full-name pass.
	 */
	private List<Integer> 				level2_sensitive_types   	= new ArrayList<Integer>();
	private Set<Integer> 			 	unknown_type     		= new HashSet<Integer>();
	private List<TokenRegex>          	regex_terminal_list     = new ArrayList<TokenRegex>();
	/**
	 * Ids of NonTerminal regexes found by buildSupportingStructures; when it is empty,
	 * processStringInput returns tokens without grammar matching.
	 */
	private Set<Integer>              	regex_nonterminal_int_set   = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
	/**
	 * Insertion-ordered ids that processRegex runs, in the order the expanded regexes were listed;
	 * duplicates collapse.
	 */
	private Set<Integer>              	firstRegexes                = new LinkedHashSet<Integer>();
	private Set<Integer>              	unprocessed_type            = new HashSet<Integer>();
	/**
	 * Requested ids plus members of requested composites; createConsolidatedToken keeps only
	 * matches whose left-hand side is in this set.
	 */
	private Set<Integer>              	userTypes = new HashSet<Integer>();
	/**
	 * Keyed by a matched right-hand-side string and handed to both Aho-Corasick builders;
	 * findAllMatches reads the production id from it for every match.
	 */
	private Map<String, Integer>          prodToIDMap = new ConcurrentHashMap<String, Integer>();
	/**
	 * Keyed like prodToIDMap, giving the left-hand-side type of the production whose right-hand
	 * side was matched.
	 */
	private Map<String, Integer>          prodToLHSMap = new ConcurrentHashMap<String, Integer>();
	/**
	 * For each nonterminal id, the union of right-hand-side symbols over its productions; a
	 * level-2 entry replaces a level-1 entry with the same id.
	 */
	private Map<Integer,Set<String>>      typeToRhs = new ConcurrentHashMap<Integer, Set<String>>(); 
	/**
	 * Ids pulled in only as dependencies or composite members; results carrying these ids are
	 * removed before they reach the caller.
	 */
	private Set<Integer>				  dependenciesNotInTask = new HashSet<Integer>();
	/**
	 * Maps each caller-supplied RegexObject by its regex id; a later object with the same id
	 * replaces an earlier one.
	 */
	private Map<Integer, RegexObject> regexIdToObjectMap = new HashMap<Integer, RegexObject>();	
	private CRFBasedDetection     crfbasedetect = null;
	/**
	 * HMM detector, loaded at most once, and only when grammar-based US address detection is
	 * turned off and an address type is requested.
	 */
	private AddressDetector       addressDetector = null;
	private boolean               hasNames = false;
	private boolean               hasAddress = false;
	/**
	 * Set when TYPE_EUROPEAN_ADDRESS is requested; processRegex then adds ranges from
	 * crfbasedetect.
	 */
	private boolean               hasEuropeanAddress = false;
	private List<Integer>         lstAddresses = new ArrayList<Integer>();
	@SuppressWarnings("unused")
	private Set<Integer> porder = new LinkedHashSet<Integer>();
	/**
	 * Built only when a name type is requested; processRegex uses it only under hasNames, so it is
	 * never dereferenced while null.
	 */
	private NamesDetectionLogic nameslogic = null;
	private DataToTokenLogic datalogic = null;
	
		/***
		 * Method takes an array of regexes (RegexObject) as a parameter and creates an Object of Discovery Engine. This method is to be used
		 * with an existing RegexRepository(containing all predefined regexes)
		 * @param regexArray
		 * @param config
		 * @throws Exception
		 ***/
		public DiscoveryEngine(RegexObject[] regexArray, Configuration config) throws Exception {
			// Uses the repository from RegexRepositoryImpl.getInstance() for converting the
			// objects.
			this(regexArray, RegexRepositoryImpl.getInstance(), config);
		}
	    
		/**
		 * Converts each RegexObject to a TokenRegex and adds any dependency or member missing from
		 * the array, marking those so their results are filtered out later. It then hands the list
		 * to createDE, which overwrites this.regexes.
		 */
		public DiscoveryEngine(RegexObject[] regexArray, RegexRepository regexrepository, Configuration config) throws Exception   {
			init = Initializations.getInstance();
			this.regObjArr = regexArray;
			// A context is needed for column-aware validation; setColumnHeaders and
			// matchSensitiveData(String[]) only feed it when it exists.
			if(config.isNeedContextInfo()) {
				logger.debug("Initiallizing discoveryctx");
				this.discoveryctx = new DiscoveryContextImpl();
				if(this.discoveryctx != null) {
					logger.debug("discoveryctx initialized");
				}
			}
			
			
			// Local list that shadows the allRegexes field; only this list is used in the
			// constructor.
			ArrayList<TokenRegex> allRegexes = new ArrayList<TokenRegex>();
			regObjArrCopy = regexArray;
			for(int i = 0; i < regexArray.length; i++) {
				regexIdToObjectMap.put(regexArray[i].getRegexId(), regexArray[i]);
				// A SINGLETON_WITH_DEP object is not COMPOSITE, so besides its missing
				// dependencies added here, the else branch below also converts the object itself.
				if(regexArray[i].getRegexType() != null && regexArray[i].getRegexType().equals(RegexObject.RegexType.SINGLETON_WITH_DEP)) {
					RegexObject[] regs = regexArray[i].getRegexes();
					for(int m = 0; regs != null && m < regs.length; m++)  {
						RegexObject reg =  regs[m];
						boolean contains = false;
						// Linear scan of the whole input array for each dependency, matching on
						// regex id only.
						for(int n = 0; n < regexArray.length; n++) 
							if(regexArray[n].getRegexId() == reg.getRegexId())
								contains = true;
						if(!contains) {
							dependenciesNotInTask.add(reg.getRegexId());
							TokenRegex tokenRegex = new BackwardCompatible().regexObjectToTokenRegex(reg,regexrepository, config.getBWLists());			
							allRegexes.add(tokenRegex);
						}
					}
				}
				// For a composite, only its members absent from the array are converted; the
				// composite object itself is not. For [A, C] where C has members A and B, the
				// result is [A, B] and B is marked as not in the task; C's id comes back through
				// regObjArr in getControllerIdsDataSets.
				if(regexArray[i].getRegexType() != null && regexArray[i].getRegexType().equals(RegexObject.RegexType.COMPOSITE)) {
					RegexObject[] regs = regexArray[i].getRegexes();
					for(int m = 0; regs != null && m < regs.length; m++)  {
						RegexObject reg =  regs[m];
						boolean contains = false;
						for(int n = 0; n < regexArray.length; n++) 
							if(regexArray[n].getRegexId() == reg.getRegexId())
								contains = true;
						if(!contains) {
							dependenciesNotInTask.add(reg.getRegexId());
							TokenRegex tokenRegex = new BackwardCompatible().regexObjectToTokenRegex(reg,regexrepository, config.getBWLists());			
							allRegexes.add(tokenRegex);
						}
					}
				} else {
					TokenRegex tokenRegex = new BackwardCompatible().regexObjectToTokenRegex(regexArray[i],regexrepository, config.getBWLists());			
					allRegexes.add(tokenRegex);
				}
				
			}
			// Provisional value; createDE replaces it with the dependency-expanded array.
			this.regexes = allRegexes.toArray(new TokenRegex[allRegexes.size()]);
			createDE(regexes, regexrepository, config);
		} 
		
	   /***
		 * Method takes an array of regexes as a parameter and creates an Object of Discovery Engine. This method is to be used with a new
		 * RegexRepository(will not contain predefined regexes)
		 * @param regex   
		 * @throws Exception
		 ***/
	    public DiscoveryEngine(TokenRegex[] regex, RegexRepository regexrepository, Configuration config) throws Exception { 
	    	// Starts straight from the TokenRegex array, so regObjArr and regObjArrCopy stay null
	    	// and getControllerIdsDataSets uses only regexes for its ids.
	    	init = Initializations.getInstance();
	        createDE(regex, regexrepository, config);
	    }
	    
	    /**
	     * n is overwritten for every type visited, so the result reflects only the last type of
	     * the last token. Numeric, delimiter, space, period, comma or configured number types give
	     * TOKEN_NUMBERS, anything else TOKEN_MIXED; an empty list, or tokens with no types, give
	     * 0.
	     */
	    public static int classifyTokenList(List<TokenMarker> tokenList) {
	        int n = 0;   
	        for(TokenMarker t : tokenList) {
	        	for (Integer t2 : t.getType()) {
	        		if (t2 == Token.TOKEN_NUMBERS || t2 == Token.TOKEN_DELIMITER || t2 == Token.TOKEN_SPACE || t2 == Token.TOKEN_PERIOD || t2 == Token.TOKEN_COMMA || Initializations.getInstance().getNumberTypes().contains(t2)) {
	        			n = Token.TOKEN_NUMBERS;
	        		} else {
	        			n = Token.TOKEN_MIXED;
	        		}
	        	} 	            
	        }
	        return n;
		}

	    public Map<Integer, RegexObject> getRegexIdToObjectMap() {
	    	// Returns the live map; changes by the caller are seen by this engine.
	    	return this.regexIdToObjectMap;
	    }
	    
	    
	    
	    /**
	     * Ignored unless a discovery context exists; matchSensitiveData(String[]) reads these
	     * names by column index.
	     */
	    public void setColumnHeaders(String[] columnsHeaders) {
	    	if(discoveryctx != null) {
	    		discoveryctx.setAllColumnNames(columnsHeaders);
	    	}
	    }

	        /***
	         * Method to Create a Discovery Engine Object from the array of regexes and RegexRepository
	         * @param regex
	         * @throws Exception
	         ***/
	        private void createDE(TokenRegex[] regex, RegexRepository regexrepository, Configuration config) throws Exception  {
	            try {
	                // A null array or a null first element is rejected; the catch below rewraps
	                // the IllegalArgumentException.
	                if(regex == null || regex[0] == null)
	                    throw new IllegalArgumentException();
	                
	                // Snapshot taken before expansion, so later filters compare against exactly
	                // what the caller passed.
	                this.origRegex = new TokenRegex[regex.length];
	                for(int i=0; i<regex.length; i++){
	                	origRegex[i] = regex[i];
	                }
	                List<TokenRegex> regs = new ArrayList<TokenRegex>();           
	                for(TokenRegex x : regex)
	                    regs.add(x);

	                // Dependency and member lookups use this shared instance. initTokenizer
	                // stores the passed one in repository, which processRegex uses. Building the
	                // instance resets the validators, so this engine's lists are set after it.
	                this.regexRepository = RegexRepositoryImpl.getInstance();
	                com.obreren.regex.validators.Validate.initValidatorMap(config);
	                if(config != null) {
		                this.config = config;
	                }
	                
	                TokenRegex[] regexArray = regs.toArray(new TokenRegex[regs.size()]);
	                TokenRegex[] modregex1 = includeDependencies(regexArray);
	                // If expansion returns an array whose first slot is null, the unexpanded array
	                // is used instead.
	                this.regexes = modregex1[0] == null ? regexArray : modregex1;
	                // Composite members are appended after their composite, so the grammar and
	                // user types below see them.
	                this.regexes = addComposites(regexes);	                
	                initTokenizer( this.regexes, regexrepository , config);
	                for(int i =0; i < regexes.length; i++) {
	                	// Any of these ids turns on name detection. Without one of them,
	                	// nameslogic stays null.
	                	if(regexes[i].getRegexId()==Token.TYPE_FIRSTNAME || regexes[i].getRegexId()==Token.TYPE_LASTNAME || regexes[i].getRegexId()==Token.TYPE_COMMONNAME | regexes[i].getRegexId() == Token.TYPE_L2FULLNAME) 
	                	{
	                		hasNames = true;
	                	}
	                	// Requested address ids are kept in lstAddresses for the HMM detector; the
	                	// same ids also select grammar fragments in initTokenizer.
	                	if(regexes[i].getRegexId() == Token.TYPE_US_ADDRESS || regexes[i].getRegexId() == Token.TYPE_ADDRESS_LINE1 || regexes[i].getRegexId() == Token.TYPE_CANADA_ADDRESS || regexes[i].getRegexId() == Token.TYPE_UK_ADDRESS) 
	                	{
	                		lstAddresses.add(regexes[i].getRegexId());
	                		hasAddress = true;
	                		if(!config.useGrammarForUSAddressDetection() && addressDetector == null) {
	                			addressDetector = HMMAddressDetectorFactory.HMMAddressDetectorFromFile();	                		}
	                	}
	                	if(regexes[i].getRegexId() == Token.TYPE_EUROPEAN_ADDRESS) 
	                	{
	                		// A CRF detector is created each time a European address id appears in
	                		// the expanded array.
	                		crfbasedetect = CRFBasedDetection.createCrfBasedDMEDetection();
	                		hasEuropeanAddress = true;
	                	}	                	
	                    // The range test uses getId while the stored value is getRegexId.
	                    if((regexes[i].getId() > Token.LEVEL2_THRESHOLD_BEGIN) && (regexes[i].getId() < Token.LEVEL2_THRESHOLD_END))
	                        level2_sensitive_types.add(regexes[i].getRegexId());
	                }
	            		           
	                if(hasNames) {  
	                	this.nameslogic = new NamesDetectionLogic(config);
	                }
	                this.datalogic = new DataToTokenLogic();
	                // Every expanded regex id is queued for processRegex in array order; the set
	                // drops repeats.
	                for(TokenRegex m : regexes) {
                    	firstRegexesAdd(m.getRegexId());	                    	
                    }
	            } catch(IOException e) {
	                throw new IllegalStateException(e);
	            } catch(IllegalArgumentException e1) {
	                throw new IllegalArgumentException(e1);
	            } catch(IllegalStateException e2) {
	                throw new IllegalStateException(e2);
	            }
			}

        /***
         * Method to add type terminals which are part of type non-terminals to the list of TokenRegex
         * @param regexes
         * @return
         ***/
        private TokenRegex[] addComposites(TokenRegex[] regexes) {
                // Output keeps the input order and inserts members right after their composite:
                // [X, C] with C having members m1 and m2 yields [X, C, m1, m2]. A member that was
                // also requested appears twice.
                List<TokenRegex> list = new ArrayList<TokenRegex>();
                for(TokenRegex t : regexes) {
                    // TOKEN_COMPOSITE marks a composite. The composite is kept and followed by each of
                    // its members, looked up by id.
                    if(t.getType().contains(Token.TOKEN_COMPOSITE)) {
                        // The cast relies on every TokenRegex typed TOKEN_COMPOSITE implementing
                        // Composite.
                        Composite c = (Composite) t;
                        list.add(t);
                        for(Integer i : c.getMembers()) {
                            TokenRegex tokreg = regexRepository.getTokenRegex(i);
                            list.add(tokreg);
                        }
                    } else {
                        list.add(t);
                    }
                }
                return list.toArray(new TokenRegex[list.size()]);
            }
        
		/***
		 * Method to add type terminals which is a part of the type non-terminal to the list of regexes given by users (TokenRegex)
		 * @param regexes
		 * @return
		 * @throws IOException
		 ***/
		private TokenRegex[] includeDependencies(TokenRegex[] regexes) throws IOException  {

			// LinkedHashSet keeps the requested regexes first, in order, and drops an added
			// dependency that is equal to one already present.
			Set<TokenRegex> origRegexes = new LinkedHashSet<TokenRegex>();
			for(TokenRegex tok:regexes) {
				origRegexes.add(tok);
			}
			DependencyMatrix matrix = new DependencyMatrix();	       
			for(TokenRegex tok: regexes) {
				if(tok!=null){
					// Dependencies are looked up by getId, then fetched by that id from the shared
					// repository.
					Set<Integer> dependent = matrix.getDependency(tok.getId());
					if(dependent != null) {
						for(Integer d : dependent) {
							TokenRegex dtok = regexRepository.getTokenRegex(d);
							origRegexes.add(dtok);
						}
					}
				}
			}			
			return origRegexes.toArray(new TokenRegex[origRegexes.size()]);
		}
		
		/***
		 * This method takes as input  string buffer where the PII is to be discovered. The data is to be discovered and a list of
		 * DiscoveryDataSets objects is returned.
		 * data       - The data buffer in which sensitive data is to be discovered.
		 * @return - list of DiscoveryDataSets objects
		 * @throws IOException
		 ***/
		public ArrayList<DiscoveryDataSets> matchSensitiveData(StringBuffer data) throws IOException{
			String strdata = data.toString();
			// The cast holds because the String overload returns the ArrayList built in
			// selectRequestedTypesOnly.
			ArrayList<TokenMarker> toklist = (ArrayList<TokenMarker>)this.matchSensitiveData(strdata);
			ArrayList<TokenMarker> toklistFiltered = new ArrayList<TokenMarker>();
			int next;
			if(!toklist.isEmpty()) {
				for(int i=0; i<toklist.size(); i++){
				     Iterator<Integer> itr = toklist.get(i).getType().iterator();
					 
					 // A token is added once for each of its types whose mapped regex id is not a
					 // pulled-in dependency, so a token with two such types appears twice.
					 while(itr.hasNext()) {
						 next = itr.next();
			    		 if(!dependenciesNotInTask.contains(BackwardCompatible.mapTokenIdToRegexId(next))) {
			    			 toklistFiltered.add(toklist.get(i));
						 }
					 }
				}
			}
			DiscoveryDataSets dds = new DiscoveryDataSets(toklistFiltered);
			ArrayList<DiscoveryDataSets> ddslist = new ArrayList<DiscoveryDataSets>();
			ddslist.add(dds);
			// The single data set is regrouped into one DiscoveryDataSets per regex object id.
			ddslist = getControllerIdsDataSets(ddslist);
			
			return ddslist;     
		 }
	
		
		/***
		 * Sort tokens 
		 */
		public List<TokenMarker> sortTokens(List<TokenMarker> list) {
			// Sorts in place by start offset, latest first, and returns the same list.
			Collections.sort(list, new SortTokens());
			return list;
		}
	    class SortTokens implements Comparator<TokenMarker> {
			@Override
			public int compare(TokenMarker o1, TokenMarker o2) {
				// Subtraction comparator; start offsets are string positions, so the difference
				// cannot overflow.
				return  o2.getStart() - o1.getStart();	
			}
		}
	    
	    /***
	     * This method matches occurrence of data in the given string. This method is called by matchSensitiveData(). 
	     * data       - The string data in which discovery has to be done.
	     * @return - list of TokenMarker objects
	     * @throws IOException
	     ***/
	    public List<TokenMarker> matchSensitiveDataOld(String data) throws IOException  
	    {
	    	return matchSensitiveDataOld(data, true);
	    }
	    /**
	     * With discoveryOnly true, processRegex returns only the detected tokens, not the filler
	     * tokens between them.
	     */
	    public List<TokenMarker> matchSensitiveDataOld(String data, boolean discoveryOnly) throws IOException  
	    {
	    	
	    	if(data == null)
	    		throw new NullPointerException("data is null");
	    	List<TokenMarker> delimtokens = processRegexWithAllDelimiters(data, discoveryOnly);
	    	try {
	    		// Type promotion runs on the tokens in place; XML parser exceptions from grammar
	    		// validation surface as IllegalArgumentException.
	    		addSubTypesAndPromote(delimtokens);
	    	} catch(ParserConfigurationException e) {
	    		throw new IllegalArgumentException(e);
	    	} catch(SAXException e1) {
	    		throw new IllegalArgumentException(e1);
	    	}
	    
	    	return delimtokens;
	    }
	    
	    /**
	     * Treats the array as one row of columns; the context gets the full row, then each
	     * non-null column's index and, when headers cover it, its name before that column is
	     * scanned.
	     */
	    public List<DiscoveryResults> matchSensitiveData(String[] data) throws IOException  {	  
	    	List<DiscoveryResults> dresults = new ArrayList<DiscoveryResults>();  
	    	if(discoveryctx != null) {
	    		discoveryctx.setStructuredRowData(data);
	    	}
	    	for(int i =0; i < data.length; i++) {
	    		if(data[i] != null) {
		    		if(null != discoveryctx) {
		        			discoveryctx.setColumnIndex(i);
		        			if(discoveryctx.getAllColumnNames().length > i) {
		        				discoveryctx.setColumnName(discoveryctx.getAllColumnNames()[i]);
		        			}
		    		}
	    			List<TokenMarker> list = matchSensitiveData(data[i].toString());
	    			if(!list.isEmpty()) {
	    				// The first token found becomes the column's representative result; a
	    				// column with no tokens adds nothing.
	    				dresults.add(new DiscoveryResults(list.get(0), list, data, i));
	    			}	    		
	    		}
	    	}
	    	for(int i =0; i < dresults.size(); i++) {
		 		// Converts each stored token id to a regex id in place, so the filter below
		 		// compares like with like.
		 		dresults.get(i).getColumnInfo().setRegexID(BackwardCompatible.mapTokenIdToRegexId(dresults.get(i).getColumnInfo().getRegexID()));
		 	}		 	
		 	List<DiscoveryResults> dresultsFiltered = new ArrayList<DiscoveryResults>();		
		 	for(int i =0; i < dresults.size(); i++) {
		    		if(!dependenciesNotInTask.contains(dresults.get(i).getColumnInfo().getRegexID()))
		    			dresultsFiltered.add(dresults.get(i));
		    }
		    return dresultsFiltered;
	    }
	   
	    /***
	     * This method matches occurrence of data in the given string. 
	     * data       - The string data in which discovery has to be done.
	     * @return - list of TokenMarker objects
	     * @throws IOException
	     ***/
	    public List<TokenMarker> matchSensitiveData(String data) throws IOException  
	    {
	    	// Full pipeline: detect and promote, then keep only requested types.
	    	List<TokenMarker> list = matchSensitiveDataOld(data);
	    	List<TokenMarker> list2 = selectRequestedTypesOnly(list);
	    	if(logger.isDebugEnabled()) {
		    	logger.debug("Tokens returned ");
		    	for(TokenMarker t : list2) {
		    		logger.debug(t.getControllerRegexID() + " ");
		    	}
	    	}
	    	return list2;
	    			    		    
	    }
	    
	    /***
	     * Result values of validateSensitiveDataType
	     */
	    public static enum validationOutput {
	        /**
	         * NULL is returned only for null input; TRUE and FALSE come from the name lists or the
	         * regex validator.
	         */
	        TRUE, FALSE, NULL
	    }

	    /***
	     * Returns the allRegexes flag
	     * @return valid
	     */
	    public boolean getAllRegexes(){
	        return allRegexes;
	    }


	    /***
	     * This method takes a string data and a RegexObject and returns validation output
	     * @param data
	     * @param regID
	     * @return
	     * @throws IOException
	     * @throws SAXException 
	     * @throws ParserConfigurationException 
	     */
	    public validationOutput validateSensitiveDataType(String data, int regID) throws IOException, SAXException, ParserConfigurationException  {   
	        if(data == null)
	            return validationOutput.NULL;

	        // Converts the regex object id to the token regex id that the name checks and
	        // repository use.
	        int regexID = BackwardCompatible.getTokenRegexIdFromregexObject(regID);
	        
	        // A name-list hit returns TRUE at once, while a miss falls through to the regex
	        // validator for the same id.
	        if ((regexID == Token.TYPE_FIRSTNAME) && FirstNamesAhoCorasick.getInstance().isName(data))
	    		return validationOutput.TRUE;
	    	if ((regexID == Token.TYPE_COMMONNAME) && CommonNamesAhoCorasick.getInstance().isName(data))
	    		return validationOutput.TRUE;
	    	if ((regexID == Token.TYPE_LASTNAME)&& LastNamesAhoCorasick.getInstance().isName(data))
	      		return validationOutput.TRUE;
	        if(regexRepository.getTokenRegex(regexID).validate(data))
	            return validationOutput.TRUE;
	        else
	            return validationOutput.FALSE;
	    }


	    /***
	     * This method keeps only the tokens whose type was requested by the caller. When full names are requested,
	     * tokens of a name type are kept as well.
	     * @param list - list of TokenMarkers
	     * @return - list of TokenMarkers
	     */

	    private List<TokenMarker> selectRequestedTypesOnly(List<TokenMarker> list) {
	        // Output keeps the input order. A token matching none of the requested types is
	        // dropped. With only TYPE_PARTNAME requested, a token typed {TYPE_FIRSTNAME} is added
	        // by the name check once and never by the type check.
	        ArrayList<TokenMarker> selectedTokens = new ArrayList<TokenMarker>();
	        
	        for(TokenMarker foundToken : list) {
	        	
	            for(TokenRegex requestedRegex : origRegex) {
	            	// When TYPE_PARTNAME or TYPE_L2FULLNAME was requested, a token whose first type is a name type is
	            	// kept. The loop continues, so the same token may be added again by the type
	            	// check below.
	            	if ((requestedRegex.getRegexId() == Token.TYPE_PARTNAME || requestedRegex.getRegexId()==Token.TYPE_L2FULLNAME) && foundToken.getType().iterator().hasNext() && init.getName_set().contains(foundToken.getType().iterator().next())) {
	            		selectedTokens.add(foundToken);
	            	}
	                if(foundToken.getType().contains(requestedRegex.getRegexId())) {
	                	selectedTokens.add(foundToken);
	                	break;
	                }
	            }
	        }
	         
	        return selectedTokens;
	        
	    }

	    /***
	     * This method checks all passed tokens are processed
	     * @param tokens - list of TokenMarkers
	     * @return valid
	     */
	    public boolean allTokensProcessed (List<TokenMarker> tokens){
	        // Returns false at the first token that is neither punctuation nor processed; an empty
	        // list gives true.
	        boolean valid = true;
	        
	        for(TokenMarker t: tokens){
	                // Comma, delimiter and period tokens count as processed whatever their flag says.
	                if((t.getType().contains(Token.TOKEN_COMMA))||(t.getType().contains(Token.TOKEN_DELIMITER))||(t.getType().contains(Token.TOKEN_PERIOD))||t.getProcessed())
	                    valid = true;
	                else 
	                    return false;
	            }
	        return valid;
	    }

	    
	    /**
	     * Compares by regex id, not by object identity.
	     */
	    private boolean contains(List<TokenRegex> list, int composite) {
	    for(TokenRegex tr: list){
	        if(tr.getRegexId() == composite)
	            return true;
	    }
	        return false;
	    }
	    
	    
	    private boolean validateAddressLine1(TokenMarker t) throws IOException, ParserConfigurationException, SAXException{
	        int productionId = t.getProductionId();
	        // Production ids are looked up in the level-1 grammar only.
	        Production production = this.getGrammarArray()[0].getProduction(productionId);
	        List<List<Integer>> metadata = production.getMetadata();
	        if (metadata.isEmpty()) {
	          return true; //TODO - if no validation is required, we will need to return true
	        }	        
	        else if(!metadata.isEmpty() && metadata.get(0).isEmpty()) {
	        	return true; //TODO - if no validation is required, we will need to return true
	        }
	        // Punctuation, space, delimiter and quote tokens are dropped so that positions line up
	        // with the metadata type list.
	        List<TokenMarker> clean = new ArrayList<TokenMarker>();
	        for (TokenMarker w: t.getIndividualTokens()) {
	           if ((!w.getType().contains(Token.TOKEN_PERIOD) && !w.getType().contains(Token.TOKEN_COMMA) && !w.getType().contains(Token.TOKEN_SPACE) &&  !w.getType().contains(Token.TOKEN_DELIMITER) &&  !w.getType().contains(Token.TOKEN_QUOTE))) {
	               clean.add(w);
	           }
	        }
	        TokenRegex regex;
	        // Each metadata list is one alternative, and the token passes if any alternative
	        // records no failed check. Only TYPE_STREET and TYPE_DR are checked, against the token at
	        // the same position.
	        for (List<Integer> meta : metadata) {
	            Set<Boolean> valid = new HashSet<Boolean>();
	            for (int k = 0; k < meta.size(); k++) {
	               // An alternative whose length differs from the cleaned token count records
	               // nothing, so valid stays empty and the alternative passes. With clean
	               // ["12","Main","St"] and metadata [a, b, TYPE_STREET], only "St" is checked,
	               // against the street regex.
	               if (meta.size() == clean.size()) {
	                   int typeId = meta.get(k);
	                   if (typeId == Token.TYPE_STREET) {
	                	   
	                	   String token = clean.get(k).getToken().toString();
	                	   regex = RegexRepositoryImpl.getInstance().getTokenRegex(typeId);
		                   boolean matchedStreet = regex.validate(token);
		                   valid.add(matchedStreet);
	                   }
	                   if (typeId == Token.TYPE_DR) {
	                	   String token = clean.get(k).getToken().toString();
	                	   regex = RegexRepositoryImpl.getInstance().getTokenRegex(typeId);
		                   boolean matchedDr = regex.validate(token);
		                   valid.add(matchedDr);
	                   }
	                }
	            }
	            if (!valid.contains(false)) {
	                return true;
	            }
	        }
	        return false;
	    }
	    
	    
	    /**
	     * Like validateAddressLine1, but every position whose metadata type is in the address
	     * regex set is checked, and the token text is trimmed first.
	     */
	    private boolean validateAddress(TokenMarker t) throws IOException, ParserConfigurationException, SAXException{
	        int productionId = t.getProductionId();
	        Production production = this.getGrammarArray()[0].getProduction(productionId);
	        List<List<Integer>> metadata = production.getMetadata();
	        if (metadata.isEmpty()) {
	          return true; //TODO - if no validation is required, we will need to return true
	        }	        
	        else if(!metadata.isEmpty() && metadata.get(0).isEmpty()) {
	        	return true; //TODO - if no validation is required, we will need to return true
	        }
	        List<TokenMarker> clean = new ArrayList<TokenMarker>();
	        for (TokenMarker w: t.getIndividualTokens()) {
	           if ((!w.getType().contains(Token.TOKEN_PERIOD) && !w.getType().contains(Token.TOKEN_COMMA) && !w.getType().contains(Token.TOKEN_SPACE) &&  !w.getType().contains(Token.TOKEN_DELIMITER) &&  !w.getType().contains(Token.TOKEN_QUOTE))) {
	               clean.add(w);
	           }
	        }
	        TokenRegex regex;
	        for (List<Integer> meta : metadata) {
	            Set<Boolean> valid = new HashSet<Boolean>();
	            for (int k = 0; k < meta.size(); k++) {
	               if (meta.size() == clean.size()) {
	                   int typeId = meta.get(k);
	                   String token = clean.get(k).getToken().toString().trim();
	                   // The regex is fetched for every position, even when the type is outside
	                   // the address set and no check follows.
	                   regex = RegexRepositoryImpl.getInstance().getTokenRegex(typeId);
		                   if (Initializations.getInstance().getAddressRegexSet().contains(typeId)) {
			               if(!regex.validate(token)) { 
			            	   valid.add(false);
			            	   // The first failing position ends this alternative; the next
			            	   // alternative is then tried.
			            	   break;
			               }
			               valid.add(true);	
	                }
	            }
	            }
	            if (!valid.contains(false)) {
	                return true;
	            }
	        }
	        
	        return false;
	    }

	    
	    private void addSubTypesAndPromote(List<TokenMarker> tokens) throws IOException, ParserConfigurationException, SAXException{
	        // unknown_type is a set, so adding TOKEN_UNKNOWN on every call leaves it unchanged after the
	        // first.
	        unknown_type.add(Token.TOKEN_UNKNOWN);
	        List<TokenRegex> origList = Arrays.asList(origRegex);
	        
	        // Requested types are taken by getId, while contains below compares regex ids.
	        List<Integer> origTypes = new ArrayList<Integer>();
	        for(TokenRegex tr : origList) {
	        	origTypes.add(tr.getId());
	        }
	        
	        if(tokens != null) {
	        for(TokenMarker t : tokens) {
	           int type;
	           for(Iterator<Integer> typeIterator = t.getType().iterator(); typeIterator.hasNext();){
	             type = typeIterator.next().intValue(); 
	             
	             // A name type that was not requested, directly or through TYPE_PARTNAME, is removed, and a
	             // token left with no types gets TOKEN_ONLY_TEXT. Only one of the three name types is removed
	             // per pass of the type loop.
	             if(t.getType().contains(Token.TYPE_FIRSTNAME) && (!origTypes.contains(Token.TYPE_FIRSTNAME) && !origTypes.contains(Token.TYPE_PARTNAME))) {
	        		 t.getType().remove(Token.TYPE_FIRSTNAME);
	        		 if(t.getType().isEmpty())
	        			 t.getType().add(Token.TOKEN_ONLY_TEXT);
	        	 }
	        	 else if(t.getType().contains(Token.TYPE_LASTNAME) && (!origTypes.contains(Token.TYPE_LASTNAME) && !origTypes.contains(Token.TYPE_PARTNAME))) {
	        		 t.getType().remove(Token.TYPE_LASTNAME);
	        		 if(t.getType().isEmpty())
	        			 t.getType().add(Token.TOKEN_ONLY_TEXT);
	        	 }
	        	 else if(t.getType().contains(Token.TYPE_COMMONNAME) && (!origTypes.contains(Token.TYPE_COMMONNAME) && !origTypes.contains(Token.TYPE_PARTNAME))) {
	        		 t.getType().remove(Token.TYPE_COMMONNAME);
	        		 if(t.getType().isEmpty())	 
	        			 t.getType().add(Token.TOKEN_ONLY_TEXT);
	        	 }
	             // When this type maps to a composite that was requested, the token is relabelled:
	             // with member m mapped to C, a token typed {m} gets sub-type m and type {C}.
	             if(Initializations.getInstance().getCompositeTypes().containsKey(type))
	             {
	            	 // Checking if the requested regexes contain the composite of this type
	            	 if(contains(origList, Initializations.getInstance().getCompositeTypes().get(type))) {
		                t.setSubType(type);
		                Set<Integer> ctype = new HashSet<Integer> ();
		                Integer composite = Initializations.getInstance().getCompositeTypes().get(type);
		                ctype.add(composite);
		                t.setType(ctype);
	        		 }
	        		 }
	        		 
	          	}
	        	 
	         }
	        }
	        
	    }
	    
	  
	    

	    /*** 
	     * sets list of additional delimiters to be used during discovery.
	     * @param addDelimiters
	     */
	    public void setAdditionalDelimiters(String[] addDelimiters) {
	        // Null or empty input is a no-op; delimiters already present are not added again.
	        if(addDelimiters != null && addDelimiters.length > 0){
	            for(int i = 0; i < addDelimiters.length ;i++){
	                if(!init.getDelimiters().contains((addDelimiters[i])))
	                    init.setDelimiters(addDelimiters[i]);
	            }
	        }
	    }
	    
/**
 * Regroups matches by regex object id and labels each group with its RegexObject name. Matches
 * whose id is outside the allowed list are dropped, and each kept match has its id rewritten in
 * place.
 */
public ArrayList<DiscoveryDataSets> getControllerIdsDataSets(ArrayList<DiscoveryDataSets> discoverDataSetsLst){
		
		ArrayList<DiscoveryDataSets> resultDiscoverDataSetsLst = new ArrayList<DiscoveryDataSets>();
		List<Integer>             tokenIds                     = new ArrayList<Integer>();
		
		for(TokenRegex tokenRegex : regexes) {
			tokenIds.add(tokenRegex.getId());
		}
		// Composite objects were not converted in the constructor, so their ids are added here
		// from the original array.
		if (this.regObjArr != null) {
			for (RegexObject regs : regObjArr) {
				if (regs.getRegexType() != null && regs.getRegexType().equals(RegexObject.RegexType.COMPOSITE)) {
					tokenIds.add(regs.getRegexId());
				}
			}	
		}
		// A request for TYPE_ADDRESS also admits the UK, US and Canada address ids.
		if (tokenIds.contains(Token.TYPE_ADDRESS)) {
			tokenIds.add(Token.TYPE_UK_ADDRESS);
			tokenIds.add(Token.TYPE_US_ADDRESS);
			tokenIds.add(Token.TYPE_CANADA_ADDRESS);
		}
		List<DiscoverMatch> discoverMatchLst = null;
		DiscoveryDataSets discoveryDataSet;
		DiscoverMatch discoverMatch;
		ArrayList<DiscoverMatch> discoverMatchList;
		HashMap<Integer, ArrayList<DiscoverMatch>> hashMap = new HashMap<Integer, ArrayList<DiscoverMatch>>();
		DiscoveryDataSets dicsoverDataSet;
		Integer trueId = null;
        for(Iterator<DiscoveryDataSets> iter = discoverDataSetsLst.iterator();iter.hasNext();){
            discoveryDataSet = iter.next();
            discoverMatchLst = discoveryDataSet.getMatches();
            for (Iterator<DiscoverMatch> matchIiter = discoverMatchLst.iterator(); matchIiter.hasNext();) {
            	discoverMatch = matchIiter.next();
            	if (!tokenIds.contains(discoverMatch.getRegexId())) {
            		continue;
            	}
            	// Maps the altered id back to the caller's regex object id and writes it into the
            	// match, so the input data sets are modified.
            	trueId = BackwardCompatible.getRegexObjectIdFromAlteredIds(discoverMatch.getRegexId());
            	discoverMatch.setRegexId(trueId);
            	// Matches are grouped by mapped id; being a HashMap, the output order of groups is
            	// not the input order.
            	if(hashMap.containsKey(trueId)){
            		discoverMatchList = hashMap.get(trueId);
            		discoverMatchList.add(discoverMatch);
            	}
                else{
                	discoverMatchList = new ArrayList<DiscoverMatch> ();
                	discoverMatchList.add(discoverMatch);
            	}
            	hashMap.put(trueId,discoverMatchList);
            }
        }
        
        
        for(Iterator<Integer> keyIter = hashMap.keySet().iterator();keyIter.hasNext();){
        	
        	Integer key = keyIter.next();
        	dicsoverDataSet = new DiscoveryDataSets();
            dicsoverDataSet.setMatches(hashMap.get(key));
            dicsoverDataSet.setRegexId(key);
            // An id absent from the caller's array keeps no name and logs the ids and names that
            // were available.
            RegexObject rObj = getRegexObject(key);
            if (rObj != null)
            	dicsoverDataSet.setRegexName(rObj.getRegexName());
            else {
            	StringBuilder str = new StringBuilder();
            	if (regObjArrCopy != null)
            	for(RegexObject regObj : regObjArrCopy) {
            		str.append(regObj.getRegexId() + "(" + regObj.getRegexName()+ ")");
            		str.append(",");
            	}
            		logger.warn("Regex id " + key + " is not in RegexObject[]: " + str.toString());
            }
            resultDiscoverDataSetsLst.add(dicsoverDataSet);
        }
        
        return resultDiscoverDataSetsLst;
	}
	
	/**
	 * Linear search over the caller's array; returns null when built from TokenRegex or when no
	 * object has that id.
	 */
	private RegexObject getRegexObject(Integer expressionId) {
		if (regObjArrCopy == null)
			return null;
		for (RegexObject regexObject : regObjArrCopy) {
			if(expressionId.equals(regexObject.getRegexId()))
				return regexObject;
		}
		return null;
	}

	public Logger getLogger() {
	  return DiscoveryEngine.logger;
	}

	  
	public void setLogger(Logger logger)
	{
	  DiscoveryEngine.logger = logger;
	}
	  
	public Set<Integer> getUserTypes()
	{
	   // Returns the live set filled by getAllUserSpecifiedRegex.
	   return this.userTypes;
	}
	/**
	 * A composite contributes its own id and each member id; any other regex contributes just its
	 * id.
	 */
	private void getAllUserSpecifiedRegex(TokenRegex[] regexes) throws IOException, ParserConfigurationException, SAXException{
	        
	        for(TokenRegex s : regexes){
	            int x = s.getRegexId();
	            if(s.getType().contains(Token.TOKEN_COMPOSITE)){
	                if(userTypes != null){
	                    userTypes.add(x);
	                    for(Integer m : s.getMembers()){
	                        userTypes.add(m);
	                    }
	                }
	            } else {
	            	userTypes.add(x);
	            }
	           
	        }
	    }
	    
	    public Grammar[] getGrammarArray()
	    {
	      return this.grammar;
	    }
	    
	    
	    public boolean getContainsLevel2Tokens()
	    {
	      return this.containsLeve2Tokens;
	    }
	    /***
	     * Getter for the regex repository
	     * @return
	     ***/
	    public RegexRepository getRepository() {
	    	return repository;
	    }
	    
	    /**
	     * Builds the level-1 grammar text from the start fragment, a fragment for each requested
	     * address type and the end fragment. It also builds both grammars, records right-hand-side
	     * symbols and sets up the Aho-Corasick matchers. Last, it fills userTypes and the terminal
	     * and nonterminal structures. A type listed twice appends its fragment twice.
	     */
	    public void initTokenizer(TokenRegex[] regexes, RegexRepository regexRepository, Configuration config) throws Exception   {
	    	
	    	try {
	            String grammarString = GrammarProductionStart.grammarString;
	            for(TokenRegex tokreg : regexes) {
	            	
	                if(tokreg.getRegexId() == Token.TYPE_ADDRESS_LINE1)
	                	grammarString = grammarString+GrmrAddressLine1.grammarString;
	                if(tokreg.getRegexId() == Token.TYPE_CANADA_ADDRESS) 
	                	grammarString = grammarString+GrmrCanadaAddress.grammarString;
	                if(tokreg.getRegexId() == Token.TYPE_US_ADDRESS){
	                	grammarString = grammarString+GrmrUSAddress.grammarString;
	                }	                
	                if(tokreg.getRegexId()==Token.TYPE_UK_ADDRESS){	                	
	                	grammarString = grammarString+GrmrUKAddress.grammarString;
	                	grammarString = grammarString+GrmrUKAddress2.grammarString;
	                }
	                // A fresh names list is created only when no custom reference list is
	                // configured.
	                if((tokreg.getRegexId() == Token.TYPE_PARTNAME) || (tokreg.getRegexId() == Token.TYPE_L2FULLNAME))  {
	                    if(config == null || config.getCustomNamesReferenceList() == null) {
	                    	this.namesList = new NamesReferenceList();
	                    }
	                    if(this.namesList != null){
	                    	this.namesList.initList();
	                    }
	                }
	            }              
	            grammarString = grammarString +GrammarProductionEnd.grammarString;
	            // The level-2 grammar does not depend on which regexes were requested.
	            grammar[0] = new Grammar(grammarString, config);
	            grammar[1] = new Grammar(Level2GrammarDef.level2GrammarString, config);
	            
	            Map<Integer, List<Production>> level1_productions = grammar[0].getProductions();
	    		Map<Integer, List<Production>> level2_productions = grammar[1].getProductions();
	    		
	    		initRhsTypes(level1_productions);
	    		initRhsTypes(level2_productions);	    		
	    		
	            this.repository = regexRepository;
	        	this.config = config;
	            // Both matchers receive the shared prodToIDMap and prodToLHSMap, which
	            // findAllMatches later reads by matched string.
	            this.productionsAhoCorasick = new ProductionsAhoCorasick(grammar, prodToIDMap, prodToLHSMap);
	            this.fullnamesAhoCorasick = new FullNamesAhoCorasick(grammar, prodToIDMap, prodToLHSMap);		            
	            getAllUserSpecifiedRegex(regexes);
	            buildSupportingStructures(regexes, grammar[0]);
		        unknown_type.add(Token.TOKEN_UNKNOWN);
		        unprocessed_type.add(Token.TOKEN_UNPROCESSED);
	        } catch(Exception e) {
                if(this.logger != null) {
                    this.logger.error("Tokenizer constructor (1) exception = " + e);
                }
                throw e;
            }
	        
	    }


	    private void initRhsTypes(Map<Integer, List<Production>> prods) {
	        // Only ids listed as nonterminals in Initializations that have productions in this map
	        // get an entry.
	        for (Integer i : init.getNonterminals()) {
	                List<Production> prodList = prods.get(i);
	                if (prodList != null) {              
	                	Set<String> setRhs = new HashSet<String>();
	                	for(Production p : prodList) {
	                		for(String s: p.getRhs()) {
	                			setRhs.add(s);
	                		}
	                	}
	                	this.typeToRhs.put(i,setRhs);
	                }
	        }
	    }

	    /**
	     * For each regex with productions in the level-1 grammar, collects symbols from
	     * productions whose left side is a level-2 type, including symbols one production further
	     * down. It then rebuilds the terminal list and the nonterminal id set from those ids.
	     */
	    private void buildSupportingStructures(TokenRegex[] regexes, Grammar grammar) {
	        
	    	
	    	Set<Integer> regs = new HashSet<Integer>();
	    	Map<Integer, List<Production>> productions = grammar.getProductions();
	    	
	    	for(TokenRegex r : regexes) {
	            int regid = r.getId();
	            regs.add(regid);
	            List<Production> prods = productions.get(r.getRegexId());
	            if (prods != null) {
	            	for(Production pid : prods) {
	            		if((pid.getLhsId() > Token.LEVEL2_THRESHOLD_BEGIN) && (pid.getLhsId() <  Token.LEVEL2_THRESHOLD_END)) {
	            			List<String> prods_inner = pid.getRhs();
	            			for(String i : prods_inner) {
	            				List<Production> prod_inner = productions.get(Integer.valueOf(i)); 
	            				if(prod_inner != null) {
	            					for(Production p: prod_inner) {
	            						for(String h : p.getRhs()) {
	            							// Right-hand-side symbols must be numeric strings;
	            							// anything else throws NumberFormatException.
	            							regs.add(new Integer(h));
	        	                  		}
	        	                  	}
	            				}
	            			}
	            			for(String h : pid.getRhs()) {
	  	           			regs.add(new Integer(h));
	  	           			}
	            		}
	            		
	            	}
	            	
	            	// Rebuild the terminal and non-terminal structures from the types collected so far
			        List<TokenRegex> allregex = new ArrayList<TokenRegex>();
			        // This block runs once per regex that has productions, so regex_terminal_list
			        // may receive the same regex more than once, while the nonterminal set keeps
			        // one copy.
			        for(TokenRegex t : regexes) {
			            if(t.getId() > 10000) {
				            allregex.add(t);		            
			            }
			        }
			        for(Integer rid: regs) {
			            // Primitive ids, ids of 10000 and above and non-positive ids are not
			            // looked up in the repository.
			            if((init.getPrimitives().contains(rid)) || (rid >= 10000) || rid <=0)
			                continue;
			            TokenRegex reg = repository.getTokenRegex(rid);
			            allregex.add(reg);
			        }
			        
			        for(TokenRegex r1 : allregex) {
			            if (r1 instanceof NonTerminal) {
			                regex_nonterminal_int_set.add(r1.getId());
			            } else {
			                regex_terminal_list.add(r1);
			            }
			        }
	            }
	        }
	    
	    }
	    
	    
        
	    /***
	     * Sort AhoFounds in descending order by length
	     * 
	     * @param aho
	     * @return
	     */
	    public List<AhoFound> sortAhoFound(List<AhoFound> aho) {
	        // Sorts in place, longest match first.
	        Collections.sort(aho, new SortAhoFound());
	        return aho;
	    }
	    
	    class SortAhoFound implements Comparator<AhoFound>{
	        @Override
	        public int compare(AhoFound o1, AhoFound o2) {
	            return o2.getMatch().length() - o1.getMatch().length();

	        }
	    }
	    
	    /***
	     * Sort FoundRHS list with SortFoundRHS
	     * 
	     * @param rhs
	     * @return
	     */
	    public List<FoundRHS> sortFoundRHS(List<FoundRHS> rhs) {
	        Collections.sort(rhs, new SortFoundRHS());
	        return rhs;
	    }
	    
	    public List<Production> sortProductions(List<Production> productions) {
	        if(productions.size() > 1)
	            Collections.sort(productions, new SortProductions());
	        return productions;
	    }
	    
	    /**
	     * The offset arithmetic treats getLastIndex as the position just past the match and each
	     * token as three characters. With codes "101","202","303" for tokens 5,6,7, the map is
	     * {0:5,3:6,6:7}. A match "202303" ending at 9 gives end token 7, start token 6 and
	     * right-hand-side length 2.
	     */
	    private Set<FoundRHS> findAllMatches(MatchedIndexes m, ApplyAhoCorasick apply, String input){
	    	int lastIndex=0;
	        Set<FoundRHS> foundRHSSet = new HashSet<FoundRHS>();
	        final List<AhoFound> ahoResults = apply.search(input);
	        int len=0;
	    	int PRODID, LHSID;
	    	int startIndex=0, startTokenID=0, lastIndex1=-1, endTokenID=-1;
	        for(AhoFound a: ahoResults){
	        	
	        	lastIndex=a.getLastIndex();
	        	
	        	// Matches whose last three characters or start do not fall on a token boundary are
	        	// discarded.
	        	if(m.getMap().get(lastIndex-3) != null ) {
        			lastIndex1 = lastIndex-3;
        			endTokenID = m.getMap().get(lastIndex1);
	        	
	        	len=a.getMatch().length();
	        	startIndex=(lastIndex - len);
	            
	            if( m.getMap().get(startIndex) != null ) {
	            	startTokenID = m.getMap().get(startIndex);
		            PRODID = prodToIDMap.get(a.getMatch());
		            LHSID = prodToLHSMap.get(a.getMatch());
		            
		            FoundRHS f = new FoundRHS(foundCount.getLineNo(), startTokenID, endTokenID, LHSID, PRODID, len/3);
		            foundRHSSet.add(f);
	            }
	        }
	        }
	        return foundRHSSet;
	    }
	    
	    private Set<FoundRHS> isMatchProcess2(Set<String> all_terms, List<TokenMarker> tokens, MatchedIndexes m, int level) throws IOException{
	        
	        Set<FoundRHS> ff = new HashSet<FoundRHS>();
	        Set<FoundRHS> ffall = new HashSet<FoundRHS>();
	        
	        // Runs the matcher over both strings from getInputText, the primary types and the
	        // one-token alternative; blank strings are skipped.
	        for(String s : m.getInputText()) {
	            if(s.trim().equals(""))
	                continue;
	        	
	            if(level == 0 ) {
	            	ff = findAllMatches(m, productionsAhoCorasick.getApplyAhoCorasick(), s);
	            }
	            if(level == 1 ) {
	            	ff = findAllMatches(m, fullnamesAhoCorasick.getApplyAhoCorasick(), s);
	            }
	            ffall.addAll(ff);
	        }
	        
	        return ffall;
	    }
	    
	    /**
	     * A single token is returned as is. At level 0 a pass with no matches returns null, which
	     * processRegex checks for; at level 1 the tokens come back unchanged.
	     */
	    private List<TokenMarker> isMatch(List<TokenMarker> tokens,  List<Integer> regex_list, int level) throws IOException, ParserConfigurationException, SAXException{
	    	
	        List<TokenMarker> consolidatedTokenList = new ArrayList<TokenMarker>();
	        
	        if(tokens.size() == 1) { 
				consolidatedTokenList.add(tokens.get(0));
				return consolidatedTokenList; 
			}		        
			MatchedIndexes m = getInputText(tokens, level);
			   
			List<TokenMarker> ctlist = new ArrayList<TokenMarker>();
	   
			ctlist = new ArrayList<TokenMarker>();
			Set<FoundRHS> ff = new HashSet<FoundRHS>();
			
			Set<String> allterms = null;
			ff = isMatchProcess2(allterms, tokens, m, level);
			if(level == 0 && ff.size() == 0) { 
				return null;
			}
			
			ctlist = generateConsolidatedToken(ff, tokens, level);
			return ctlist;
	    }
	    
	    
	    /**
	     * Returns the input list unchanged when there are no matches or when every match starts
	     * and ends on the same token.
	     */
	    private List<TokenMarker> generateConsolidatedToken(Set<FoundRHS> ff, List<TokenMarker> tokenList, int level) throws IOException, ParserConfigurationException, SAXException{
	        
	        Set<FoundRHS> allff = new HashSet<FoundRHS>();
	        MConsolidatedToken consolidatedToken = null;
	        List<TokenMarker> ctlist = null;
	        
	        if(ff != null)
	            allff.addAll(ff);
	        if(allff!=null && allff.size() > 0) {
	            List<FoundRHS> foundList = new ArrayList<FoundRHS>(allff);
	            List<FoundRHS> sortedFoundList = sortFoundRHS(foundList);
	            
	            
	            if(validateFoundList(sortedFoundList)) {
	                if(sortedFoundList != null && sortedFoundList.size() > 0) {
	                    consolidatedToken = createConsolidatedToken(tokenList, sortedFoundList, level);
	                    ctlist = consolidatedToken.getCtlist();
	                } else {
	                    ctlist = tokenList;
	                }
	            } else {
	                ctlist = tokenList;
	            }
	        } else {
	            ctlist = tokenList;
	        }
	        
	        return ctlist;
	    }
	    
	    
	    private boolean containsDelimiter(TokenMarker t) {
	    	for(Integer s : t.getType()) {
            	// Any negative type counts as a delimiter except TOKEN_DELIMITER.
            	if(s < 0 && s != Token.TOKEN_DELIMITER) 
            		return true;
	    	}
	    	return false;
	    }
	    
	    /**
	     * i is the list index where the match starts.
	     */
	    private boolean validateDelimiters(List<TokenMarker> list, FoundRHS f, int i, Set<Integer> delimiter) {
	    	int k = i;
	    	boolean ret = true;
	        // Walks from i up to, but not including, the match's end token id. Every delimiter
	        // type on those tokens must be in the production's delimiter set, and TOKEN_UNPROCESSED is always
	        // accepted. A single disallowed type rejects the whole match.
	        while(k < list.size() 
	                && list.get(k).getTokenID() < f.getEndID()) {
	            TokenMarker t = list.get(k);
	            if(containsDelimiter(t)) {
	            	for(Integer x : t.getType()) {
	            		if(!delimiter.contains(x) && x != Token.TOKEN_UNPROCESSED ) {
	            			ret = false; 
	            		}
	            	}
	            }
	            k++;
	        }
	        return ret;
	    }


	    @SuppressWarnings("null")
		private MConsolidatedToken createConsolidatedToken(List<TokenMarker> list,  List<FoundRHS> forig, int level) throws IOException, ParserConfigurationException, SAXException {
	        List<TokenMarker> ctlist = new ArrayList<TokenMarker>();
	        TokenMarker c = null;
	        int p = 0;
	        int i = 0;
	        TokenMarker t = null;
	        int addToken = 0;
	        
	        
	  		  
	         List<FoundRHS> fset = new ArrayList<FoundRHS>();
	         for(FoundRHS x: forig) {
				if(x.getStartID() < x.getEndID() && this.userTypes.contains(x.getLhsID()))
				  fset.add(x);
			 }
			 if(fset.size() > 1)
			 Collections.sort(fset, new SortStart());
			 boolean haveElements = false;
			 for(FoundRHS f1: fset) {
				 if(f1.getRhsLength() != 0)
					 haveElements = true;
			 }
	        if(haveElements) {
	            int j = 0;
	            // Maps token id to list index so a match's start id can be turned into a cursor
	            // position.
	            Map<Integer, Integer> map = new HashMap<Integer , Integer>();
	            for(int k = 0; k < list.size();k++){
	                TokenMarker y = list.get(k);
	                map.put(y.getTokenID(), k);
	            }
	            
	            Set<Integer> delimiter = null;
	            
	            for(int k = 0; k < fset.size(); k++) {
	                FoundRHS f = fset.get(k);
	            	
	            	// The level argument is replaced per match: production ids below 10000 come
	            	// from grammar[0], the rest from grammar[1].
	            	level = f.getProdID() < 10000 ? 0 : 1;
	            	delimiter = grammar[level].getProduction(f.getProdID()).getDelimiter();
	                
	            	if(f.getRhsLength() > 1 ) {
	                    p = map.get(f.getStartID());
	                    j = i;
	                    // A match starting before the cursor overlaps an accepted one and is
	                    // skipped.
	                    if( p >= i ) {
	                        while(i < p)
	                            if(i < list.size())
	                                i++;
	                        
	                        if(i < list.size())
	                            t = list.get(i);
	                        else
	                            break;
	                        
	                        boolean valid = validateDelimiters(list, f, i, delimiter);
	                        if(valid) {
	                        	 c = new Token();
	                             Set<Integer> type = new HashSet<Integer>();
	                             type.add(f.getLhsID());                             
	                             c.setType(type);
	                             c.setStart(list.get(i).getStart());
	                             c.setTokenID(t.getTokenID());
	                             c.setProductionId(f.getProdID());
	                             // Tokens are consumed up to and including the end id; each quote
	                             // token raises the bound by one.
	                             while (t.getTokenID() <= f.getEndID() && i < (list.size()+addToken)) {
	                                 t.setProcessed(true);
	                                 t.setConsolidated(true);
	                                 c.appendToken(t.getToken().toString());
	                                 c.addIndividualTokens(t);
	                                 if(t.getType().contains(Token.TOKEN_QUOTE))
	                                     addToken++;
	                                 if(t.getTokenID() == f.getEndID())
	                                     break;
	                                 i++;
	                                 if(i < list.size()+addToken)
	                                     t = list.get(i);
	                             }
	                             c.setEnd(t.getEnd());
	                             c.setConsolidated(true);
	                             c.setProcessed(true);
	                              
	                             // Address matches must also pass metadata validation. On
	                             // failure the cursor goes back to where this match began, so
	                             // those tokens can still be used by a later, shorter match.
	                             if(init.getAddressTypeSet().containsAll(c.getType())) {
	                                 if(c.getType().contains(Token.TYPE_ADDRESS_LINE1) ? validateAddressLine1(c) : validateAddress(c)) {
	                                     ctlist.add(c);
	                                     if(i < list.size())
	                                         i = i+1;
	                                 }
	                                 else
	                                     i = j;
	                             } else {
	                                 ctlist.add(c);
	                                 if(i < list.size())
	                                     i = i+1;
	                             }
	                             
	                             // After the last match the cursor is moved to the end of the list
	                             // before leaving the loop.
	                             if(k == fset.size()-1){
	                                 while(i < list.size()) {
	                                     i++;
	                                 }
	                   
	                                 break;
	                             }
	                           }
	                    }
	                }
	            }
	        } else {
	            ctlist = list;
	        }
	        
	        return new MConsolidatedToken(ctlist, fset);
	    }
	    
	    private void firstRegexesAdd(Integer r)
	    {
			// Duplicate ids are ignored and the first insertion position is kept.
			firstRegexes.add(r);
	    }
	    
	    
	    
	    /**
	     * Builds two strings of type ids. The first uses each token's first type in its set's
	     * iteration order, but only when that type is positive. The second swaps in an alternative
	     * type for one token. Tokens whose first type is negative add nothing and take no offset.
	     * With A{101}, B{202,303} and C{404}, the strings are "101202404" and "101303404".
	     */
	    public MatchedIndexes getInputText(List<TokenMarker> tokens, int level) throws IOException, ParserConfigurationException, SAXException {

	           
	           String s1 = null;
	           
	           MatchedIndexes m = new MatchedIndexes();
	           
	           List<String> S1buffer = new ArrayList<String>();
	           List<String> S2buffer =  new ArrayList<String>();
	         
	           int startindex = 0;
	           for(int i = 0; i < tokens.size(); i++) {
	               TokenMarker t = tokens.get(i);
	               int typeIndex = 0;
	               for(int type : t.getType()) {

	                   if(type > 0 && typeIndex == 0) {
	                       // Offsets step by three per token, matching the three-character
	                       // assumption in findAllMatches.
	                       m.getMap().put(startindex, t.getTokenID());
	                       
	                       s1 = String.valueOf(type);  
	                       S1buffer.add(s1);
	                       startindex = startindex + 3;
	                   }
	                     
	                   // Each alternative type rebuilds the second string from the first, so only
	                   // the last alternative seen survives, together with the first types of
	                   // later tokens.
	                   if(typeIndex > 0 && type > 0) { 
	                	  
	                       List<String> sbuffer = new ArrayList<String>();
	                       for(int z=0; z< S1buffer.size(); z++) {
	                    	   if(z < S1buffer.size() - 1) {// the last index is the one assigned to the current token
	                    		   sbuffer.add(S1buffer.get(z));
	                    	   }	                    			   
	                       }
	                       S2buffer =  new ArrayList<String>(sbuffer); 
	                       S2buffer.add(String.valueOf(type));
	                   } 
	              
	                   if(type >0 && typeIndex == 0) {
	                      if(s1 != null && !S2buffer.isEmpty())
	                	       S2buffer.add(s1);
	                     
	                   }
	                   
	                   typeIndex = typeIndex + 1;
	               }
	           }
	           

	           StringBuffer first = new StringBuffer();
	              

	           StringBuffer second = new StringBuffer();
	           

	           for(String a1: S1buffer) {
	               first.append(a1);
	           }
	           for(String a1: S2buffer) {
	               second.append(a1);
	           }
	         
	           List<String> both = new ArrayList<String>();
	           both.add(first.toString());
	           both.add(second.toString());
	           
	           m.setInputText(both);
	           return m;
	       }
	    
	    /**
	     * True as soon as one match spans more than one token.
	     */
	    private boolean validateFoundList(List<FoundRHS> sortedFoundSet) {
            for(FoundRHS s: sortedFoundSet) {
              if (s.getStartID() != s.getEndID()) {
                return true;
              }
            }
            return false;
        }
	    private List<TokenMarker> processNonTerminal1(List<TokenMarker> rawtokens, List<Integer> typeList)
	            throws IOException, ParserConfigurationException, SAXException
	        {
	            return isMatch(rawtokens, typeList, 0);
	        }
	        
	        public List<TokenMarker> processLevel2(List<TokenMarker> rawtokens, List<Integer> typeList)
	            throws IOException, ParserConfigurationException, SAXException
	        {
	            // Level-1 matching uses the full-names matcher, and the counter moves on after
	            // each call.
	            List<TokenMarker> ctlist = isMatch(rawtokens, typeList, 1);
	            foundCount.increment();
	            return ctlist;
	        }
	    
	      public List<TokenMarker> processStringInput(List<TokenMarker> ltoken) throws IOException, ParserConfigurationException, SAXException {
	        
	          List<TokenMarker> ret = new ArrayList<TokenMarker>();
	        	  // No grammar work is done when there are no nonterminals or only one token;
	        	  // otherwise level-0 matching may return null.
	        	  if (( (this.regex_nonterminal_int_set.size() == 0 ) && (ltoken.size() >= 1)) || (ltoken.size() ==1)){
		             return ltoken;
		          }
	        
	            List<Integer> list_nonterm = new ArrayList<Integer>(this.regex_nonterminal_int_set);
	        
	            ret = processNonTerminal1(ltoken, list_nonterm);
	        
	            return ret;
	        }
	      
	      /***
	       * Another interface for ProcessRegex which returns delimiter token object too
	       * @param data
	       * @param discoveryOnly
	       * @return
	       **/
	      public List<TokenMarker> processRegexWithAllDelimiters(String data, boolean discoveryOnly)  throws IOException {
				   // Runs every queued regex id and passes the allRegexes field along.
				   return processRegex(data, firstRegexes, allRegexes, discoveryOnly);
	      }
	      

	      public List<Range> sortRange(List<Range> ranges) {
	    	if(ranges.size() > 1)
	    		Collections.sort(ranges, new SortRange());
	    	return ranges;
	      }
		      
	      /***
	       * This method calls each regex one by one and checks for matches with the data. It also takes care of adding delimiters to the List of TokenMarker objects to be returned. 
	       * @param newString - data
	       * @param regexIntSet - set of regexes
	       * @param allRegexes -
	       * @param discoveryOnly - return only the discovered tokens
	       * @return
	       ***/

		    public List<TokenMarker> processRegex(String newString, Set<Integer> regexIntSet, boolean allRegexes, boolean discoveryOnly) throws IOException {
		    	
		        // Collects candidate ranges from every regex and detector, drops nested ones and
		        // turns the survivors into processed tokens. It then either returns those or lets
		        // datalogic fill in the text between them.
		        List<Range> rangeList = new ArrayList<Range>();
		        
		    	if(logger.isDebugEnabled())
		    		logger.debug("Data passed in "+ LoggerMask.maskLogData(newString));
		    	if(discoveryctx != null) {
		    		discoveryctx.setData(newString);
		    	}
		        for(int x: regexIntSet) {
		        	// Ids from 700 to 10000 inclusive are not run as regexes here.
		        	if (x >=700 && x <= 10000) {
		        		continue;
		        	}
		            TokenRegex regex = repository.getTokenRegex(x);
		            if(regex == null)
		                continue;
		           
		            Pattern pattern = regex.getCompiled();
		            if (pattern==null) {
		                continue;
		            }
		            Matcher matcherObj = pattern.matcher(newString);
		            
		            //single token process
		            if((newString.split("\\s+").length == 1) && newString.matches("^-?[0-9\\-\\.]+")) {
		            		if(matcherObj.matches()) {
				                int start = matcherObj.start();
				                int end = matcherObj.end();
				                String tok= matcherObj.group();
				                int length = tok.length() -1;
				                // Validators get the raw input string when there is no context, or
				                // the context otherwise.
				                if(discoveryctx == null) {
				                    if(regex.validate(tok, newString)) {
				                    	Range r = new Range(start, end, x, length, tok);
				                        rangeList.add(r);
				                    }
				                } else {
				                	if(regex.validate(tok, discoveryctx)) {
				                        Range r = new Range(start, end, x, length, tok);
				                        rangeList.add(r);
				                    }
				                	
				                }
		            		}
				            continue;
		            }
			            while(matcherObj.find()) {	
			               String tok= matcherObj.group();				               
			               // A match consisting of a single space is ignored.
			               if(tok.equals(" ")) {				            	                          	   
			            	   continue;
			               }
			                              
			               int start = matcherObj.start();
			               int end = matcherObj.end();
			               int length = tok.length() -1;
			               if(discoveryctx == null) {
			                   if(regex.validate(tok, newString)) {
			                	   
			                       Range r = new Range(start, end, x, length, tok);
			                       rangeList.add(r);
			                   }
			               } else {
			            	   if(regex.validate(tok, discoveryctx)) {
			                       Range r = new Range(start, end, x, length, tok);
			                       rangeList.add(r);
			                   }
			            	
			               }	           	              
			            	   
		            	} 
		        }
		        if(hasEuropeanAddress)
		        {
			        List<TokenMarker>europeanaddress = crfbasedetect.detectCRFAddresses(newString);
			        Iterator<TokenMarker> addressIter2 = europeanaddress.iterator();
			        while(addressIter2.hasNext()) {
			        	TokenMarker crfaddress = addressIter2.next();
			        	logger.debug("Start of european address is " +  crfaddress.getStart() + " end is " + crfaddress.getEnd());
		        		Range r = new Range(crfaddress.getStart(), crfaddress.getEnd(),Token.TYPE_EUROPEAN_ADDRESS, crfaddress.getOriginalToken().length(), crfaddress.getOriginalToken());
		                rangeList.add(r);
			        }
		        }
		        // HMM ranges are added only when grammar-based address detection is off.
		        if (!config.useGrammarForUSAddressDetection() && hasAddress && (addressDetector != null)) {
		        	List<TokenMarker> addressTokens = addressDetector.detectAddresses(newString, lstAddresses);
		        	for(TokenMarker tm : addressTokens) {
		        		Range r = new Range(tm.getStart(), tm.getEnd(), tm.getDMERegexID(), tm.getOriginalToken().length(), tm.getOriginalToken());
		                rangeList.add(r);
		        	}
		        }
		        // && binds tighter than ||, so this block runs when grammar address detection is
		        // on with an address requested, or whenever names are requested.
		        if(config.useGrammarForUSAddressDetection() && hasAddress || hasNames) {
		        
			        //The below method is implemented in DataToTokenLogic called getUnprocessedTokens
			        //This creates a regex list for the unprocessed data from which partnames and full names can be detected. 
			        List<TokenMarker> unprocessedTokens = new ArrayList<TokenMarker>();
			        unprocessedTokens = this.datalogic.getUnprocessedTokens(newString);
			        if (this.config.useGrammarForUSAddressDetection() && hasAddress) {
						try {
							List<TokenMarker> list = processStringInput(unprocessedTokens);
							if (list != null) {
								Iterator<TokenMarker> addressIter = list.iterator();
								while (addressIter.hasNext()) {
									TokenMarker tm = addressIter.next();
									// Only tokens whose types are all address types become ranges,
									// and each must also pass validateAddress; XML parser errors
									// here are printed and skipped.
									if (!Initializations.getInstance().getAddressTypeSet().containsAll(tm.getType())) {
										continue;
									}
									String str = tm.getOriginalToken();
									int addrstart = tm.getStart();
									// The end is computed from the original text length, not taken
									// from the token's end.
									int addrend = addrstart + str.length();
									if(Initializations.getInstance().getAddressTypeSet().containsAll(tm.getType()) && validateAddress(tm)) {
										Range r = new Range(addrstart, addrend, tm.getDMERegexID(), str.length(), str);
										rangeList.add(r);
									}
								} 
							}				
						} catch (ParserConfigurationException e) {
							e.printStackTrace();
						} catch (SAXException e) {
							e.printStackTrace();
						}
				        
			        }
			        if(hasNames) {
			        	List<TokenMarker> partnameslist = nameslogic.findPartNames(unprocessedTokens);
				        if (partnameslist != null) {
				        	Iterator<TokenMarker> partnameIter = partnameslist.iterator();
				        	while(partnameIter.hasNext()) {
				        		TokenMarker tm = partnameIter.next();
				        		String str = tm.getOriginalToken();
				        		int addrstart = tm.getStart();
				        		int addrend = addrstart + str.length();
				        		Range r = new Range(addrstart, addrend, tm.getDMERegexID(), str.length(), str);
				        		rangeList.add(r);
				        	}
				        
				        }
				        try {
				        	List<TokenMarker> fullnameslist = null;
				        	// Full names come from the level-2 grammar and are kept only when all
				        	// their types are level-2 types; parser errors here surface as
				        	// IllegalArgumentException.
				        	if(!level2_sensitive_types.isEmpty()) {
				        		fullnameslist = processLevel2(unprocessedTokens, level2_sensitive_types);
				        		if (fullnameslist != null) {
				        			Iterator<TokenMarker> fullnamesIter = fullnameslist.iterator();
							        while(fullnamesIter.hasNext()) {
							        	TokenMarker tm = fullnamesIter.next();
							        	if (!Initializations.getInstance().getLevel2Types().containsAll(tm.getType())) {
							        		continue;
						    			}
						    			String str = tm.getOriginalToken();
						    			int addrstart = tm.getStart();
						    			int addrend = addrstart + str.length();
						    			Range r = new Range(addrstart, addrend, tm.getDMERegexID(), str.length(), str);
						    			rangeList.add(r);			        	
							        }
							       
							    }
				        	}
				        } catch (ParserConfigurationException e) {
							throw new IllegalArgumentException(e);
						} catch (SAXException e) {
							throw new IllegalArgumentException(e);
						}
			        }
		        }
		        List<TokenMarker> regexTokens = new ArrayList<TokenMarker> ();
		        // Ranges are sorted and then ranges lying strictly inside another are removed
		        // before tokens are made.
		        List<Range> sortedRange = sortRange(rangeList);
		        List<Range> trimRange = trim(sortedRange);
		        
		        for(Range r: trimRange) {
		            TokenMarker t = new Token();
		            t.setProcessed(true);
		            t.setToken(r.getTok());
		            t.setStart(r.getStart());
		            t.setEnd(r.getEnd());
		            t.setType(r.getX());
		            t.setProcessed(true);
		            regexTokens.add(t);
		            // Links each range to its token, and the same range list is passed to
		            // datalogic below.
		            r.setToken(t);
		        }      
		        if(discoveryOnly) {
		        	return regexTokens;
		        }
		        //The below method is implemented in DataToTokenLogic called getUnprocessedTokens
		        List<TokenMarker> tokenList = new ArrayList<TokenMarker> ();
		        tokenList = this.datalogic.getUnprocessedTokens(newString, regexTokens, rangeList);
		        return tokenList;
		    }
		    
		 /**
		  * For every pair with different bounds, the contained range is marked for deletion; pairs
		  * with identical bounds are both kept. With [0,11) and [4,11), the second is removed. The
		  * list is modified in place and returned.
		  */
		 private List<Range> trim(List<Range> lr) {
		        Set<Integer> delete = new HashSet<Integer>();
		        for(int k = 0;k < lr.size();k++)
		        {
		            Range first = lr.get(k);
		            for(int i = k+1;i < lr.size();i++)
		            {
		                if(first.getStart() != lr.get(i).getStart() || first.getEnd() != lr.get(i).getEnd())
		                {
		                    if(first.getStart() <= lr.get(i).getStart() && first.getEnd() >= lr.get(i).getEnd())
		                        delete.add(i);
		                    else
		                        if(lr.get(i).getStart() <= first.getStart() && lr.get(i).getEnd() >= first.getEnd())
		                            delete.add(k);
		                }
		            }
		        }
		        int size = delete.size();
		        List<Integer> list = new ArrayList<Integer>(delete);
		        Collections.sort(list);
		        // Deletes from the highest marked index down so lower indices stay valid during
		        // removal.
		        for(int i = size-1;i >= 0;i--)
		            lr.remove(lr.get(list.get(i).intValue()));

		        return lr;
		    }
		    
		    public Initializations getInitializations() {
		        return init;
		    }

		    

}

/*
 * Finds the itemsets of a transactional database whose items occur together most strongly and
 * turns them into TopicParameters. The results can be limited to itemsets that contain a given
 * sensitive term. Correlation is an itemset's support divided by the geometric mean of its items'
 * single supports. getTopKCorrelatedPatterns grows candidates one item at a time, from frequent
 * single items up to six items, and keeps those scoring above a running threshold gamma; once the
 * ranked list overflows K it is cut to K, and gamma rises to the K-th correlation. Support-based
 * pruning then drops itemsets from the current level and removes items from the lists that
 * td.getTransactions() returns, and later steps recount supports through td. ItemSets values are
 * used as three lists (sets, supports, transaction indices) that must stay aligned by index.
 */
package com.obreren.datamining.nicominer;

import com.obreren.crf.textmining.TopicParameters;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.datamining.nicominer.util.GenerateData;
import com.obreren.datamining.nicominer.util.ItemSet;
import com.obreren.datamining.nicominer.util.ItemSets;
import com.obreren.datamining.nicominer.util.TextHelper;
import com.obreren.datamining.nicominer.util.TransactionalDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.lucene.util.Version;

public class NICoMiner {
    
    GenerateData gd = new GenerateData();
    /**
     * When true, prints progress to standard output and lets testSets run its extra checks; the
     * LOGGER.debug calls in this class run regardless of this flag.
     */
    boolean debug = false;
    
    

    private static final Version LUCENE_VERSION = Version.LUCENE_36;

    /**
     * Static logger taken from the GetAndSetLoggerClass singleton, used for the debug trace of
     * each mining step.
     */
    public static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    /**
     * Entry point that runs testSets on a fresh instance and ignores its arguments.
     */
    public static void main(String[] args){
        
        

        NICoMiner nm = new NICoMiner();
        nm.testSets();
    }
    
    

    
    /**
     * Builds two three-item sets and an ItemSets holding both; the equality check and the call to
     * getnItemSetsFromnminus1ItemSets happen only when debug is true.
     */
    public void testSets(){
        ItemSets itemSets = new ItemSets();
        Set<Object> set = new HashSet<Object>();
        set.add("a1");
        set.add("a3");
        set.add("a5");
        
        Set<Object> set1 = new HashSet<Object>();
        set1.add("a2");
        set1.add("a1");
        set1.add("a6");
        
        
        if(debug){
        if(set.equals(set1)){
            System.out.println("Is equal");
            LOGGER.debug("Is equal");
        }
        else{
            System.out.println("Is not equal");
            LOGGER.debug("Is not equal");
        }
        }
        
        itemSets.getItemsets().add(set);
        itemSets.getItemsets().add(set1);
        
        ItemSets retVal  = null;
        if(debug){
        retVal = this.getnItemSetsFromnminus1ItemSets(itemSets);
        }
    }

    /**
     * Extends each itemset by one item drawn from the union of all items in the input, keeping
     * each resulting set once. For {a1,a3,a5} and {a1,a2,a6} the union is {a1,a2,a3,a5,a6}, and
     * the output is {a1,a2,a3,a5}, {a1,a3,a5,a6}, {a1,a2,a3,a6} and {a1,a2,a5,a6}. Only the
     * itemsets list of the result is filled; its support and index lists stay empty. The repeat
     * check scans retVal linearly, so cost grows with the square of the output size.
     */
    public ItemSets getnItemSetsFromnminus1ItemSets(ItemSets itemsets){
        Set<Object> elements = new HashSet<Object>();
        
        for(int i=0;i<itemsets.getItemsets().size();i++){
            elements.addAll(itemsets.getItemsets().get(i));
        }
        
        ItemSets retVal  = new ItemSets();
        
        for(int i=0;i<itemsets.getItemsets().size();i++){
            Set<Object> itemsetsElement = itemsets.getItemsets().get(i);
            
            for(Iterator<Object> iter  = elements.iterator();iter.hasNext();){
            
                Set<Object> itemsetsToAddToRetval = new HashSet<Object>();
                itemsetsToAddToRetval.addAll(itemsetsElement);
                Object obj = iter.next();
                   // A copy is made for each candidate item so the parent set stays unchanged; add
                   // returns false when the item is already in the parent, which skips sets that
                   // would not grow.
                   if(itemsetsToAddToRetval.add(obj)){
                       //Now added new element to set, now check to see whether we have already seen this set before.
                       
                       boolean isFound = this.isSetContainedInItemSets(itemsetsToAddToRetval, retVal);                
                   
                   if(!isFound){
                    retVal.getItemsets().add(itemsetsToAddToRetval);
                   }
                 }              
                
            }
        }
        
        return retVal;
        
    }
    
    
    
    
    /**
     * Builds the level-n candidates for getTopKCorrelatedPatterns by extending each (n-1)-itemset
     * with each item of singleElements it lacks. A candidate is kept if it contains sensitiveType,
     * ignoring case, or otherwise only when addNonSensitiveTypeItemsets is true. Each kept
     * candidate gets its transaction indices and support, appended in step so the three lists of
     * the result stay aligned. The same set can be reached from several parents, for example {a,b}
     * from {a} and from {b}, so the result may hold repeats; the top list is deduplicated later.
     */
    public ItemSets getnItemSetsFromnminus1ItemSets1(ItemSets itemsets,Set<Object> singleElements,String sensitiveType,boolean addNonSensitiveTypeItemsets,TransactionalDatabase td){
        ItemSets retVal  = new ItemSets();
        Set<Set<Object>> retValSets = new HashSet<Set<Object>>();
        
        for(int i=0;i<itemsets.getItemsets().size();i++){
            Set<Object> itemsetsElement = itemsets.getItemsets().get(i);
            // The parent's transaction indices bound the search, since any transaction that
            // contains the extended set also contains the parent; itemsets must therefore have an
            // index list for every entry.
            ArrayList<Integer> indicesInTD = itemsets.getIndicesInTD().get(i);
            
            for(Iterator<Object> iter  = singleElements.iterator();iter.hasNext();){
            
                Set<Object> itemsetsToAddToRetval = new HashSet<Object>();
                itemsetsToAddToRetval.addAll(itemsetsElement);
                Object obj = iter.next();
                
                   if(itemsetsToAddToRetval.add(obj)){
                       //Now added new element to set.
                       
                       
                       if(this.doesSetContainString(itemsetsToAddToRetval, sensitiveType)){
                           //if string type requsted is present in the itemset.
                           retValSets.add(itemsetsToAddToRetval);
                           // The support is the number of filtered indices, so it can never exceed
                           // the length of the parent's index list.
                           ArrayList<Integer> indices = this.calcuateSupportIndices(itemsetsToAddToRetval, indicesInTD, td);
                           retVal.getItemsets().add(itemsetsToAddToRetval);
                           retVal.getIndicesInTD().add(indices);  
                           retVal.getSupport().add(indices.size());
                           
                       }
                       else{
                           // Without the flag, candidates lacking the sensitive term are dropped
                           // here, so every itemset this method returns then contains that term.
                           if(addNonSensitiveTypeItemsets){
                               //if user wants to add non-sensitive type itemsets also.
                               retValSets.add(itemsetsToAddToRetval);
                               ArrayList<Integer> indices = this.calcuateSupportIndices(itemsetsToAddToRetval, indicesInTD, td);
                               retVal.getItemsets().add(itemsetsToAddToRetval);
                               retVal.getIndicesInTD().add(indices);
                               
                               retVal.getSupport().add(indices.size());
                           }
                       }
                              
                   }
                 }              
                
        }
        
        
        return retVal;
        
    }
    
    
    /**
     * Keeps the entries of indicesInTD whose transaction contains every item of itemSet. With
     * indices [0,2,5], and only transactions 0 and 5 holding both x and y, the result for {x,y} is
     * [0,5], a support of 2. The check reads transactions from td at call time, so indices carried
     * over from an earlier level are rechecked against what td returns now.
     */
    public ArrayList<Integer> calcuateSupportIndices(Set<Object> itemSet,ArrayList<Integer> indicesInTD,TransactionalDatabase td){
        
        ArrayList<Integer> retVal = new ArrayList<Integer>();
        
        for(int i=0;i<indicesInTD.size();i++){
            Integer indexIntoTD = indicesInTD.get(i);
            ArrayList<Object> tdItemSet = td.getTransactions().get(indexIntoTD);
            
            if(tdItemSet.containsAll(itemSet)){
                retVal.add(indexIntoTD);
            }
        }
        
        return retVal;
    }
    
    /**
     * Returns true when any element equals sensitiveType, ignoring case. Every element must be a
     * String because each one is cast, and an empty set returns false.
     */
    public boolean doesSetContainString(Set<Object> set,String sensitiveType){
        
        
        Iterator iter = set.iterator();
        
        while(iter.hasNext()){
            String obj = (String)iter.next();
            
            if(obj.equalsIgnoreCase(sensitiveType)){
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Linear search using Set.equals, so two sets match when they hold the same elements in any
     * order; an empty itemsets list gives false.
     */
    public boolean isSetContainedInItemSets(Set<Object> set,ItemSets itemsets){
        
        for(int i=0;i<itemsets.getItemsets().size();i++){
            Set<Object> setElementInItemSet = itemsets.getItemsets().get(i);
            
            
            if(setElementInItemSet.equals(set)){
                return true;
            }
        }
        
        
        
        return false;
    }
    
    
    
    /**
     * Runs getTopKCorrelatedPatterns and turns each pattern into a TopicParameters whose terms are
     * the pattern's words minus the sensitive term. A pattern sharing any word with
     * TextHelper.getPOSTMININGSTOPWORDS() is skipped. When addNonSensitiveTypeItemset is false,
     * only patterns that held the sensitive term are output; otherwise every pattern passing the
     * stopword filter is. Pattern elements are cast to String, so the database must hold only
     * strings.
     */
    public ArrayList<TopicParameters> execute(TransactionalDatabase td,String sensitiveType,int topKNumber,int minSupportThreshold,boolean addNonSensitiveTypeItemset){
    	
    	ArrayList<TopicParameters> correlatedWords = new ArrayList<TopicParameters>();
    	System.out.println("TD size in execute nicominer is " +td.getTransactions().size());
        
        if(debug){
        System.out.println("Getting topk correlated patterns");
        }
        LOGGER.debug("Getting topk correlated patterns");
        
        ArrayList<ItemSet> top  = getTopKCorrelatedPatterns(td,sensitiveType,topKNumber,minSupportThreshold,addNonSensitiveTypeItemset);
        
        
        //Lets filter out postminingstopwords from the patterns
        Set<String> postminingstopWords = TextHelper.getPOSTMININGSTOPWORDS();
        
        //create intersection of postminingstopwords and topterms.
        //If intersection is not empty , then we dont add it to output, otherwise do add it.
        for(int i=0;i<top.size();i++){
            
            //Note this has to be done for each itemset.
            Set<String> intersection  = new HashSet<String>(postminingstopWords);
            // A fresh copy of the stopword set is made for each pattern because retainAll shrinks
            // the set it is called on; one shared set would carry the previous pattern's
            // intersection forward.
            intersection.retainAll(top.get(i).getItemSet());
            
            if(intersection.isEmpty()){
        if(debug){
        System.out.println("In Nicominer2 Final topk correlated itemsets for sensitiveType "+ sensitiveType+" is: ");
        System.out.println("top"+i+" is "+top.get(i).getItemSet()+" correlation is "+top.get(i).getCorrelation() +" support is "+top.get(i).getSupport());
        }
        LOGGER.debug("Final topk correlated itemsets for sensitiveType "+ sensitiveType+" is: ");
        LOGGER.debug("top"+i+" is "+top.get(i).getItemSet()+" correlation is "+top.get(i).getCorrelation() +" support is "+top.get(i).getSupport());
        
        Set<Object> set  = top.get(i).getItemSet();
        
        TopicParameters topicParameters = new TopicParameters();
        // The topic index is the pattern's position in the ranked list, so the output's indices
        // skip numbers wherever a pattern was filtered out.
        topicParameters.setTopicIndex(i);
        Iterator iter = set.iterator();
        boolean foundSensitiveTypeInCorrelatedWordsList= false;
        
        while(iter.hasNext()){
            String correlatedWord = (String)iter.next();
            // This match ignores case, as candidate selection does.
            if(correlatedWord.equalsIgnoreCase(sensitiveType)){
                foundSensitiveTypeInCorrelatedWordsList =true;
                continue;
            }
            // The sensitive term itself is left out of the topic terms; support and correlation
            // are copied from the pattern below.
            topicParameters.getTopicTerm().add(correlatedWord);
        }
        
        
        
        // With the flag false, candidate generation already required the sensitive term, so this
        // check passes for every pattern that reaches here; with the flag true no check is made.
        if(!addNonSensitiveTypeItemset){
            //User wants only sensitive type itemsets in the output,so check to see if the current topic 
            //has the sensitive type data in it.
            if(foundSensitiveTypeInCorrelatedWordsList){
                topicParameters.setSupport(top.get(i).getSupport());
                topicParameters.setCorrelation(top.get(i).getCorrelation());
                correlatedWords.add(topicParameters);
            }
        }
        else{
            topicParameters.setSupport(top.get(i).getSupport());
            topicParameters.setCorrelation(top.get(i).getCorrelation());
            correlatedWords.add(topicParameters);
        }
        
            }
        }
        
        return correlatedWords;
    }
    
    /**
     * Level-wise search for the K itemsets of two to six items with the highest correlation. Each
     * level extends the previous level's surviving itemsets with items that were frequent at the
     * start, filters by support, scores each candidate and merges those above gamma into the
     * running top list. Once the list exceeds K it is cut to K and gamma becomes the lowest kept
     * correlation, which raises the bar for later levels and drives pruning. The search ends after
     * size six, or earlier when no candidate can reach gamma or none still occurs in td.
     */
    public ArrayList<ItemSet> getTopKCorrelatedPatterns(TransactionalDatabase tdInput,String sensitiveType,int K,int minSupportThreshold,boolean addNonSensitiveTypeItemsets){
        // Starts at 0, so until the top list first exceeds K every candidate with positive
        // correlation is admitted.
        double gamma = 0;
        
        
        
        ItemSets singleElementItemSets = this.getAll1ItemSets(tdInput);
        ItemSets nminus1ItemSets       = singleElementItemSets;
        
        
        if(debug){
        System.out.println("Getting topKCorrelatedPatterns for sensitiveType "+sensitiveType);
        System.out.println("nminus1itemsets is "+nminus1ItemSets.getItemsets());
        }
        LOGGER.debug("Getting topKCorrelatedPatterns for sensitiveType "+sensitiveType);
        LOGGER.debug("nminus1itemsets is "+nminus1ItemSets.getItemsets());
        // Only single items meeting minSupportThreshold seed the search; their union, taken once
        // here, is the fixed pool of items used to extend every later level.
        nminus1ItemSets = this.getAllFrequentItemSets(nminus1ItemSets,minSupportThreshold);
        Set<Object> setOfAllElements    =     this.getFlattenedSetFromItemSets(nminus1ItemSets);
        // Used by the first pruning call; it is recomputed from td at the end of each level.
        ItemSets singleElementFrequentItemSets = nminus1ItemSets;  
        
        
        
        
        ArrayList<ItemSet> top = new ArrayList<ItemSet>();
        // Itemset sizes run from 2 through ngramssize, that is 2 to 6, so returned patterns have
        // at most six items.
        int ngramssize = 6;
        for(int n=2;n < ngramssize+1;n++){    //loop Starts for n-grams.
            
           
            System.out.println("n in ngrams is "+n);
            
             // Candidates come from the previous level's pruned itemsets, not from all
             // combinations, so an itemset removed by pruning is never extended again.
             ItemSets nItemSets =  this.getnItemSetsFromnminus1ItemSets1(nminus1ItemSets, setOfAllElements, sensitiveType, addNonSensitiveTypeItemsets,tdInput);
             
             
            
             if(debug){
             System.out.println("Finished getting nItemSets");
             }
             LOGGER.debug("Finished getting nItemsets");
             
             
             // Keeps only candidates whose support reaches minSupportThreshold, so scoring and
             // pruning see frequent itemsets only.
             nItemSets = this.getAllFrequentItemSets(nItemSets,minSupportThreshold);             
             ArrayList<ItemSet> itemSetList = new ArrayList<ItemSet>();
             ArrayList<ItemSet> itemSetListForSIBP = new ArrayList<ItemSet>();
             
             
             for(int i=0;i<nItemSets.getItemsets().size();i++){
                Set<Object> set = nItemSets.getItemsets().get(i);   
                // Scores with the level's stored support and the single supports in
                // singleElementItemSets, which lists every item found in td when it was built.
                ItemSet itemSetListElement = this.getCosineOfAnItemSet(nItemSets, i,singleElementItemSets);
                // Every frequent candidate is kept for pruning regardless of gamma, since pruning
                // needs the best correlation among all supersets of an item.
                itemSetListForSIBP.add(itemSetListElement);
                // Strictly greater than gamma: a candidate that ties the current K-th correlation
                // is not added.
                if(itemSetListElement.getCorrelation() > gamma && itemSetListElement.getSupport() >= minSupportThreshold){
                    itemSetList.add(itemSetListElement);
                }                
             }
             
             
            //Lets  make sure that we dont have duplicates.
             HashSet<Set<Object>> sets = new HashSet<Set<Object>>();
             
             // The same set can be generated from different parents; the HashSet keeps the first
             // copy of each set seen on this level.
             for(int i=0;i<itemSetList.size();i++){
                Set<Object> set = itemSetList.get(i).getItemSet();
                if(sets.contains(set)){
                    continue;
                }
                else{
                    top.add(itemSetList.get(i));
                    sets.add(set);
                }
                
             }
             
             
             
             //Lets Sort top list here 
             Collections.sort(top,new Comparator<ItemSet>(){
                 
                 // Compares s2 to s1, giving descending correlation so the best patterns sit at
                 // the front before trimming.
                 public int compare(ItemSet s1,ItemSet s2){
                     return new Double(s2.getCorrelation()).compareTo(new Double(s1.getCorrelation()));
                 }
             });
             
             
             
             if(debug){
             System.out.println("top size before resizing for topk is "+top.size());
             for(int i=0;i<top.size();i++){
                System.out.println("top"+i+" is "+top.get(i).getItemSet()+" correlation before is "+top.get(i).getCorrelation() + " support "+top.get(i).getSupport());
             }
             }
             
             
             LOGGER.debug("top size before resizing for topk is "+top.size());
             for(int i=0;i<top.size();i++){
                LOGGER.debug("top"+i+" is "+top.get(i).getItemSet()+" correlation before is "+top.get(i).getCorrelation() + " support "+top.get(i).getSupport());
             }
             
             
             //Lets re-size top array so it can contain only K items
             int topSize= top.size();
             // Removing index K repeatedly drops the tail: with 7 entries and K = 3 the loop runs
             // for j = 3 to 6, four removals, leaving entries 0 to 2.
             if(top.size() > K){
                 for(int j=K;j < topSize;j++){
                     top.remove(K);
                 }
                 
                 // At the last level (n = 6, where n + 1 is out of range) the trimmed list is
                 // returned at once without pruning. Otherwise gamma becomes the smallest kept
                 // correlation, which after the descending sort is that of entry K - 1; gamma only
                 // changes on levels where the list overflowed K.
                 if(!(n+1 < ngramssize+1)){
                     return top;
                 }
                 
                              
                 
                 //calculate gamma by finding min of top list
                 gamma = this.findMinCosineValueInListOfItemSets(top);
                 
                 if(debug){
                 System.out.println("Set gamma to "+gamma);
                 }
                 
                 LOGGER.debug("Set gamma to "+gamma);
                 
             }
             
             if(debug){
             System.out.println("top size after resizing for topk is "+top.size());
             for(int i=0;i<top.size();i++){
                System.out.println("top"+i+" is "+top.get(i).getItemSet()+" correlation is "+top.get(i).getCorrelation()+ " support "+top.get(i).getSupport());
             }
             }
             
             
             LOGGER.debug("top size after resizing for topk is "+top.size());
             for(int i=0;i<top.size();i++){                
                LOGGER.debug("top"+i+" is "+top.get(i).getItemSet()+" correlation is "+top.get(i).getCorrelation()+ " support "+top.get(i).getSupport());
             }
             
             
             
             if(debug){
             System.out.println("nItemSets Size before pruning is "+nItemSets.getItemsets().size());
             }
             
             LOGGER.debug("nItemSets Size before pruning is "+nItemSets.getItemsets().size());
            
             // Pruning reads gamma and may remove itemsets from nItemSets and items from the
             // transactions, so it must follow the gamma update above.
             nItemSets = this.performSIBPPruningIterative(itemSetListForSIBP,singleElementFrequentItemSets,nItemSets, tdInput, gamma,minSupportThreshold);
             
             
             if(debug){
             System.out.println("nItemSets Size after pruning is "+nItemSets.getItemsets().size());
             }
             
             LOGGER.debug("nItemSets Size after pruning is "+nItemSets.getItemsets().size());
             
             
             // Stops early when no surviving itemset scores at least gamma against the current
             // transactions, or when none of them occurs in any transaction; an empty nItemSets
             // always stops here because isFrequentItemSetPresent returns false.
             if(this.getMaxCosineOFAnItemSet(nItemSets,tdInput) < gamma || !this.isFrequentItemSetPresent(nItemSets,tdInput)){
                 break;
             }
                     
             if(debug){
             System.out.println("Getting all frequent itemsets");
             }
             
             LOGGER.debug("Getting all frequent itemsets");
             // The pruned level becomes the parent for the next size.
             nminus1ItemSets = nItemSets;
             
             if(debug){
             System.out.println("Getting all 1 itemsets");
             }
             LOGGER.debug("Getting all 1 itemsets");
             // Single supports are recounted from td because pruning may have removed items from
             // the transactions; the next level's correlations use these new counts.
             singleElementItemSets = this.getAll1ItemSets(tdInput);
             
             if(debug){
             System.out.println("Getting all singlet frequent itemsets");
             }
             
             LOGGER.debug("Getting all singlet frequent itemsets");
             singleElementFrequentItemSets = this.getAllFrequentItemSets(singleElementItemSets,minSupportThreshold);
            
        }  
            
        
        
        
        
        Set<Set<Object>> topSets = new HashSet<Set<Object>>();
        
        
        return top;
    }
    
    /**
     * Single-pass support-based pruning: counts each frequent single item's support by scanning
     * td, sorts ascending, and takes every item tied for the lowest support. Each such item whose
     * best superset correlation in itemSetListForSIBP is below gamma is passed to pruneData.
     * singleElementFrequentItemSets must hold at least one set, since entry 0 is read
     * unconditionally.
     */
    public ItemSets performSIBPPruning(ArrayList<ItemSet> itemSetListForSIBP,ItemSets singleElementFrequentItemSets,ItemSets nItemSets,TransactionalDatabase td,double gamma){
        
        //We prepare list of itemsets with their support values for sorting
        ArrayList<ItemSet> singleElementItemSetList = new ArrayList<ItemSet>();
        
        for(int i=0;i<singleElementFrequentItemSets.getItemsets().size();i++){         
            ItemSet itemSet = new ItemSet();
            Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);  
            int support     = this.getSupportOfItemSet(set, td);
            itemSet.setItemSet(set);
            itemSet.setSupport(support);
            singleElementItemSetList.add(itemSet);
        }
        
        //Lets sort singleElementItemSetList list
        Collections.sort(singleElementItemSetList,new Comparator<ItemSet>(){
                 
                 // Ascending support, so entry 0 holds the lowest support.
                 public int compare(ItemSet s1,ItemSet s2){
                     return new Integer(s1.getSupport()).compareTo(new Integer(s2.getSupport()));
                 }
        });
        
        //lets get all items that have minSupport
        ArrayList<ItemSet> minSupportItemSets = new ArrayList<ItemSet>();
        int minSupport = -1;
        
        if(singleElementItemSetList.size() > 0){
            minSupport  = singleElementItemSetList.get(0).getSupport();
        }
        
        minSupportItemSets.add(singleElementItemSetList.get(0));
        
        int index = 1;
        
        // Collects the run of items whose support equals the lowest one; for supports 2, 2, 3 the
        // first two are taken.
        while(index < singleElementItemSetList.size() && singleElementItemSetList.get(index).getSupport() == minSupport){
            minSupportItemSets.add(singleElementItemSetList.get(index));
            index++;
        }
        
        
        //For each of the item that has minSupport, we check to see if we can prune
        //based on its super-set cosine values.
        //if maxcosine value is less than gamma, we prune.
        
        ArrayList<Set<Object>> minSupportSets = new ArrayList<Set<Object>>();
        
        for(int i=0;i< minSupportItemSets.size();i++){
            ItemSet minSupportSingleElementItemSet  = minSupportItemSets.get(i);
            double maxCosine =  this.getMaxCosineValueOfSuperSetsOfSingleElement(minSupportSingleElementItemSet,itemSetListForSIBP,td);
            
            // An item with no superset in the list gets Double.MIN_VALUE, so it is pruned whenever
            // gamma is larger than that value.
            if(maxCosine < gamma){
                this.pruneData(nItemSets, minSupportSingleElementItemSet,td);
            }
        }
        
        
        
        return nItemSets;
        
        
        
    }
    
    
    
    /**
     * Repeats support-based pruning until a round prunes nothing. Each round recounts the frequent
     * single items from td and takes all items tied for the lowest support. For each one whose
     * best superset correlation in itemSetListForSIBP falls below gamma, it calls pruneData, which
     * drops every itemset containing that item from nItemSets and removes the item from the
     * transactions. Because the next round recounts from td, the following lowest-support items
     * get their turn. itemSetListForSIBP is not updated between rounds, and the same nItemSets
     * object passed in is returned.
     */
    public ItemSets performSIBPPruningIterative(ArrayList<ItemSet> itemSetListForSIBP,ItemSets singleElementFrequentItemSets,ItemSets nItemSets,TransactionalDatabase td,double gamma,int minSupportThreshold){
        
        //We prepare list of itemsets with their support values for sorting
        ArrayList<ItemSet> singleElementItemSetList = new ArrayList<ItemSet>();
        
        for(int i=0;i<singleElementFrequentItemSets.getItemsets().size();i++){         
            ItemSet itemSet = new ItemSet();
            Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);  
            int support     = this.getSupportOfItemSet(set, td);
            itemSet.setItemSet(set);
            itemSet.setSupport(support);
            singleElementItemSetList.add(itemSet);
        }
        
        
        // Each pass is one pruning round; the loop exits through the empty-list return or through
        // the break when nothing was pruned.
        while(true){
        
        ItemSets nminus1ItemSets =  this.getAll1ItemSets(td);
            
            
             
        if(debug){    
        System.out.println("nminus1itemsets is "+nminus1ItemSets.getItemsets());
        }
        LOGGER.debug("nminus1itemsets is "+nminus1ItemSets.getItemsets());
        
        
        // Only items meeting minSupportThreshold are candidates for pruning; items below it are
        // left alone.
        nminus1ItemSets              = this.getAllFrequentItemSets(nminus1ItemSets,minSupportThreshold);
        singleElementFrequentItemSets = nminus1ItemSets;
        
        singleElementItemSetList = new ArrayList<ItemSet>();
        
        
        for(int i=0;i<singleElementFrequentItemSets.getItemsets().size();i++){   
            ItemSet itemSet = new ItemSet();
            Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);  
            int support     = singleElementFrequentItemSets.getSupport().get(i);
            ArrayList<Integer>  indicesIntoTD = singleElementFrequentItemSets.getIndicesInTD().get(i);
            
            itemSet.setItemSet(set);
            itemSet.setSupport(support);
            itemSet.setIndicesInTD(indicesIntoTD);
            singleElementItemSetList.add(itemSet);
        }
        
        if(debug){    
        System.out.println("singleelementitemsetlist.size is "+singleElementItemSetList.size());
        }
        LOGGER.debug("singleelementitemsetlist.size is "+singleElementItemSetList.size());
        
        // No frequent single item remains, so there is nothing to prune and nItemSets is returned
        // as it is.
        if(singleElementItemSetList.size()==0){
           return nItemSets; 
        }
              
        
        
        //Lets sort singleElementItemSetList list
        Collections.sort(singleElementItemSetList,new Comparator<ItemSet>(){
                 
                 public int compare(ItemSet s1,ItemSet s2){
                     return new Integer(s1.getSupport()).compareTo(new Integer(s2.getSupport()));
                 }
        });
        
        //lets get all items that have minSupport
        ArrayList<ItemSet> minSupportItemSets = new ArrayList<ItemSet>();
        
            // The list is non-empty here, so entry 0 exists and holds the lowest support after the
            // sort.
            int minSupport  = singleElementItemSetList.get(0).getSupport();            
                
        
            int index = 1;
            minSupportItemSets.add(singleElementItemSetList.get(0));
        
            HashMap<Integer,Integer> minSupToSingleElementListMapping = new HashMap<Integer,Integer>();
        
            // Maps each position in minSupportItemSets to its index in the sorted single-item
            // list; position 0 maps to index 0.
            minSupToSingleElementListMapping.put(minSupportItemSets.size()-1,0);
        
        
            if(singleElementItemSetList.size() > 1){  
                while(index < singleElementItemSetList.size() && singleElementItemSetList.get(index).getSupport() == minSupport){
                    minSupportItemSets.add(singleElementItemSetList.get(index));
                    minSupToSingleElementListMapping.put(minSupportItemSets.size()-1,index);
                    index++;
                }
            }
        
        ArrayList<Integer> indicesToRemoveFromSingleElementItemSetList = new ArrayList<Integer>();
        
        
        //For each of the item that has minSupport, we check to see if we can prune
        //based on its super-set cosine values.
        //if maxcosine value is less than gamma, we prune.
        
        ArrayList<Set<Object>> minSupportSets = new ArrayList<Set<Object>>();
        
        
        if(debug){    
        System.out.println("minSupportItemSets.size is "+minSupportItemSets.size());
        }
        LOGGER.debug("minSupportItemSets.size is "+minSupportItemSets.size());
        
        
        boolean foundmaxCosineLessThanGamma = false;
        
        
        for(int i=0;i< minSupportItemSets.size();i++){
            ItemSet minSupportSingleElementItemSet  = minSupportItemSets.get(i);
            
            if(debug){
            System.out.println("minSupportItemSetsSize "+minSupportItemSets.size() +" gamma is "+gamma );
            }
            
             LOGGER.debug("minSupportItemSetsSize "+minSupportItemSets.size() +" gamma is "+gamma );
            
            double maxCosine =  this.getMaxCosineValueOfSuperSetsOfSingleElement(minSupportSingleElementItemSet,itemSetListForSIBP,td);
            
            // With gamma at 0 this never holds, since getMaxCosineValueOfSuperSetsOfSingleElement
            // returns at least Double.MIN_VALUE, the smallest positive double; no pruning happens
            // until the top list has first been cut to K.
            if(maxCosine < gamma){
                if(debug){
                System.out.println("Calling pruneData with maxCosine "+maxCosine);               
                System.out.println("pruning");
                }
                
                LOGGER.debug("Calling pruneData with maxCosine "+maxCosine);              
                LOGGER.debug("pruning");
                
                // Besides dropping itemsets, this removes one occurrence of the item from each
                // transaction holding it, which lowers its count in the next round's recount.
                this.pruneData(nItemSets, minSupportSingleElementItemSet,td);
                foundmaxCosineLessThanGamma = true;
                indicesToRemoveFromSingleElementItemSetList.add(minSupToSingleElementListMapping.get(new Integer(i)));
            }
        }
        
        
        // No tied lowest-support item could be pruned, so items with higher support are not
        // examined and the rounds end.
        if(!foundmaxCosineLessThanGamma){
            break;
        }
        
                      
        
        
        //Lets sort indicesToRemoveFromSingleElementItemSetList list
        Collections.sort(indicesToRemoveFromSingleElementItemSetList,new Comparator<Integer>(){
                 
                 public int compare(Integer s1,Integer s2){
                     return new Integer(s2).compareTo(new Integer(s1));
                 }
        });
        
        for(int i=0;i<indicesToRemoveFromSingleElementItemSetList.size();i++){
            singleElementItemSetList.remove(indicesToRemoveFromSingleElementItemSetList.get(i));
        }
        
        
        
        
        
        }
        
        return nItemSets;
        
        
    }
    
    /**
     * Removes from nItemSets every itemset that contains all items of itemSetToPrune. It then
     * removes one occurrence of that set's first element from each transaction that holds it. The
     * three lists of nItemSets are shortened at the same index so they stay aligned. Callers pass
     * a one-item set, so the first element is its only item; an empty set would remove every
     * itemset and leave the transactions unchanged.
     */
    public void pruneData(ItemSets nItemSets,ItemSet itemSetToPrune,TransactionalDatabase td){
        
        for(int i=0;i<nItemSets.getItemsets().size();i++){
            if(this.doesFirstSetContainAllOfSecondSet(nItemSets.getItemsets().get(i), itemSetToPrune.getItemSet())){
                if(debug){
                System.out.println("Removing from nItemSets");
                }
                
                LOGGER.debug("Removing from nItemSets");
                nItemSets.getItemsets().remove(i);
                nItemSets.getSupport().remove(i);
                nItemSets.getIndicesInTD().remove(i);
                // Stepping i back makes up for the shift after a removal, so the entry that moved
                // into slot i is also checked.
                i--;
            }
        }
        
        
        Set<Object> setToPruneWith = itemSetToPrune.getItemSet();
        
        Iterator iter  = setToPruneWith.iterator();
        
        Object objToPruneWith = null;
        
        if(iter.hasNext()){
            objToPruneWith = iter.next();
            //Now we have to remove objToPruneWith from all transactions in our data
            ArrayList<ArrayList<Object>> transactions = td.getTransactions();
            
            for(int i=0;i<transactions.size();i++){
                ArrayList<Object> transaction = transactions.get(i);
                if(transaction.contains(objToPruneWith)) {
                    // ArrayList.remove(Object) drops only the first equal element; a transaction
                    // listing the item twice keeps the second copy.
                    transaction.remove(objToPruneWith);
                }
                
            }
        }
        
    }
    
    /**
     * Returns the highest correlation among entries of itemSetList that contain every item of
     * singleElementitemSet. For supersets with correlations 0.4 and 0.7 it returns 0.7. With no
     * superset it returns Double.MIN_VALUE, a tiny positive number rather than a negative one, so
     * callers prune that item whenever gamma exceeds it.
     */
    public double getMaxCosineValueOfSuperSetsOfSingleElement(ItemSet singleElementitemSet,ArrayList<ItemSet> itemSetList,TransactionalDatabase td){
        
        Double maxCorrelationValue = Double.MIN_VALUE;;
        
        for(int i=0;i<itemSetList.size();i++){
            ItemSet itemSet = itemSetList.get(i);
            
            
            //We compare the two sets to see if set2 exists in set1 and if it does, then set1 becomes a superset, so we 
            //check its correlation and se set
            if(debug){
            System.out.println("itemset "+itemSet.getItemSet()+" singleElement itemset "+singleElementitemSet.getItemSet());
            }
            
            LOGGER.debug("itemset "+itemSet.getItemSet()+" singleElement itemset "+singleElementitemSet.getItemSet());
            
            
            if(this.doesFirstSetContainAllOfSecondSet(itemSet.getItemSet(), singleElementitemSet.getItemSet())) {
                if(debug){            
                System.out.println("Returning true for subset1");
                }
                
                LOGGER.debug("Returning true for subset1");
                
                
                //Return the max value
                double correlation  = itemSet.getCorrelation();
                if(correlation > maxCorrelationValue){
                    maxCorrelationValue = correlation;                    
                }                                
            } 
        }
        
        return maxCorrelationValue;
        
    }
    
    
    /**
     * Subset test that calls equals on set1's elements rather than set1.contains, so matching does
     * not depend on hash codes; an empty set2 counts as contained in any set.
     */
    public boolean doesFirstSetContainAllOfSecondSet(Set<Object> set1,Set<Object> set2){
        
        //lets iterate over set2 to see if each element in set2 is also present in set1
        
            for (Iterator iter2 = set2.iterator(); iter2.hasNext();) {
                Object obj2 = iter2.next();
                
                if(!this.doesSet1ContainObj(set1, obj2)){
                    return false;
                }
            }            
            return true;        
    }
    
    /**
     * Linear equals scan; a null element in set would throw when its equals is called.
     */
    public boolean doesSet1ContainObj(Set<Object> set,Object obj2){
        
        Iterator iter = set.iterator();
        
        while(iter.hasNext()){
            Object obj1 = iter.next();
            
            if(obj1.equals(obj2)){
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Smallest correlation in the list; an empty list, which occurs when K is 0 and every entry
     * was trimmed, returns Double.MAX_VALUE.
     */
    public double findMinCosineValueInListOfItemSets(ArrayList<ItemSet> itemSetList){
        Double retVal  = Double.MAX_VALUE;
        
        for(int i=0;i< itemSetList.size();i++){
            if(itemSetList.get(i).getCorrelation() < retVal){
                retVal = itemSetList.get(i).getCorrelation();
            }
        }
        
        
        
        return retVal;
    }
    
    /**
     * Scores each itemset with full scans of td rather than stored supports, so the result
     * reflects the transactions as td returns them now. An empty nitemSets returns
     * Double.MIN_VALUE.
     */
    public double getMaxCosineOFAnItemSet(ItemSets nitemSets,TransactionalDatabase td){
        double maxCosine = Double.MIN_VALUE;
        
        for(int i=0;i<nitemSets.getItemsets().size();i++){
            Set<Object> itemSet = nitemSets.getItemsets().get(i);
            
            double cosine = this.getCosineOfAnItemSet(itemSet, td).getCorrelation();
            
            if(cosine > maxCosine){
                maxCosine = cosine;
            }
        }
        
        
        return maxCosine;
        
        
        
    } 
    
    /**
     * True as soon as one itemset occurs in at least one transaction; the test is support above
     * zero, not minSupportThreshold.
     */
    public boolean isFrequentItemSetPresent(ItemSets nItemSets,TransactionalDatabase td){
        
        for(int i=0;i<nItemSets.getItemsets().size();i++){
            Set<Object> itemSet = nItemSets.getItemsets().get(i);
            if(this.getSupportOfItemSet(itemSet,td) > 0){
                return true;
            }
        }
        return false;
    }
    
    
    
    /**
     * Scores an itemset against td as support(X) divided by the geometric mean of its items'
     * single supports. For support({a,b}) = 3, support(a) = 4 and support(b) = 9, the denominator
     * is sqrt(36) = 6 and the correlation is 0.5. A transaction holding X holds each of its items,
     * so support(X) is at most every single support and the value lies between 0 and 1. If an item
     * has support 0, X does too, and the division gives NaN.
     */
    public ItemSet getCosineOfAnItemSet(Set<Object> itemset,TransactionalDatabase td){    
        
        
        ArrayList<Integer> supportForElementsInItemSet = new ArrayList<Integer>();
        
        
        
        
        Integer supportForItemSet  = this.getSupportOfItemSet(itemset,td);
        
        ItemSet itemSet = new ItemSet();
        itemSet.setItemSet(itemset);
        itemSet.setSupport(supportForItemSet);
        
        for (Iterator iter = itemset.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            
            Set<Object> set = new HashSet<Object>();
            set.add(obj);
            
            Integer support   = this.getSupportOfItemSet(set,td);
            
            supportForElementsInItemSet.add(support);
            
        }
        
        
        
        
        double denom      = 1;
        
        int numberOFElementsInItemSet = itemset.size();
        
        for(int i=0;i<supportForElementsInItemSet.size();i++){
            denom = denom * supportForElementsInItemSet.get(i);
        }
        
        // (double)1 forces floating division; an int 1/size would be 0 for any set of two or more
        // items and turn every denominator into 1.
        denom = Math.pow(denom, (double)1/numberOFElementsInItemSet);
        
        double correlation = new Double(supportForItemSet) / denom;
        
        itemSet.setCorrelation(correlation);
        
        
        
        
        return itemSet;
        
    }
    
    /**
     * Same formula as the td-scanning version, but it uses the level's stored support and looks
     * single supports up in singleElementItemsets instead of scanning the database once per item.
     * Every item must be present as a one-item set in singleElementItemsets. Otherwise indexOf
     * gives -1 and the support lookup throws.
     */
    public ItemSet getCosineOfAnItemSet(ItemSets itemsets,int indexIntoItemSets,ItemSets singleElementItemsets){    
        ItemSet retVal = new ItemSet();
        
        Set<Object> itemSet = itemsets.getItemsets().get(indexIntoItemSets);
        Integer supportForItemSet  = itemsets.getSupport().get(indexIntoItemSets);
        ArrayList<Integer> indicesInTD = itemsets.getIndicesInTD().get(indexIntoItemSets);
        
        
        ArrayList<Integer> supportForElementsInItemSet = new ArrayList<Integer>();
        
        for (Iterator iter = itemSet.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            
            Set<Object> set = new HashSet<Object>();
            set.add(obj);
            
            // These single supports are the counts that getAll1ItemSets recorded when
            // singleElementItemsets was built.
            Integer support   = this.getSupportOfItemSet(singleElementItemsets, set);
            
            supportForElementsInItemSet.add(support);
            
        }
        
        
        
        
        double denom      = 1;
        
        int numberOFElementsInItemSet = itemSet.size();
        
        for(int i=0;i<supportForElementsInItemSet.size();i++){
            denom = denom * supportForElementsInItemSet.get(i);
        }
        
        denom = Math.pow(denom, (double)1/numberOFElementsInItemSet);
        
        
        double correlation = new Double(supportForItemSet) / denom;
        
        retVal.setItemSet(itemSet);
        retVal.setIndicesInTD(indicesInTD);
        retVal.setSupport(supportForItemSet);
        retVal.setCorrelation(correlation);
        
        return retVal;
        
    }
    
    
    
    /**
     * Builds every one-item set from td in one pass, mapping each distinct item to the transaction
     * indices where it appears; its support is the length of that list. An item listed twice in
     * one transaction records that index twice, so for transactions [a,b,a] and [a] item a gets
     * indices [0,0,1] and support 3. The output order follows HashMap iteration and is not fixed.
     */
    public ItemSets getAll1ItemSets(TransactionalDatabase td){
        
        HashMap<Object,ArrayList<Integer>> indicesMap = new HashMap<Object,ArrayList<Integer>>();
        
        ArrayList<ArrayList<Object>> transactions = td.getTransactions();
        
        for(int i=0;i<transactions.size();i++){
            ArrayList<Object> transaction = transactions.get(i);
            
            for(int j=0;j<transaction.size();j++){
                
                if(indicesMap.get(transaction.get(j)) == null){
                    ArrayList<Integer> indicesInTD = new ArrayList<Integer>();
                    indicesMap.put(transaction.get(j),indicesInTD);
                }
                
                // The index list is created the first time an item is seen, and each occurrence
                // then appends the current transaction index.
                indicesMap.get(transaction.get(j)).add(i);
                
            }
        }
        
        
        ItemSets itemSets = new ItemSets();
        
        Set<Object> keySet = indicesMap.keySet();
        
        
        Iterator<Object> iter = keySet.iterator();
        
        while(iter.hasNext()){
            Object transactionElement = iter.next();
            ArrayList<Integer> indicesInTD = indicesMap.get(transactionElement);
            
            Set<Object> transactionElementsSet = new HashSet<Object>();
            transactionElementsSet.add(transactionElement);
            
            itemSets.getItemsets().add(transactionElementsSet);
            itemSets.getIndicesInTD().add(indicesInTD);
            
            itemSets.getSupport().add(indicesInTD.size());
        }
        
        
        
        
        
        return itemSets;
        
    }
    
    
        
    /**
     * Union of all items across the itemsets; repeated items collapse because the result is a
     * HashSet.
     */
    public Set<Object> getFlattenedSetFromItemSets(ItemSets itemSets){
        
        Set<Object> retVal = new HashSet<Object>();
        
        for(int i=0;i<itemSets.getItemsets().size();i++){
            retVal.addAll(itemSets.getItemsets().get(i));
        }
        
        return retVal;
    }
    
    /**
     * Copies the entries whose support is at least minSupportThreshold into a new ItemSets, adding
     * to all three lists at once so they stay aligned; a threshold of 0 or less keeps every entry.
     */
    public ItemSets getAllFrequentItemSets(ItemSets itemSets,int minSupportThreshold){
        
        ItemSets retVal = new ItemSets();
        
        for(int i=0;i<itemSets.getItemsets().size();i++){
            if(itemSets.getSupport().get(i) >= minSupportThreshold){
                retVal.getItemsets().add(itemSets.getItemsets().get(i));
                retVal.getSupport().add(itemSets.getSupport().get(i));
                retVal.getIndicesInTD().add(itemSets.getIndicesInTD().get(i));
            }
        }
        
        return retVal;
        
        
    }
    
    
    
    /**
     * Counts the transactions that contain every item of set by scanning all of td; a transaction
     * counts once however often an item repeats in it, and an empty set is counted in every
     * transaction.
     */
    public int getSupportOfItemSet(Set<Object> set,TransactionalDatabase td){
        
        int countOfOccurrence = 0;
        
        for(int i=0;i<td.getTransactions().size();i++){
            ArrayList<Object> transaction = td.getTransactions().get(i);
            
            if(this.isSetContainedInTransaction(set, transaction)) {
                countOfOccurrence++;
            }
            
            
            
        }
        
        
        return countOfOccurrence;
        
        
    }
    
    /**
     * Finds the support of a one-item set by its position in singleElementItemSets, using
     * List.indexOf and therefore Set.equals. A set not in the list gives index -1, and the get
     * below then throws IndexOutOfBoundsException.
     */
    public int getSupportOfItemSet(ItemSets singleElementItemSets,Set<Object> set){
        
        int countOfOccurrence = 0;
        
        // we will find index of element 
        
        Integer index  = singleElementItemSets.getItemsets().indexOf(set);
        
        
        return singleElementItemSets.getSupport().get(index);
        
        
    }  
    
    /**
     * Returns false at the first item missing from the transaction; an empty set returns true.
     */
    public boolean isSetContainedInTransaction(Set<Object> set,ArrayList<Object> transaction){
        boolean retVal = true;
        
        //lets iterate over every object in set, if even one isn't there in transaction, lets break;
        //otherwise it means that set is indeed contained in transaction.
        
        for (Iterator<Object> iter = set.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            
            if(!this.isObjectInListOfObjects(obj, transaction)){
                return false;
            }
        }
        
        
        return retVal;
        
        
        
    }
    
    /**
     * Linear search with obj.equals, so obj must not be null.
     */
    public boolean isObjectInListOfObjects(Object obj,ArrayList<Object> listOfObjects){
        
        for(int i=0;i<listOfObjects.size();i++){
            if(obj.equals(listOfObjects.get(i))) { 
                return true;
            }
        }        
        return false;
    }
    
}

/*
 * Mines a transactional database for the K itemsets that score highest on a correlation measure:
 * an itemset's support divided by the geometric mean of the supports of its single items.
 * Candidates grow level by level from the frequent single items. Each level is filtered by minimum
 * support and scored, and the best results are kept in one shared top list. Low-support items
 * whose known supersets all score below the current bar are pruned. Pruning edits the
 * TransactionalDatabase in place, removing items from its transactions, so the caller's database
 * changes and later support counts in the same run see the reduced data.
 */
package com.obreren.datamining.nicominer;

import com.obreren.crf.textmining.TopicParameters;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.datamining.nicominer.util.GenerateData;
import com.obreren.datamining.nicominer.util.ItemSet;
import com.obreren.datamining.nicominer.util.ItemSets;
import com.obreren.datamining.nicominer.util.TransactionalDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Apart from the debug flag, no state is kept between calls; all mining state lives in locals and
 * in the TransactionalDatabase passed in, which pruning modifies.
 */
@Deprecated
public class NICoMinerOld {

  GenerateData gd = new GenerateData();
  /**
   * When true, methods also print progress to standard output; the LOGGER.debug calls run
   * regardless of this flag, while testSets prints only when it is set.
   */
  boolean debug = false;

  /**
   * Static logger taken from the project's logger holder and shared by every instance.
   */
  public static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

  /**
   * Runs only the small set test; with debug off it builds two sets and produces no output.
   */
  public static void main(String args[]) {
    NICoMinerOld nm = new NICoMinerOld();
    nm.testSets();
  }

  /**
   * Builds two three-element string sets and stores them in an ItemSets. When debug is on it
   * prints whether they are equal; they differ, so the message is "Is not equal". It then runs the
   * plain level generator on them and discards the result.
   */
  public void testSets() {
    ItemSets itemSets = new ItemSets();
    Set<Object> set = new HashSet<Object>();
    set.add("a1");
    set.add("a3");
    set.add("a5");
    Set<Object> set1 = new HashSet<Object>();
    set1.add("a2");
    set1.add("a1");
    set1.add("a6");
    if (debug) {
      if (set.equals(set1)) {
        System.out.println("Is equal");
        LOGGER.debug("Is equal");
      } else {
        System.out.println("Is not equal");
        LOGGER.debug("Is not equal");
      }
    }
    itemSets.getItemsets().add(set);
    itemSets.getItemsets().add(set1);
    if (debug) {
      getnItemSetsFromnminus1ItemSets(itemSets).getItemsets();
    }

  }

  /**
   * Extends every input itemset by one element drawn from the union of all input itemsets,
   * skipping elements already present. Duplicates are found by a linear equality search over the
   * result, so the cost grows with the square of the output size. Example: {a1,a3,a5} and
   * {a1,a2,a6} give the union {a1,a2,a3,a5,a6}. That yields four new four-element sets, two from
   * each input.
   */
  public ItemSets getnItemSetsFromnminus1ItemSets(ItemSets itemsets) {

    // Union of every item across the inputs; this is the pool each itemset is extended from.
    Set<Object> elements = new HashSet<Object>();
    for (int i = 0; i < itemsets.getItemsets().size(); i++) {
      elements.addAll(itemsets.getItemsets().get(i));
    }
    ItemSets retVal = new ItemSets();

    for (int i = 0; i < itemsets.getItemsets().size(); i++) {
      Set<Object> itemsetsElement = itemsets.getItemsets().get(i);
      Iterator<Object> iter = elements.iterator();
      while (iter.hasNext()) {
        Set<Object> itemsetsToAddToRetval = new HashSet<Object>();
        itemsetsToAddToRetval.addAll(itemsetsElement);
        Object obj = iter.next();
        // Set.add returns false when obj is already in the itemset, so an unchanged copy is never
        // emitted.
        if (itemsetsToAddToRetval.add(obj)) {
          if (isSetContainedInItemSets(itemsetsToAddToRetval, retVal) == false) {
            retVal.getItemsets().add(itemsetsToAddToRetval);
          }
        }
      }
    }

    return retVal;
  }

  /**
   * Candidate generator used by the miner: each itemset is extended by each element of
   * singleElements that it lacks. With addNonSensitiveTypeItemsets false, only candidates
   * containing sensitiveType (ignoring case) are kept, so every later level built from them also
   * contains it. Results are deduplicated through a HashSet of sets, so {a,b} built from {a} and
   * from {b} appears once. Output order follows that HashSet's iteration and is not fixed.
   */
  public ItemSets getnItemSetsFromnminus1ItemSets1(ItemSets itemsets,
                                                   Set<Object> singleElements,
                                                   String sensitiveType,
                                                   boolean addNonSensitiveTypeItemsets
  ) {

    ItemSets retVal = new ItemSets();
    Set<Set<Object>> retValSets = new HashSet<Set<Object>>();

    for (int i = 0; i < itemsets.getItemsets().size(); i++) {
      Set<Object> itemsetsElement = itemsets.getItemsets().get(i);
      Iterator<Object> iter = singleElements.iterator();
      while (iter.hasNext()) {
        Set<Object> itemsetsToAddToRetval = new HashSet<Object>();
        // A fresh copy is made per element, so the input itemset itself is never modified.
        itemsetsToAddToRetval.addAll(itemsetsElement);
        Object obj = iter.next();
        if (itemsetsToAddToRetval.add(obj)) {
          if (doesSetContainString(itemsetsToAddToRetval, sensitiveType)) {
            retValSets.add(itemsetsToAddToRetval);
          } else {
            if (addNonSensitiveTypeItemsets) {
              retValSets.add(itemsetsToAddToRetval);
            }
          }
        }
      }
    }

    // Copies the deduplicated candidates into the list form that the other methods index by
    // position.
    Iterator<Set<Object>> iter = retValSets.iterator();
    while (iter.hasNext()) {
      retVal.getItemsets().add(iter.next());
    }

    return retVal;
  }

  /**
   * Case-insensitive membership test for sensitiveType. Every element is cast to String, so the
   * sets must hold only Strings; an empty set gives false.
   */
  public boolean doesSetContainString(
      Set<Object> set,
      String sensitiveType) {
    Iterator iter = set.iterator();
    while (iter.hasNext()) {
      String obj = (String) iter.next();
      if (obj.equalsIgnoreCase(sensitiveType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Linear search for an itemset equal to set; Set.equals ignores element order.
   */
  public boolean isSetContainedInItemSets(Set<Object> set, ItemSets itemsets) {
    for (int i = 0; i < itemsets.getItemsets().size(); i++) {
      Set<Object> setElementInItemSet = itemsets.getItemsets().get(i);
      if (setElementInItemSet.equals(set)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Runs the top-K search and converts each result. The topic index is the result's rank in the
   * top list. When addNonSensitiveTypeItemset is false and a result lacking sensitiveType is
   * skipped, the indices of the kept topics can therefore have gaps.
   */
  public ArrayList<TopicParameters> execute(TransactionalDatabase td,
                                            String sensitiveType,
                                            int topKNumber,
                                            int minSupportThreshold,
                                            boolean addNonSensitiveTypeItemset
  ) {
    ArrayList<TopicParameters> correlatedWords = new ArrayList<TopicParameters>();
    if (debug) {
      System.out.println("Getting topk correlated patterns");
    }
    LOGGER.debug("Getting topk correlated patterns");
    ArrayList<ItemSet> top =
        getTopKCorrelatedPatterns(td, sensitiveType, topKNumber, minSupportThreshold, addNonSensitiveTypeItemset);
    for (int i = 0; i < top.size(); i++) {
      if (debug) {
        System.out.println("Final topk correlated itemsets for sensitiveType " + sensitiveType + " is: ");
        System.out.println("top" + i + " is " + top.get(i).getItemSet() + " correlation is " + top.get(i).getCorrelation() + " support is " + top.get(i).getSupport());
      }

      LOGGER.debug("Final topk correlated itemsets for sensitiveType " + sensitiveType + " is: ");
      LOGGER.debug("top" + i + " is " + top.get(i).getItemSet() + " correlation is " + top.get(i).getCorrelation() + " support is " + top.get(i).getSupport());
      Set<Object> set = top.get(i).getItemSet();
      TopicParameters topicParameters = new TopicParameters();
      topicParameters.setTopicIndex(i);
      Iterator iter = set.iterator();
      boolean foundSensitiveTypeInCorrelatedWordsList = false;
      while (iter.hasNext()) {
        // Items must be Strings here, as this cast requires.
        String correlatedWord = (String) iter.next();
        // This matches sensitiveType ignoring case, as candidate generation does.
        if (correlatedWord.equalsIgnoreCase(sensitiveType)) {
          foundSensitiveTypeInCorrelatedWordsList = true;
        } else {
          topicParameters.getTopicTerm().add(correlatedWord);
        }
      }
      // Without the flag, only itemsets that actually hold sensitiveType are reported; with it,
      // every top itemset is reported.
      if (addNonSensitiveTypeItemset == false) {
        if (foundSensitiveTypeInCorrelatedWordsList == true) {
          topicParameters.setSupport(top.get(i).getSupport());
          topicParameters.setCorrelation(top.get(i).getCorrelation());
          correlatedWords.add(topicParameters);
        }
      } else {
        // add all words
        topicParameters.setSupport(top.get(i).getSupport());
        topicParameters.setCorrelation(top.get(i).getCorrelation());
        correlatedWords.add(topicParameters);
      }

    }
    return correlatedWords;
  }

  /**
   * Level-wise search for the K most correlated itemsets. gamma is the admission bar: it starts at
   * 0. After a pass that leaves more than K results, it becomes the lowest correlation among the
   * kept K, so later candidates must beat the current K-th best. The search may end early when no
   * remaining candidate reaches gamma or none occurs in any transaction.
   */
  public ArrayList<ItemSet> getTopKCorrelatedPatterns(
      TransactionalDatabase tdInput,
      String sensitiveType,
      int K,
      int minSupportThreshold,
      boolean addNonSensitiveTypeItemsets) {

    double gamma = 0.0;
    // Single items are counted against the database as it stands on entry; only those meeting
    // minSupportThreshold seed the first level.
    ItemSets nminus1ItemSets = getAll1ItemSets(tdInput);
    if (debug) {
      System.out.println("Getting topKCorrelatedPatterns for sensitiveType " + sensitiveType);
      System.out.println("nminus1itemsets is " + nminus1ItemSets.getItemsets());
    }
    LOGGER.debug("Getting topKCorrelatedPatterns for sensitiveType " + sensitiveType);
    LOGGER.debug("nminus1itemsets is " + nminus1ItemSets.getItemsets());
    nminus1ItemSets = getAllFrequentItemSets(nminus1ItemSets, tdInput, minSupportThreshold);
    // The pool of items used to extend candidates at every level is fixed here from the initial
    // frequent singles and is not refreshed after pruning.
    Set<Object> setOfAllElements = getFlattenedSetFromItemSets(nminus1ItemSets);
    ItemSets singleElementFrequentItemSets = nminus1ItemSets;

    ItemSets nItemSets;
    final int ngramssize =6;
    ArrayList<ItemSet> top = new ArrayList<ItemSet>();
    // n takes the values 2, 4 and 6, giving three passes. Each pass adds one item to the previous
    // level, so candidates have two, three and then four items.
    for (int n = 2; n < ngramssize + 1; n += 2) {

      nItemSets = getnItemSetsFromnminus1ItemSets1(nminus1ItemSets, setOfAllElements, sensitiveType, addNonSensitiveTypeItemsets);

      if (debug) {
        System.out.println("Finished getting nItemSets");
      }

      LOGGER.debug("Finished getting nItemsets");


      // Candidates below minSupportThreshold are dropped before scoring.
      nItemSets = getAllFrequentItemSets(nItemSets, tdInput, minSupportThreshold);

      ArrayList<ItemSet> itemSetList = new ArrayList<ItemSet>();
      // Every scored candidate, including those at or below gamma, goes into this list for
      // pruning, which needs the best score among each item's supersets.
      ArrayList<ItemSet> itemSetListForSIBP = new ArrayList<ItemSet>();

      for (int i = 0; i < nItemSets.getItemsets().size(); i++) {
        Set<Object> set = nItemSets.getItemsets().get(i);
        ItemSet itemSetListElement = getCosineOfAnItemSet(set, tdInput);
        itemSetListForSIBP.add(itemSetListElement);
        // Strictly greater: a candidate scoring exactly gamma is not added, so with gamma at 0 a
        // zero-correlation candidate is left out.
        if (itemSetListElement.getCorrelation() > gamma) {
          itemSetList.add(itemSetListElement);
        }
      }


      // top accumulates results across passes, so itemsets of different sizes compete for the same
      // K slots.
      top.addAll(itemSetList);

      /**
       * Sort the top in descending order
       */
      Collections.sort(top, new Comparator<ItemSet>() {
        public int compare(ItemSet s1, ItemSet s2) {
          return
              new Double(s2.getCorrelation()).compareTo
                  (new Double(s1.getCorrelation()));
        }
      });


      if (debug) {
        System.out.println("top size before resizing for topk is " + top.size());
        for (int i = 0; i < top.size(); i++) {
          System.out.println("top" + i + " is " + top.get(i).getItemSet() + " correlation before is " + top.get(i).getCorrelation() + " support " + top.get(i).getSupport());
        }
      }

      LOGGER.debug("top size before resizing for topk is " + top.size());
      for (int i = 0; i < top.size(); i++) {
        LOGGER.debug("top" + i + " is " + top.get(i).getItemSet() + " correlation before is " + top.get(i).getCorrelation() + " support " + top.get(i).getSupport());
      }
      int topSize = top.size();

      // Keeps only the first K entries. Example: K=3 with five entries removes index 3 twice,
      // leaving three. When top holds K or fewer, gamma keeps its previous value.
      if (top.size() > K) {
        for (int j = K; j < topSize; j++) {
          top.remove(K);
        }
        // True only on the last pass (n=6), so the truncated list is returned at once, without
        // pruning.
        if ((n + 1) >= ngramssize + 1) {
          return top;
        }
        // The K-th best correlation becomes the bar for later passes and for pruning.
        gamma = findMinCosineValueInListOfItemSets(top);
        if (debug) {
          System.out.println("Set gamma to " + gamma);
        }

        LOGGER.debug("Set gamma to " + gamma);
      }

      if (debug) {
        System.out.println("top size after resizing for topk is " + top.size());
        for (int i = 0; i < top.size(); i++) {
          System.out.println("top" + i + " is " + top.get(i).getItemSet() + " correlation is " + top.get(i).getCorrelation() + " support " + top.get(i).getSupport());
        }
      }

      LOGGER.debug("top size after resizing for topk is " + top.size());
      for (int i = 0; i < top.size(); i++) {
        LOGGER.debug("top" + i + " is " + top.get(i).getItemSet() + " correlation is " + top.get(i).getCorrelation() + " support " + top.get(i).getSupport());
      }

      if (debug) {
        System.out.println("nItemSets Size before pruning is " + nItemSets.getItemsets().size());
      }

      LOGGER.debug("nItemSets Size before pruning is " + nItemSets.getItemsets().size());

      // Drops from nItemSets the candidates that contain lowest-support items whose known
      // supersets all score below gamma. It also deletes those items from the database's
      // transactions.
      nItemSets = performSIBPPruningIterative(itemSetListForSIBP, singleElementFrequentItemSets, nItemSets, tdInput, gamma, minSupportThreshold);
      if (debug) {
        System.out.println("nItemSets Size after pruning is " + nItemSets.getItemsets().size());
      }

      LOGGER.debug("nItemSets Size after pruning is " + nItemSets.getItemsets().size());

      // Stops growing when the best remaining candidate, rescored against the pruned database,
      // falls below gamma. For an empty nItemSets the maximum is Double.MIN_VALUE, which is below
      // gamma only when gamma is positive.
      if (getMaxCosineOFAnItemSet(nItemSets, tdInput) < gamma) {
        break;
      }
      // Stops when no candidate occurs in any transaction; this is also where an empty candidate
      // list ends the search.
      if (isFrequentItemSetPresent(nItemSets, tdInput) == false) {
        break;
      }
      if (debug) {
        System.out.println("Getting all frequent itemsets");
      }

      LOGGER.debug("Getting all frequent itemsets");
      // The next level is built from surviving candidates that are still frequent after pruning
      // removed items.
      nminus1ItemSets = getAllFrequentItemSets(nItemSets, tdInput, minSupportThreshold);
      if (debug) {
        System.out.println("Getting all 1 itemsets");
      }

      LOGGER.debug("Getting all 1 itemsets");
      ItemSets singleElementItemSets = getAll1ItemSets(tdInput);
      if (debug) {
        System.out.println("Getting all singlet frequent itemsets");
      }

      LOGGER.debug("Getting all singlet frequent itemsets");
      // Singles are recounted against the pruned database, ready for the next pass's pruning.
      singleElementFrequentItemSets = getAllFrequentItemSets(singleElementItemSets, tdInput, minSupportThreshold);

    }

    return top;
  }

  /**
   * Single-round pruning: finds every single item tied for the lowest support and prunes each one
   * whose best superset in itemSetListForSIBP scores below gamma. It needs at least one frequent
   * single, since get(0) is called on the sorted list.
   */
  public ItemSets performSIBPPruning(
      ArrayList<ItemSet> itemSetListForSIBP,
      ItemSets singleElementFrequentItemSets,
      ItemSets nItemSets,
      TransactionalDatabase td,
      double gamma
  ) {
    ArrayList<ItemSet> singleElementItemSetList = new ArrayList<ItemSet>();
    for (int i = 0; i < singleElementFrequentItemSets.getItemsets().size(); i++) {
      ItemSet itemSet = new ItemSet();
      Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);
      int support = getSupportOfItemSet(set, td);
      itemSet.setItemSet(set);
      itemSet.setSupport(support);
      singleElementItemSetList.add(itemSet);
    }
    // Ascending by support, so the lowest-support singles come first.
    Collections.sort(singleElementItemSetList, new Comparator<ItemSet>() {
      public int compare(ItemSet s1, ItemSet s2) {
        return
            new Integer(s1.getSupport()).compareTo
                (new Integer(s2.getSupport()));
      }
    });

    ArrayList<ItemSet> minSupportItemSets = new ArrayList<ItemSet>();
    int minSupport = -1;
    if (singleElementItemSetList.size() > 0) {
      minSupport = singleElementItemSetList.get(0).getSupport();
    }

    minSupportItemSets.add(singleElementItemSetList.get(0));
    int index = 1;
    // Collects every single tied with the first one's support.
    while (index < singleElementItemSetList.size() && singleElementItemSetList.get(index).getSupport() == minSupport) {
      minSupportItemSets.add(singleElementItemSetList.get(index));
      index++;
    }
    ArrayList<ItemSet> superSetItemSets = new ArrayList<ItemSet>();
    if (debug) {
      System.out.println("minSupportItemSets.size is " + minSupportItemSets.size());
    }

    LOGGER.debug("minSupportItemSets.size is " + minSupportItemSets.size());
    for (int i = 0; i < minSupportItemSets.size(); i++) {
      ItemSet minSupportSingleElementItemSet = minSupportItemSets.get(i);
      double maxCosine = getMaxCosineValueOfSuperSetsOfSingleElement(minSupportSingleElementItemSet, itemSetListForSIBP, td);

      if (maxCosine < gamma) {
        pruneData(nItemSets, minSupportSingleElementItemSet, td);
      }
    }


    return nItemSets;
  }

  /**
   * Repeats lowest-support pruning until a round prunes nothing. Each round rebuilds the frequent
   * singles from the current transactions, so a pruned item's support reflects its removal. When
   * transactions hold each item once, a pruned item vanishes and is not considered again. Superset
   * scores are recomputed against the current database, while itemSetListForSIBP itself stays
   * fixed.
   */
  public ItemSets performSIBPPruningIterative(
      ArrayList<ItemSet> itemSetListForSIBP,
      ItemSets singleElementFrequentItemSets,
      ItemSets nItemSets,
      TransactionalDatabase td,
      double gamma,
      int minSupportThreshold) {
    ArrayList<ItemSet> singleElementItemSetList = new ArrayList<ItemSet>();
    for (int i = 0; i < singleElementFrequentItemSets.getItemsets().size(); i++) {
      ItemSet itemSet = new ItemSet();
      Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);
      int support = getSupportOfItemSet(set, td);
      itemSet.setItemSet(set);
      itemSet.setSupport(support);
      singleElementItemSetList.add(itemSet);
    }
    while (true) {
      // Rebuilt from td every round because pruneData edits its transactions.
      final ItemSets nminus1ItemSets = getAll1ItemSets(td);
      if (debug) {
        System.out.println("nminus1itemsets is " + nminus1ItemSets.getItemsets());
      }
      LOGGER.debug("nminus1itemsets is " + nminus1ItemSets.getItemsets());
      singleElementFrequentItemSets = getAllFrequentItemSets(nminus1ItemSets, td, minSupportThreshold);
      singleElementItemSetList = new ArrayList<ItemSet>();
      for (int i = 0; i < singleElementFrequentItemSets.getItemsets().size(); i++) {
        ItemSet itemSet = new ItemSet();
        Set<Object> set = singleElementFrequentItemSets.getItemsets().get(i);
        int support = getSupportOfItemSet(set, td);
        itemSet.setItemSet(set);
        itemSet.setSupport(support);
        singleElementItemSetList.add(itemSet);
      }

      if (debug) {
        System.out.println("singleelementitemsetlist.size is " + singleElementItemSetList.size());
      }
      LOGGER.debug("singleelementitemsetlist.size is " + singleElementItemSetList.size());

      // With no frequent singles left, there is nothing more to prune.
      if (singleElementItemSetList.size() == 0) {
        return nItemSets;
      }
      Collections.sort(singleElementItemSetList, new Comparator<ItemSet>() {
        public int compare(ItemSet s1, ItemSet s2) {
          return
              new Integer(s1.getSupport()).compareTo
                  (new Integer(s2.getSupport()));
        }
      });

      ArrayList<ItemSet> minSupportItemSets = new ArrayList<ItemSet>();
      // After the ascending sort, the first entry holds the lowest support.
      int minSupport = singleElementItemSetList.get(0).getSupport();
      minSupportItemSets.add(singleElementItemSetList.get(0));
      int index = 1;
      // Maps a position in minSupportItemSets to the matching position in
      // singleElementItemSetList. Because the ties are taken from the start of the sorted list,
      // the two positions are equal.
      HashMap<Integer, Integer> minSupToSingleElementListMapping = new HashMap<Integer, Integer>();
      minSupToSingleElementListMapping.put(minSupportItemSets.size() - 1, 0);
      if (singleElementItemSetList.size() > 1) {
        while (index < singleElementItemSetList.size() && singleElementItemSetList.get(index).getSupport() == minSupport) {
          minSupportItemSets.add(singleElementItemSetList.get(index));
          minSupToSingleElementListMapping.put(minSupportItemSets.size() - 1, index);
          index++;
        }
      }
      ArrayList<ItemSet> superSetItemSets = new ArrayList<ItemSet>();
      if (debug) {
        System.out.println("minSupportItemSets.size is " + minSupportItemSets.size());
      }
      LOGGER.debug("minSupportItemSets.size is " + minSupportItemSets.size());
      ArrayList<Integer> indicesToRemoveFromSingleElementItemSetList = new ArrayList<Integer>();
      boolean foundmaxCosineLessThanGamma = false;
      for (int i = 0; i < minSupportItemSets.size(); i++) {
        ItemSet minSupportSingleElementItemSet = minSupportItemSets.get(i);
        if (debug) {
          System.out.println("minSupportItemSetsSize " + minSupportItemSets.size() + " gamma is " + gamma);
        }
        LOGGER.debug("minSupportItemSetsSize " + minSupportItemSets.size() + " gamma is " + gamma);
        double maxCosine = getMaxCosineValueOfSuperSetsOfSingleElement(minSupportSingleElementItemSet, itemSetListForSIBP, td);
        // A lowest-support item is pruned only when its best known superset scores below gamma.
        // With no superset at all the maximum is Double.MIN_VALUE, so the item is pruned whenever
        // gamma is positive.
        if (maxCosine < gamma) {
          if (debug) {
            System.out.println("Calling pruneData with maxCosine " + maxCosine);
            System.out.println("pruning");
          }
          LOGGER.debug("Calling pruneData with maxCosine " + maxCosine);
          LOGGER.debug("pruning");
          pruneData(nItemSets, minSupportSingleElementItemSet, td);
          foundmaxCosineLessThanGamma = true;
          indicesToRemoveFromSingleElementItemSetList.add((minSupToSingleElementListMapping.get(new Integer(i))));
        }

      }
      // A round that prunes nothing ends the loop.
      if (foundmaxCosineLessThanGamma == false) {
        break;
      } else {
        Collections.sort(indicesToRemoveFromSingleElementItemSetList, new Comparator<Integer>() {
          public int compare(Integer s1, Integer s2) {
            return s2.compareTo(s1);
          }
        });
        for (int i = 0; i < indicesToRemoveFromSingleElementItemSetList.size(); i++) {
          singleElementItemSetList.remove(indicesToRemoveFromSingleElementItemSetList.get(i));
        }

      }
    }

    return nItemSets;
  }


  /**
   * Deletes from nItemSets, in place, every itemset containing all of itemSetToPrune, then removes
   * the first element of itemSetToPrune from the transactions. Callers pass single-item sets, so
   * that element is the whole pruned item. ArrayList.remove(Object) drops only the first equal
   * entry in each transaction. An empty itemSetToPrune is contained in every itemset, so it would
   * empty nItemSets and leave the transactions untouched.
   */
  public void pruneData(
      ItemSets nItemSets,
      ItemSet itemSetToPrune,
      TransactionalDatabase td) {
    for (int i = 0; i < nItemSets.getItemsets().size(); i++) {
      if (doesFirstSetContainAllOfSecondSet(nItemSets.getItemsets().get(i), itemSetToPrune.getItemSet())) {
        if (debug) {
          System.out.println("Removing from nItemSets");
        }
        LOGGER.debug("Removing from nItemSets");
        nItemSets.getItemsets().remove(i);
        // Steps back after a removal so the element shifted into slot i is also checked.
        --i;
      }
    }
    Set<Object> setToPruneWith = itemSetToPrune.getItemSet();
    Iterator iter = setToPruneWith.iterator();
    Object objToPruneWith = null;
    if (iter.hasNext()) {
      objToPruneWith = iter.next();
      ArrayList<ArrayList<Object>> transactions = td.getTransactions();
      for (int i = 0; i < transactions.size(); i++) {
        ArrayList<Object> transaction = transactions.get(i);
        if (transaction.contains(objToPruneWith)) {
          transaction.remove(objToPruneWith);
        }
      }
    }
  }

  /**
   * Best correlation among the itemsets in itemSetList that contain the given single item. Each is
   * rescored against td as it is now, rather than read from its stored value. The start value,
   * Double.MIN_VALUE, is the smallest positive double, so with no superset the result is that tiny
   * positive number, not zero.
   */
  public double getMaxCosineValueOfSuperSetsOfSingleElement(
      ItemSet singleElementitemSet,
      ArrayList<ItemSet> itemSetList,
      TransactionalDatabase td) {

    Double maxCorrelationValue = Double.MIN_VALUE;
    for (int i = 0; i < itemSetList.size(); i++) {
      ItemSet itemSet = itemSetList.get(i);
      if (debug) {
        System.out.println("itemset " + itemSet.getItemSet() + " singleElement itemset " + singleElementitemSet.getItemSet());
      }
      LOGGER.debug("itemset " + itemSet.getItemSet() + " singleElement itemset " + singleElementitemSet.getItemSet());
      if (doesFirstSetContainAllOfSecondSet(itemSet.getItemSet(), singleElementitemSet.getItemSet())) {
        if (debug) {
          System.out.println("Returning true for subset1");
        }
        LOGGER.debug("Returning true for subset1");
        double correlation = getCosineOfAnItemSet(itemSet.getItemSet(), td).getCorrelation();
        if (correlation > maxCorrelationValue) {
          maxCorrelationValue = correlation;
        }
      }
    }
    return maxCorrelationValue;
  }

  /**
   * Subset test by linear scans: true when every element of set2 is found in set1 by equals; an
   * empty set2 gives true.
   */
  public boolean doesFirstSetContainAllOfSecondSet(
      Set<Object> set1,
      Set<Object> set2) {
    Iterator iter2 = set2.iterator();
    while (iter2.hasNext()) {
      Object obj2 = iter2.next();
      if (doesSet1ContainObj(set1, obj2)) {
        continue;
      }
      return false;
    }

    return true;
  }

  /**
   * Compares with equals on each element of set1 instead of Set.contains, so it does not depend on
   * hashCode; elements of set1 must not be null.
   */
  public boolean doesSet1ContainObj(
      Set<Object> set1,
      Object obj2) {
    Iterator iter1 = set1.iterator();
    while (iter1.hasNext()) {
      Object obj1 = iter1.next();
      if (obj1.equals(obj2)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lowest correlation in the list; an empty list gives Double.MAX_VALUE.
   */
  public double findMinCosineValueInListOfItemSets(ArrayList<ItemSet> itemSetList) {
    Double retVal = Double.MAX_VALUE;
    for (int i = 0; i < itemSetList.size(); i++) {
      if (itemSetList.get(i).getCorrelation() < retVal) {
        retVal = itemSetList.get(i).getCorrelation();
      }
    }
    return retVal;
  }

  /**
   * Highest rescored correlation; an empty input gives Double.MIN_VALUE, the smallest positive
   * double.
   */
  public double getMaxCosineOFAnItemSet(ItemSets nitemSets, TransactionalDatabase td) {
    double maxCosine = Double.MIN_VALUE;
    for (int i = 0; i < nitemSets.getItemsets().size(); i++) {
      Set<Object> itemSet = nitemSets.getItemsets().get(i);
      double cosine = (getCosineOfAnItemSet(itemSet, td)).getCorrelation();

      if (cosine > maxCosine) {
        maxCosine = cosine;
      }
    }
    return maxCosine;
  }

  /**
   * True when any itemset appears in at least one transaction; this tests support above zero, not
   * minSupportThreshold.
   */
  public boolean isFrequentItemSetPresent(ItemSets nItemSets, TransactionalDatabase td) {
    for (int i = 0; i < nItemSets.getItemsets().size(); i++) {
      Set<Object> itemSet = nItemSets.getItemsets().get(i);
      if (getSupportOfItemSet(itemSet, td) > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Scores an itemset as its support divided by the geometric mean of its single items' supports.
   * Example: {a,b,c} in 2 transactions, with single supports 2, 4 and 8, has a denominator equal
   * to the cube root of 64, which is 4, giving 0.5. A single item that occurs scores 1. If some
   * item has zero support, the itemset's support is zero too, and 0.0/0.0 gives NaN.
   */
  public ItemSet getCosineOfAnItemSet(Set<Object> _itemset, TransactionalDatabase td) {
    ArrayList<Integer> supportForElementsInItemSet = new ArrayList<Integer>();
    Integer supportForItemSet = new Integer(getSupportOfItemSet(_itemset, td));
    ItemSet itemSet = new ItemSet();
    itemSet.setItemSet(_itemset);
    itemSet.setSupport(supportForItemSet);
    Iterator<Object> iter = _itemset.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      Set<Object> set = new HashSet<Object>();
      set.add(obj);
      Integer support = new Integer(getSupportOfItemSet(set, td));
      supportForElementsInItemSet.add(support);
    }
    // The product of supports is accumulated in a double, not an int, before taking the n-th root.
    double denom = 1.0;
    int numberOFElementsInItemSet = _itemset.size();
    for (int i = 0; i < supportForElementsInItemSet.size(); i++) {
      denom = denom * supportForElementsInItemSet.get(i).intValue();
    }
    denom = Math.pow(denom, ((1.0) / numberOFElementsInItemSet));
    double correlation = new Double(supportForItemSet.intValue()) / denom;

    itemSet.setCorrelation(correlation);
    return itemSet;
  }


  /**
   * Every distinct item in the current transactions, wrapped as a one-element set. Order follows
   * HashSet iteration and is not fixed; an empty database yields no itemsets.
   */
  public ItemSets getAll1ItemSets(TransactionalDatabase td) {
    Set<Object> set = new HashSet<Object>();
    ArrayList<ArrayList<Object>> transactions = td.getTransactions();
    for (int i = 0; i < transactions.size(); i++) {
      ArrayList<Object> transaction = transactions.get(i);
      for (int j = 0; j < transaction.size(); j++) {
        set.add(transaction.get(j));
      }
    }
    ItemSets itemSets = new ItemSets();
    Iterator<Object> iter = set.iterator();
    while (iter.hasNext()) {
      Object transactionElement = iter.next();
      Set<Object> transactionElementsSet = new HashSet<Object>();
      transactionElementsSet.add(transactionElement);
      itemSets.getItemsets().add(transactionElementsSet);
    }
    return itemSets;
  }

  /**
   * Union of all items across the itemsets.
   */
  public Set<Object> getFlattenedSetFromItemSets(ItemSets itemSets) {
    Set<Object> retVal = new HashSet<Object>();
    for (int i = 0; i < itemSets.getItemsets().size(); i++) {
      retVal.addAll(itemSets.getItemsets().get(i));
    }
    return retVal;
  }

  /**
   * Keeps itemsets whose support reaches minSupportThreshold (inclusive); a threshold of 0 keeps
   * all of them.
   */
  public ItemSets getAllFrequentItemSets(ItemSets itemSets, TransactionalDatabase td, int minSupportThreshold) {
    ItemSets retVal = new ItemSets();
    for (int i = 0; i < itemSets.getItemsets().size(); i++) {
      Set<Object> itemSet = itemSets.getItemsets().get(i);
      if (getSupportOfItemSet(itemSet, td) >= minSupportThreshold) {
        retVal.getItemsets().add(itemSet);
      }
    }
    return retVal;
  }

  /**
   * Counts the transactions that hold every element of set. Each transaction is scanned linearly,
   * so one call costs about the number of transactions times itemset size times transaction
   * length. An empty set is contained in every transaction.
   */
  public int getSupportOfItemSet(Set<Object> set, TransactionalDatabase td) {
    int countOfOccurrence = 0;
    for (int i = 0; i < td.getTransactions().size(); i++) {
      ArrayList<Object> transaction = td.getTransactions().get(i);
      if (isSetContainedInTransaction(set, transaction)) {
        countOfOccurrence++;
      }
    }
    return countOfOccurrence;
  }

  /**
   * Each set element needs only one matching entry, so duplicates in a transaction do not affect
   * the result.
   */
  public boolean isSetContainedInTransaction(Set<Object> set, ArrayList<Object> transaction) {
    boolean retVal = true;
    Iterator<Object> iter = set.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      if (!isObjectInListOfObjects(obj, transaction)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Linear equals scan; obj must not be null.
   */
  public boolean isObjectInListOfObjects(Object obj, ArrayList<Object> listOfObjects) {
    for (int i = 0; i < listOfObjects.size(); i++) {
      if (obj.equals(listOfObjects.get(i))) {
        return true;
      }
    }
    return false;
  }


}

/*
 * Groups black-list and white-list ReferenceList pairs under an integer type key in a HashMap. add
 * replaces any earlier pair for the same type, get returns null for an unknown type, and typeSet
 * exposes the keys. Java serialization of this class also needs the stored lists to be
 * serializable.
 */
package com.obreren.implementations;

import com.obreren.interfaces.ReferenceList;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BWLists implements Serializable{
	private static final long serialVersionUID = -1180335652799888406L;

	@Override
	public String toString() {
		return "BWLists [blackWhiteList=" + blackWhiteList + "]";
	}

	/**
	 * Pairs one black list with one white list and offers no setters after construction.
	 */
	public static class BlackWhiteLists implements Serializable{
		private static final long serialVersionUID = -8233838840374750042L;
		private ReferenceList blackList;
		private ReferenceList whiteList;
		
		@Override
		public String toString() {
			return "BlackWhiteLists [blackList=" + blackList + ", whiteList=" + whiteList + "]";
		}

		public ReferenceList getBlackList() {
			return blackList;
		}

		public ReferenceList getWhiteList() {
			return whiteList;
		}

		public BlackWhiteLists(ReferenceList blackList,ReferenceList whiteList){
			this.blackList = blackList;
			this.whiteList = whiteList;
		}
	}
	
	public void add(int type, BlackWhiteLists bwlist) {
		blackWhiteList.put(type, bwlist);
	}
	
	public BlackWhiteLists get(int type) {
		return blackWhiteList.get(type);
	}
	
	/**
	 * Returns the map's live key view, so removing a key from it also removes that entry.
	 */
	public Set<Integer> typeSet() {
		return blackWhiteList.keySet();
	}
	
	/**
	 * Although declared last, the map is initialized at construction, before any method can run.
	 */
	private Map<Integer, BlackWhiteLists> blackWhiteList = new HashMap<Integer, BlackWhiteLists>();
}

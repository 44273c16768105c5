/*
 * Builds, on first use, one shared matcher loaded with every CommonName.Array entry, and answers
 * whether searching an upper-cased string finds any of them.
 */
package com.obreren.discovery.names;

import com.obreren.ahoCorasick.AhoCorasickBase;
import com.obreren.ahoCorasick.AhoFound;

import java.util.List;

public class CommonNamesAhoCorasick extends AhoCorasickBase
{
	private static volatile CommonNamesAhoCorasick instance = null;
	
	public static CommonNamesAhoCorasick getInstance() {
		if (instance == null){
			synchronized(CommonNamesAhoCorasick.class){
				// The second check inside the lock stops two threads that both saw null from each
				// building a matcher; volatile makes the finished instance visible to other
				// threads.
				if (instance == null){
					instance = new CommonNamesAhoCorasick();
				}
			}
		}
		return instance;
	}
	
	private CommonNamesAhoCorasick(){
		super();
		init();
	}
	
	public void init() {
		for (int i = 0; i < CommonName.Array.length; i++) {
			tree.add(CommonName.Array[i].getBytes(), CommonName.Array[i]);
		}
		tree.prepare();
	}
	
	public boolean isName(String str) {
		List<AhoFound> found = this.searchChars(str.toUpperCase());
		if (found.size() > 0) {
			return true;
		}
		else {
			return false;
		}
	}
}

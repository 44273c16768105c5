/*
 * Records which integer ids each id depends on, in a static map shared by every instance. Each
 * constructor call reruns init, and the sets absorb the pairs it adds again.
 */
package com.obreren.grammar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DependencyMatrix {
	private static Map<Integer, Set<Integer>> dependency;

	static {
		dependency = new HashMap<Integer, Set<Integer>>();
	}

	public DependencyMatrix() {
		init();
	}

	public void init() {
		addDependency(872, 823);
		addDependency(872, 824);
		addDependency(872, 825);	
		addDependency(872, 820);
		addDependency(872, 117);
		addDependency(872, 109);

		
		addDependency(2007, 820);
		addDependency(2007, 117);
		addDependency(2007, 109);
		
		addDependency(117, 109);

				
	}

	/**
	 * After init, 872 maps to six parents, 2007 to three and 117 to one.
	 */
	public void addDependency(int child, int parent) {
		Set<Integer> parents = DependencyMatrix.dependency.get(child);
		if (parents == null) {
			parents = new HashSet<Integer>();
			parents.add(new Integer(parent));
		} else {
			parents.add(new Integer(parent));
		}
		DependencyMatrix.dependency.put(new Integer(child), parents);
	}

	/**
	 * Returns null for an id never added as a child.
	 */
	public Set<Integer> getDependency(int c) {
		return DependencyMatrix.dependency.get(new Integer(c));
	}
}

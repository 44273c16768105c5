/*
 * Detects whether a single word is a name, using a singleton that loads word lists from the
 * relative resources/ directory when it is first built. The constructor fills an exclusion set
 * from one file and then adds each line of a names file to the inherited Aho-Corasick tree,
 * preparing the tree afterwards. isName upper-cases the word and either applies a capitalisation
 * rule to excluded words or asks searchChars for a loaded name exactly as long as the word.
 */
package com.obreren.columnar;

import com.obreren.ahoCorasick.AhoFound;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class NamesAhoCorasick extends AhoCorasickBase {
	private static Logger log = Logger.getLogger(NamesAhoCorasick.class);
	/**
	 * Static but assigned in the constructor; getInstance ensures that happens once, so all
	 * callers share the one set.
	 */
	private static Set<String> exclusionList = null;
	private static volatile NamesAhoCorasick names = null;

	private NamesAhoCorasick() throws IOException {
		super();
		// The set must exist before readExclusionList adds to it.
		this.exclusionList = new HashSet<String>();
		readExclusionList("exclusionList.txt");
		readNames("names.txt");
	}

	public Set<String> getExclusionList() {
		return exclusionList;
	}

	public static NamesAhoCorasick getInstance() throws IOException {
		if (names == null) {
			synchronized (NamesAhoCorasick.class) {
				if (names == null) {
					names = new NamesAhoCorasick();
				}
			}
		}
		return names;
	}

	public static void main(String[] args) throws IOException {
		NamesAhoCorasick f = NamesAhoCorasick.getInstance();
		System.out.println("res=" + f.isName("xxx"));
	}

	public void readNames(String inputName) throws FileNotFoundException {
		BufferedWriter output = null;
		BufferedReader bufferedReader = null;
		try {
			if (inputName == null || inputName.trim().equals("")) {
				throw new NullPointerException("inputFile is null");
			}
			// The path is relative to the process working directory, and bytes are decoded with
			// the default charset.
			InputStream buffer = new FileInputStream("resources/" + inputName);
			bufferedReader = new BufferedReader(new InputStreamReader(buffer));
			String inpline;
			while ((inpline = bufferedReader.readLine()) != null) {
				if (inpline != null && !inpline.trim().equals("")) {
						// Lines are added untrimmed and without case change, while isName searches
						// upper-cased text, so a name line written in lower case such as "tom"
						// never matches.
						tree.add(inpline.getBytes(), inpline);
				}
			}
			// Prepares the tree once after all names are added and before any search.
			tree.prepare();

		} catch (FileNotFoundException e) {
			// A missing file keeps its own type; other read errors become IllegalStateException.
			throw e;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public boolean isName(String name) throws FileNotFoundException {
		// Exclusion entries are trimmed but compared against the upper-cased, untrimmed word, so
		// only upper-case entries can match. If "MAY" is listed, "May" returns true and "may"
		// false.
		if (exclusionList.contains(name.toUpperCase())) {
			// if first letter is upper, then it is
			if (Character.isUpperCase(name.charAt(0)))
				return true;
			else
				return false;
		} else {
			// searchChars keeps only names as long as the whole word: "tom" becomes "TOM" and
			// matches a loaded "TOM", while "tommy" does not match on "TOM" alone.
			List<AhoFound> found = searchChars(name.toUpperCase());
			// could be duplicates
			if (found.size() > 0)
				return true;
			else
				return false;
		}
	}

	public void readExclusionList(String inputName) throws FileNotFoundException {
		BufferedWriter output = null;
		BufferedReader bufferedReader = null;
		try {
			if (inputName == null || inputName.trim().equals("")) {
				throw new NullPointerException("inputFile is null");
			}
			InputStream buffer = new FileInputStream("resources/" + inputName);
			bufferedReader = new BufferedReader(new InputStreamReader(buffer));
			String inpline;
			while ((inpline = bufferedReader.readLine()) != null) {
				if (inpline != null && !inpline.trim().equals("")) {
					// Trimmed on store, unlike the name lines in readNames.
					this.exclusionList.add(inpline.trim());
				}
			}
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}

		}
	}

}

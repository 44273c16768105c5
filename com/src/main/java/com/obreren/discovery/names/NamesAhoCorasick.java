/*
 * Decides whether a string of one to three space-separated words is a person's name. On its first
 * call only, getInstance picks, separately for first, last and common names, either a custom
 * ReferenceList from the configuration or the shared Aho-Corasick dictionary, and stores the
 * choice in static fields. isName splits the input and routes it to isPartName,
 * isFullNameOrNameWithTitle or isFullName, which accept a leading title and require each remaining
 * word to pass isPartName.
 */
package com.obreren.discovery.names;

import com.obreren.implementations.Configuration;
import com.obreren.implementations.CustomNamesReferenceList;
import com.obreren.interfaces.ReferenceList;

public class NamesAhoCorasick {
    private static volatile NamesAhoCorasick instance = null;
    private static ReferenceList firstNames = null, lastNames, commonNames;
    private static FirstNamesAhoCorasick firstNameAho;
    private static CommonNamesAhoCorasick commonNameAho;
    private static LastNamesAhoCorasick lastNameAho;
    /**
     * Each flag selects its ReferenceList when true and the matching Aho-Corasick instance when
     * false; all stay as set by the first getInstance call.
     */
    private static boolean isFirstNameListAvailable = false, isLastNameListAvailable = false, isCommonNameListAvailable = false;

    /**
     * The configuration is read only when the instance is first created; later calls return the
     * same instance whatever config they pass. A null config or null custom list selects all three
     * built-in dictionaries.
     */
    public static NamesAhoCorasick getInstance(Configuration config) {
        if (instance == null) {
            synchronized (NamesAhoCorasick.class) {
                if (instance == null) {
                    // Custom reference lists take precedence over the built-in dictionaries
                    if (config != null && config.getCustomNamesReferenceList() != null) {
                        CustomNamesReferenceList nameRefList = config.getCustomNamesReferenceList();
                        if (nameRefList.getFirstNameList() != null) {
                            firstNames = nameRefList.getFirstNameList();
                            isFirstNameListAvailable = true;
                        } else {
                            firstNameAho = FirstNamesAhoCorasick.getInstance();
                        }
                        if (nameRefList.getLastNameList() != null) {
                            lastNames = nameRefList.getLastNameList();
                            isLastNameListAvailable = true;
                        } else {
                            lastNameAho = LastNamesAhoCorasick.getInstance();
                        }
                        if (nameRefList.getCommonNameList() != null) {
                            commonNames = nameRefList.getCommonNameList();
                            isCommonNameListAvailable = true;
                        } else {
                            commonNameAho = CommonNamesAhoCorasick.getInstance();
                        }
                    } else {
                        firstNameAho = FirstNamesAhoCorasick.getInstance();
                        lastNameAho = LastNamesAhoCorasick.getInstance();
                        commonNameAho = CommonNamesAhoCorasick.getInstance();
                    }
                    instance = new NamesAhoCorasick();
                }
            }
        }
        return instance;
    }

    private NamesAhoCorasick() {
    }

    /**
     * Titles match case-insensitively and only as the first of two or three words.
     */
    private static String[] titles = {"Dr.", "Esq.", "Hon.", "Jr.", "Mr.", "Mrs.", "Ms.", "Messrs.", "Mmes.", "Msgr.",
            "Prof.", "Rev.", "Rt.", "Hon.", "Sr.", "St."};

    public boolean isName(String name) {
        if (name == null) {
            return false;
        }
        // Splits on single spaces only, so "Mary  Smith" with two spaces yields three words, the
        // middle one empty, and goes to isFullName.
        String[] arr = name.split(" ");
        int length = arr.length;
        boolean isName = false;
        // For example "Dr. Ann Lee" has three words: Dr. passes isTitle, and Ann and Lee must each
        // pass isPartName. Four or more words always give false.
        switch (length) {
            case 1:
                isName = isPartName(arr[0]);
                break;
            case 2:
                isName = isFullNameOrNameWithTitle(arr[0], arr[1]);
                break;
            case 3:
                isName = isFullName(arr[0], arr[1], arr[2]);
                break;
            default:
                isName = false;
                break;
        }
        return isName;
    }

    private boolean isFullName(String first, String middle, String last) {

        if (isTitle(first) || isPartName(first)) {
            if (isPartName(middle)) {
                if (isPartName(last)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFullNameOrNameWithTitle(String first, String second) {

        // A title alone is not enough: "Dr. Smith" passes only if Smith is a known name part.
        if (isTitle(first) || isPartName(first)) {
            if (isPartName(second)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTitle(String word) {
        boolean isTitle = false;
        for (String title : titles) {
            if (title.equalsIgnoreCase(word)) {
                isTitle = true;
                break;
            }
        }
        return isTitle;
    }

    /**
     * With a custom list only that list is consulted; otherwise the shared first-name tree
     * decides.
     */
    private boolean isFirstName(String name) {
        if (isFirstNameListAvailable) {
            if (firstNames.isInList(name))
                return true;
            else
                return false;
        } else {
            return firstNameAho.isName(name);
        }
    }

    private boolean isCommonName(String name) {
        if (isCommonNameListAvailable) {
            if (commonNames.isInList(name))
                return true;
            else
                return false;
        } else {
            return commonNameAho.isName(name);
        }
    }

    private boolean isLastName(String name) {
        if (isLastNameListAvailable) {
            if (lastNames.isInList(name))
                return true;
            else
                return false;
        } else {
            return lastNameAho.isName(name);
        }
    }

    /**
     * A word counts as a name part if any of the three sources accepts it; the checks
     * short-circuit, so later ones run only when earlier ones fail.
     */
    private boolean isPartName(String name) {
        if (isFirstName(name) || isLastName(name) || isCommonName(name)) {
            return true;
        } else {
            return false;
        }
    }
}

/*
 * A serializable bean describing one regex rule: id, name, pattern, evaluation flags, pecking
 * orders, an optional validation plugin name, keyword list, reference and exclusion list paths,
 * and nested regexes for composite types. Setters store values as given without validation, and
 * getters return the stored references. getPattern compiles a fresh case-insensitive Pattern on
 * each call rather than caching one.
 */
package com.obreren.implementations;

import java.io.Serializable;
import java.util.regex.Pattern;

public class RegexObject implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to the empty string, so getPattern on a no-argument instance compiles a pattern
     * matching empty input instead of throwing NullPointerException.
     */
    private String regexPattern = "";
    private String regexName;
    private String columnNameRegex;
    private int regexId;
    private boolean consistent;
    private boolean hasSpaces = false;
    /**
     * Public and defaulting to 10; no accessor here reads or writes it.
     */
    public int priority = 10;
    /**
     * -1L has all 64 bits set; the field is public and has no accessor.
     */
    public long bitmask = -1L;
    private boolean alwaysEvaluate = false;
    /**
     * Boxed: only the five-argument constructor or setIsNumeric set it, so it is null otherwise
     * and unboxing it throws NullPointerException.
     */
    private Short isNumeric;
    private Integer groupPeckingOrder;
    private Integer peckingOrder;
    /**
     * Null when no plugin is named; CustomRegexWithRegexObject treats null as the signal to drop
     * validators registered under this id.
     */
    private String validationPlugin = null;
    private boolean detectIfFoundWithKeywordList;
    /**
     * The array is stored and returned by reference, so changes by the caller are visible here.
     */
    private String[] keywordList;
    private String refListVersion;

    private RegexType regexType;
    /**
     * Nested rules, used together with regexType; null unless set.
     */
    private RegexObject regexes[];

    private String referenceDataPath;
    private String exclusionDataPath;
    private String columnNameWhiteListPath;
    private String columnNameBlackListPath;
    /**
     * Boxed so null can mean unset, distinct from false.
     */
    private Boolean mandatoryFieldNameMatch;


    public boolean isDetectIfFoundWithKeywordList() {
        return detectIfFoundWithKeywordList;
    }

    public void setDetectIfFoundWithKeywordList(boolean detectIfFoundWithKeywordList) {
        this.detectIfFoundWithKeywordList = detectIfFoundWithKeywordList;
    }

    public String[] getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(String[] keywordList) {
        this.keywordList = keywordList;
    }

    public static enum RegexType {

        /**
         * Each constant's value equals its declaration position: 0, 1, 2.
         */
        SINGLETON(0),
        SINGLETON_WITH_DEP(1),
        COMPOSITE(2);

        private int value = 0;

        private RegexType(int value) {
            this.value = value;
        }
    }

    public Integer getGroupPeckingOrder() {
        return groupPeckingOrder;
    }
    
    public Boolean getMandatoryFieldNameMatch() {
        return mandatoryFieldNameMatch;
    }

    public void setMandatoryFieldNameMatch(Boolean mandatoryFieldNameMatch) {
        this.mandatoryFieldNameMatch = mandatoryFieldNameMatch;
    }

    public String getReferenceDataPath() {
        return referenceDataPath;
    }

    public void setReferenceDataPath(String referenceDataPath) {
        this.referenceDataPath = referenceDataPath;
    }

    public String getExclusionDataPath() {
        return exclusionDataPath;
    }

    public void setExclusionDataPath(String exclusionDataPath) {
        this.exclusionDataPath = exclusionDataPath;
    }

    public String getColumnNameWhiteListPath() {
        return columnNameWhiteListPath;
    }

    public void setColumnNameWhiteListPath(String columnNameWhiteListPath) {
        this.columnNameWhiteListPath = columnNameWhiteListPath;
    }

    public String getColumnNameBlackListPath() {
        return columnNameBlackListPath;
    }

    public void setColumnNameBlackListPath(String columnNameBlackListPath) {
        this.columnNameBlackListPath = columnNameBlackListPath;
    }

    public void setGroupPeckingOrder(Integer groupPeckingOrder) {
        this.groupPeckingOrder = groupPeckingOrder;
    }

    public Integer getPeckingOrder() {
        return peckingOrder;
    }

    public void setPeckingOrder(Integer peckingOrder) {
        this.peckingOrder = peckingOrder;
    }

    public void setRegexPattern(String regexPattern) {
        this.regexPattern = regexPattern;
    }

    public String getRegexPattern() {
        return regexPattern;
    }

    public String getColumnNameRegex() {
        return columnNameRegex;
    }

    public void setColumnNameRegex(String columnNameRegex) {
        this.columnNameRegex = columnNameRegex;
    }

    public void setRegexName(String regexName) {
        this.regexName = regexName;
    }

    public String getRegexName() {
        return regexName;
    }

    public void setRegexId(int regexId) {
        this.regexId = regexId;
    }

    public int getRegexId() {
        return regexId;
    }

    public Pattern getPattern() {
        // Compiling here means a malformed pattern is rejected only when this is called, with
        // PatternSyntaxException, not when setRegexPattern stores it.
        return Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
    }

    public RegexObject(int regexId, String regexName, String regexPattern, boolean consistent, Short isNumeric) {
        // Chains to the four-argument constructor, then sets the numeric flag that the other
        // constructors leave null.
        this(regexId, regexName, regexPattern, consistent);
        this.isNumeric = isNumeric;
    }

    public RegexObject(int regexId, String regexName, String regexPattern, boolean consistent) {
        this.regexId = regexId;
        this.regexName = regexName;
        this.regexPattern = regexPattern;
        this.consistent = consistent;
    }

    /**
     * Leaves consistent false and isNumeric null.
     */
    public RegexObject(int regexId, String regexName, String regexPattern) {
        this.regexId = regexId;
        this.regexName = regexName;
        this.regexPattern = regexPattern;
    }

    /**
     * Leaves the name null, id 0 and pattern empty until setters are called.
     */
    public RegexObject() {
    }

    public void setConsistent(boolean consistent) {
        this.consistent = consistent;
    }

    public boolean isConsistent() {
        return consistent;
    }

    /**
     * Returns the value just stored, which is always val.
     */
    public boolean setHasSpaces(boolean val) {
        this.hasSpaces = val;
        return this.hasSpaces;
    }

    public boolean getHasSpaces() {
        return hasSpaces;
    }

    @Override
    public String toString() {
        // Leaves out validationPlugin, keywordList, regexType, regexes, columnNameRegex and the
        // reference list fields.
        return "RegexObject [alwaysEvaluate=" + alwaysEvaluate + ", bitmask=" + bitmask
                + ", columnNameBlackListPath=" + columnNameBlackListPath + ", columnNameWhiteListPath="
                + columnNameWhiteListPath + ", consistent=" + consistent + ", exclusionDataPath=" + exclusionDataPath
                + ", groupPeckingOrder=" + groupPeckingOrder + ", hasSpaces=" + hasSpaces + ", isNumeric=" + isNumeric
                + ", peckingOrder=" + peckingOrder + ", priority=" + priority + ", referenceDataPath="
                + referenceDataPath + ", regexId=" + regexId + ", regexName=" + regexName + ", regexPattern="
                + regexPattern + "]";
    }

    public String toStringLong() {
        // Calls getPattern, so a malformed pattern makes this throw instead of printing.
        return "<" + regexId + ", '" + regexName + "', priority=" + priority + ", consistent=" + consistent
                + ", bitmask=" + bitmask + ", always_evaluate=" + alwaysEvaluate
                + ", has_spaces=" + hasSpaces + "\nPattern='" + getPattern() + "'\n>";
    }

    public void setAlwaysEvaluate(boolean b) {
        alwaysEvaluate = b;
    }

    /**
     * Getter for alwaysEvaluate, named without an is or get prefix.
     */
    public boolean alwaysEvaluate() {
        return alwaysEvaluate;
    }

    public void setIsNumeric(Short isNumeric) {
        this.isNumeric = isNumeric;
    }

    public Short getIsNumeric() {
        return isNumeric;
    }

    public RegexType getRegexType() {
        return regexType;
    }

    public void setRegexType(RegexType regexType) {
        this.regexType = regexType;
    }

    public RegexObject[] getRegexes() {
        return regexes;
    }

    public void setRegexes(RegexObject[] regexes) {
        this.regexes = regexes;
    }

    public String getValidationPlugin() {
        return validationPlugin;
    }

    public void setValidationPlugin(String validationPlugin) {
        this.validationPlugin = validationPlugin;
    }

    public String getRefListVersion() {
        return refListVersion;
    }

    public void setRefListVersion(String refListVersion) {
        this.refListVersion = refListVersion;
    }
}

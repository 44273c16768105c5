/*
 * Serializable description of one detection expression: a named regex pattern and column-name
 * regex, evaluation flags, ordering numbers, optional path strings and byte-array lists, a keyword
 * list, a RegexType and an optional list of nested RegexObject instances. Accessors store and
 * return values exactly as given, with no validation or copying, so arrays and lists are shared
 * with callers. Two ordering schemes exist: the int priority field, and the two pecking-order
 * Integers read by PeckingOrderComparator.
 */
package com.obreren.webservices.beans.hadoop;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class RegexObject implements Serializable {
    /**
     * Fixed at 1L, so deserialization matches on this constant instead of on a UID computed from
     * the class's members; editing fields leaves it unchanged unless someone changes it by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * regexId, priority, bitmask, the three boolean flags, regexName and regexPattern are
     * protected, so subclasses and this package can set them directly, bypassing the setters.
     */
    protected int regexId;
    private String expressionType;
    private String columnNameRegex;

    private String expressionGroupType;

    // Priority is a number that can be used to sort the expression in
    // ascending order so they are evaluated in order
    protected int priority;
    protected long bitmask;
    protected boolean alwaysEvaluate;
    protected boolean consistent;

    protected boolean hasSpaces;

    protected String regexName;
    protected String regexPattern;
    private String expressionGroup;

    /**
     * Defaults to true, but it is a Boolean wrapper: after setReportInResults(null) it is null,
     * and unboxing it then throws NullPointerException. reportUniqueCount behaves the same way
     * with a default of false.
     */
    private Boolean reportInResults = true;

    /**
     * isExpNumeric and isNumeric are Short wrappers with no default, so they read as null until
     * set.
     */
    private Short isExpNumeric;

    //Minimum length of the column data to select it for processing
    private Integer minColumnLengthReq;

    private Short isNumeric;

    private Boolean reportUniqueCount = false;

    // For reference data driven expressions
    private String referenceDataPath;

    private String exclusionDataPath;

    private String columnNameWhiteListPath;

    private String columnNameBlackListPath;

    /**
     * Null unless set; this class only stores the string and never resolves or loads anything from
     * it.
     */
    private String validationPlugin = null;

    // Fields for custom keyword list support
    private boolean detectIfFoundWithKeywordList;

    /**
     * keywordList and the four byte arrays are kept by reference, so a caller changing an array
     * after setting it changes what this object holds.
     */
    private String keywordList[];

    /**
     * These byte arrays and the deprecated path strings above are held independently; setting one
     * never changes the other, and both can be set at once.
     */
    private byte columnDataWhitelist[];

    private byte columnDataBlacklist[];

    private byte columnNameWhitelist[];

    private byte columnNameBlacklist[];

    private String refListVersion;

    /**
     * getRegexType/setRegexType and getType/setType read and write the same regexType field, so
     * either pair sees the latest write from the other.
     */
    public RegexType getRegexType() {
        return regexType;
    }

    public void setRegexType(RegexType regexType) {
        this.regexType = regexType;
    }

    private RegexType regexType;

    /**
     * The int codes do not follow declaration order. For example, SINGLETON has code 0 but ordinal
     * 2, and SINGLETON_WITH_DEP has code 1 but ordinal 0. So ordinal() differs from the code for
     * every constant, and enum compareTo follows ordinal, not the code.
     */
    public enum RegexType {
        SINGLETON_WITH_DEP (1),
        COMPOSITE (2),
        SINGLETON(0);

        private int value;

        private RegexType(int value) {
            this.value = value;
        }
    }

    /**
     * Null until set; for this object to serialize, the list implementation and each nested
     * element must also be serializable.
     */
    private List<RegexObject> regexes;

    public String getExpressionType() {
        return expressionType;
    }

    public void setExpressionType(String expressionType) {
        this.expressionType = expressionType;
    }

    public String getExpressionGroupType() {
        return expressionGroupType;
    }

    public void setExpressionGroupType(String expressionGroupType) {
        this.expressionGroupType = expressionGroupType;
    }

    public String getExpressionGroup() {
        return expressionGroup;
    }

    public void setExpressionGroup(String expressionGroup) {
        this.expressionGroup = expressionGroup;
    }

    public Integer getMinColumnLengthReq() {
        return minColumnLengthReq;
    }

    public void setMinColumnLengthReq(Integer minColumnLengthReq) {
        this.minColumnLengthReq = minColumnLengthReq;
    }

    public Boolean getReportInResults() {
        return reportInResults;
    }

    public void setReportInResults(Boolean reportInResults) {
        this.reportInResults = reportInResults;
    }

    public Short getIsExpNumeric() {
        return isExpNumeric;
    }

    public void setIsExpNumeric(Short isExpNumeric) {
        this.isExpNumeric = isExpNumeric;
    }

    public String getColumnNameRegex() {
        return columnNameRegex;
    }

    public void setColumnNameRegex(String columnNameRegex) {
        this.columnNameRegex = columnNameRegex;
    }

    public String getReferenceDataPath() {
        return referenceDataPath;
    }

    @Deprecated
    public void setReferenceDataPath(String referenceDataPath) {
        this.referenceDataPath = referenceDataPath;
    }

    public String getExclusionDataPath() {
        return exclusionDataPath;
    }

    @Deprecated
    public void setExclusionDataPath(String exclusionDataPath) {
        this.exclusionDataPath = exclusionDataPath;
    }

    public String getColumnNameWhiteListPath() {
        return columnNameWhiteListPath;
    }

    @Deprecated
    public void setColumnNameWhiteListPath(String columnNameWhiteListPath) {
        this.columnNameWhiteListPath = columnNameWhiteListPath;
    }

    public String getColumnNameBlackListPath() {
        return columnNameBlackListPath;
    }

    @Deprecated
    public void setColumnNameBlackListPath(String columnNameBlackListPath) {
        this.columnNameBlackListPath = columnNameBlackListPath;
    }

    public int getPriority() {
        return priority;
    }
    public void setPriority(final int value) {
        this.priority = value;
    }

    public long getBitmask() {
        return bitmask;
    }
    public void setBitmask(final long value) {
        this.bitmask = value;
    }

    public boolean isAlwaysEvaluate() {
        return alwaysEvaluate;
    }
    public void setAlwaysEvaluate(final boolean value) {
        this.alwaysEvaluate = value;
    }

    public boolean isConsistent() {
        return consistent;
    }
    public void setConsistent(final boolean value) {
        this.consistent = value;
    }

    public boolean isHasSpaces() {
        return hasSpaces;
    }
    public void setHasSpaces(final boolean value) {
        this.hasSpaces = value;
    }

    public int getRegexId() {
        return regexId;
    }
    public void setRegexId(final int value) {
        this.regexId = value;
    }

    public String getRegexName() {
        return regexName;
    }
    public void setRegexName(final String value) {
        this.regexName = value;
    }

    public String getRegexPattern() {
        return regexPattern;
    }
    public void setRegexPattern(final String value) {
        this.regexPattern = value;
    }

    public Short getIsNumeric() {
        return isNumeric;
    }

    public void setIsNumeric(Short isNumeric) {
        this.isNumeric = isNumeric;
    }

    /**
     * Both start null, and PeckingOrderComparator calls methods on them. So every compared object
     * needs groupPeckingOrder set, and peckingOrder set as well whenever two groups tie, or the
     * sort throws NullPointerException.
     */
    private Integer groupPeckingOrder;
    private Integer peckingOrder;

    public Integer getGroupPeckingOrder() {
        return groupPeckingOrder;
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

    public RegexType getType() {
        return regexType;
    }

    public void setType(RegexType type) {
        this.regexType = type;
    }

    public List<RegexObject> getRegexes() {
        return regexes;
    }

    public void setRegexes(List<RegexObject> regexes) {
        this.regexes = regexes;
    }

    public String getValidationPlugin() {
        return validationPlugin;
    }

    public void setValidationPlugin(String validationPlugin) {
        this.validationPlugin = validationPlugin;
    }

    /**
     * Static, so it is not part of the serialized state of any instance.
     */
    public static Comparator<RegexObject> PeckingOrderComparator
            = new Comparator<RegexObject>() {

        // Swapping the arguments makes the order descending: higher groupPeckingOrder comes first,
        // and on equal groups higher peckingOrder comes first. Example: with groups 1 and 2,
        // 2.compareTo(1) is positive, so the group-2 object sorts ahead. With both in group 3 and
        // pecking orders 5 and 7, the object with 7 sorts first. Group ties use equals, which
        // compares Integer values, not references.
        public int compare(RegexObject pattern1, RegexObject pattern2) {
            return (pattern2.getGroupPeckingOrder().equals(pattern1.getGroupPeckingOrder()) ?
                    pattern2.getPeckingOrder().compareTo(pattern1.getPeckingOrder()) :
                    pattern2.getGroupPeckingOrder().compareTo(pattern1.getGroupPeckingOrder()));
        }
    };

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

    public byte[] getColumnDataWhitelist() {
        return columnDataWhitelist;
    }

    public void setColumnDataWhitelist(byte[] columnDataWhitelist) {
        this.columnDataWhitelist = columnDataWhitelist;
    }

    public byte[] getColumnDataBlacklist() {
        return columnDataBlacklist;
    }

    public void setColumnDataBlacklist(byte[] columnDataBlacklist) {
        this.columnDataBlacklist = columnDataBlacklist;
    }

    public byte[] getColumnNameWhitelist() {
        return columnNameWhitelist;
    }

    public void setColumnNameWhitelist(byte[] columnNameWhitelist) {
        this.columnNameWhitelist = columnNameWhitelist;
    }

    public byte[] getColumnNameBlacklist() {
        return columnNameBlacklist;
    }

    public void setColumnNameBlacklist(byte[] columnNameBlacklist) {
        this.columnNameBlacklist = columnNameBlacklist;
    }

    public String getRefListVersion() {
        return refListVersion;
    }

    public void setRefListVersion(String refListVersion) {
        this.refListVersion = refListVersion;
    }

    public Boolean getReportUniqueCount() {
        return reportUniqueCount;
    }

    public void setReportUniqueCount(Boolean reportUniqueCount) {
        this.reportUniqueCount = reportUniqueCount;
    }
}

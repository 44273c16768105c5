/*
 * Pairs a SensitiveDataInfo with a line start, a line end and sample text, all fixed at
 * construction and exposed only through getters.
 */
package com.obreren.sensitivedata;

/**
 * Wraps a SensitiveDataInfo and provides additional line and sample data details.
 *
 */
public class SensitiveDataInfoExt {
    private SensitiveDataInfo sdi;
    private Long lineStart;
    private Long lineEnd;
    private String sampleData;

    /**
     * rowNumber is stored as lineStart and columnNumber as lineEnd.
     */
    public SensitiveDataInfoExt(SensitiveDataInfo sdi, Long rowNumber, Long columnNumber, String s){
        this.sdi = sdi;
        this.lineStart = rowNumber;
        this.lineEnd = columnNumber;
        this.sampleData = s;
    }

    /**
     * Rebases offsets on lineStart: start 120, end 130 and lineStart 100 give 20 and 30. A null
     * offset or a null lineStart throws NullPointerException on unboxing.
     */
    public SensitiveDataInfoExt(String sensitiveDatatypeName, Integer sensitiveDataTypeID, Long startOffset, Long endOffset, Long lineStart, Long lineEnd, String sampleData){
        this( new SensitiveDataInfo(sensitiveDatatypeName, sensitiveDataTypeID, startOffset-lineStart, endOffset-lineStart), lineStart, lineEnd, sampleData);
    }

    public SensitiveDataInfo getSensitiveDataInfo(){
        return this.sdi;
    }

    public Long getLineStart(){
        return this.lineStart;
    }

    public Long getLineEnd(){
        return this.lineEnd;
    }

    public String getSampleData(){
        return this.sampleData;
    }
}

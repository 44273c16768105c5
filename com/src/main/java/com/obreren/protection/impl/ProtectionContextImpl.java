/*
 * Holds the per-token runtime state handed to protection code: the record line or row data being
 * processed, the current token and its start offset, plus the masking, format-preserving and
 * library collaborators the caller sets. The constructors cover three input shapes, and the
 * setters fill in the rest afterwards. Until a value is set, its getter returns null, or 0 for the
 * offset. getMaskedValue delegates straight to the masking engine, and the logger is static and
 * shared by every instance.
 */
package com.obreren.protection.impl;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.mask.masking.MaskingEngine;
import com.obreren.mask.methods.ConsistentMaskingAlgorithm;
import com.obreren.protection.interfaces.IConsistentFPMAlgorithm;
import com.obreren.protection.interfaces.IProtectionContext;
import com.obreren.protection.interfaces.IVoltAPIContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class ProtectionContextImpl implements IProtectionContext {
    @Override
    public int getCurrentTokenStartOffset() {
        return currentTokenStartOffset;
    }

    private int currentTokenStartOffset;

    @Override
    public String getCurrentRecordLine() {
        return currentRecordLine;
    }

    private String currentRecordLine;

    /**
     * Record-line form: the token stays null and the offset stays 0 until the setters run.
     */
    public ProtectionContextImpl(String currentRecordLine) {
        this.currentRecordLine = currentRecordLine;

    }

    /**
     * Row-data form keyed by integer column index; the record line and token stay null.
     */
    public ProtectionContextImpl(Map<Integer, String> rowData) {
        this.setRowData(rowData);
    }

    public ProtectionContextImpl(String currentRecordLine, String currentToken, int currentTokenStartOffset) {
        this.currentRecordLine = currentRecordLine;
        this.currentToken = currentToken;
        this.currentTokenStartOffset = currentTokenStartOffset;
    }

    public void setCurrentTokenStartOffset(int currentTokenStartOffset) {
        this.currentTokenStartOffset = currentTokenStartOffset;
    }

    @Override
    public String getCurrentToken() {
        return currentToken;
    }

    public void setCurrentToken(String currentToken) {
        this.currentToken = currentToken;
    }

    private String currentToken;
    /**
     * Static, so a call to setLogger changes the logger seen by every context, including those
     * already built.
     */
    private static Logger logger;

    @Override
    public Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        ProtectionContextImpl.logger = logger;
    }



    /**
     * Looks up the masker registered in MaskingEngine under the enum's numeric id, not its
     * ordinal, so FPM resolves by 13 and PARTIAL_FIELD_FPM by 24. It builds fresh options from
     * maskingObject on each call. Exceptions from the masker propagate to the caller.
     */
    @Override
    public String getMaskedValue(MaskingTypes maskingType, String value, MaskingObject maskingObject) throws Exception {
        return MaskingEngine.masker.get(maskingType.getId()).maskData(value, MaskingOptions.newInstance(maskingObject));
    }

    private ConsistentMaskingAlgorithm consistentMaskingAlgo;

    @Override
    public ConsistentMaskingAlgorithm getConsistentMaskingAlgo() {
        return consistentMaskingAlgo;
    }

    public void setConsistentMaskingAlgo(ConsistentMaskingAlgorithm consistentMaskingAlgo) {
        this.consistentMaskingAlgo = consistentMaskingAlgo;
    }
    private IConsistentFPMAlgorithm consistentFPMAlgo;

    @Override
    public IConsistentFPMAlgorithm getConsistentFPMAlgo() {
        return consistentFPMAlgo;
    }

    public void setConsistentFPMAlgo(IConsistentFPMAlgorithm consistentFPMAlgo) {
        this.consistentFPMAlgo = consistentFPMAlgo;
    }

    private TransformationMetadata transformationMetaData;

    @Override
    public TransformationMetadata getTransformationMetaData() {
        return transformationMetaData;
    }

    public void setTransformationMetaData(TransformationMetadata transformationMetaData) {
        this.transformationMetaData = transformationMetaData;
    }

    private IVoltAPIContext voltAPIContext;

    @Override
    public IVoltAPIContext getVoltAPIContext() {
        return voltAPIContext;
    }

    public void setVoltAPIContext(IVoltAPIContext voltAPIContext) {
        this.voltAPIContext = voltAPIContext;
    }

    private Map<Integer, String> rowData;

    @Override
    public Map<Integer, String> getRowData() {
        return rowData;
    }

    public void setRowData(Map<Integer, String> rowData) {
        this.rowData = rowData;
    }
}

package com.obreren.protection.interfaces;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.mask.methods.ConsistentMaskingAlgorithm;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is used to hold contextual(runtime) information for the given protection type
 */

public interface IProtectionContext {
    /**
     * The ids are the values the masking engine looks up, so they must not be renumbered. Ids 11
     * and 12 are unused, so an id differs from the ordinal from FPM onward.
     */
    public enum MaskingTypes {
        STATIC(0),
        MASK_BY_CHAR(1),
        SHUFFLE(2),
        RANDOM(3),
        MASK_BY_EXPRESSION(4),
        REGEX(5),
        CUSTOM_LOOKUP(6),
        INTELLIMASK(7),
        COMPOSE(8),
        EMAIL_POLICY(9),
        COMPOSE_MATH(10),
        FPM(13),
        CUSTOM1(14),
        CUSTOM2(15),
        CUSTOM3(16),
        CUSTOM4(17),
        CUSTOM5(18),
        NPI(19),
        DATE_SYNCH(20),
        NAME_SYNCH(21),
        FULL_NAME(22),
        CUSTOM_TRANSFORMATION(23),
        PARTIAL_FIELD_FPM(24),
        PARTIAL_FIELD_TRANSFORMATION(25);

        /**
         * Kept as a boxed Integer, so compare ids with equals rather than ==.
         */
        private final Integer id;

        MaskingTypes(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }
    }

    public ConsistentMaskingAlgorithm getConsistentMaskingAlgo();

    /** Will return the FPM algorithm object thats been defined. */
    public IConsistentFPMAlgorithm getConsistentFPMAlgo();

    public TransformationMetadata getTransformationMetaData();

    public IVoltAPIContext getVoltAPIContext();

    public Map<Integer, String> getRowData();

    public String getCurrentToken();

    /** Represents the start offset of the current token which is going to be protected. */
    public int getCurrentTokenStartOffset();

    /**
     * Represents the current line (potentially multi-line) which is being processed
     */
    @Deprecated
    public String getCurrentRecordLine();

    public Logger getLogger();

    /**
     * The masking type picks the engine masker by id, and the masking object supplies its options.
     */
    public String getMaskedValue(MaskingTypes maskingType, String value, MaskingObject maskingObject) throws Exception;
}

/*
 * Reads every line of a BufferedReader into a list, transforming each line and keeping only those
 * that pass a filter. Instances come from newBuilder, and build replaces an unset transform with
 * identity and an unset filter with always-true, so apply never meets a null for either. apply
 * walks the lines through BufferedReaderAsLineIterator, which raises read errors as
 * RuntimeIOException.
 */
package com.obreren.crf.util;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
* A Guava function which transforms the lines of a {@link BufferedReader} to a {@link List} of
* lines.
* It provides options for 1) filtering these input lines, and 2) transforming
* the
* strings found in each line before putting them into the output list.
* 
*/
public class BufferedReaderToStringList implements Function<BufferedReader, List<String>> {

    public static class Builder {

        private Function<String, String> transform;
        private Predicate<String> filter;

        private Builder() {

            this.transform = null;
            this.filter = null;
        }

        public Builder withTransform(Function<String, String> transform) {

            this.transform = transform;
            return this;
        }

        public Builder withFilter(Predicate<String> filter) {

            this.filter = filter;
            return this;
        }

        /**
         * Either option may be left unset or set more than once, and the last call wins.
         */
        public BufferedReaderToStringList build() {

            return new BufferedReaderToStringList(
                this.transform == null ? Functions.identity() : this.transform,
                this.filter == null ? Predicates.alwaysTrue() : this.filter);
        }
    }

    public static Builder newBuilder() {

        return new Builder();
    }

    private final Function<String, String> transform;
    private final Predicate<String> filter;

    private BufferedReaderToStringList(
        Function<String, String> transform, Predicate<String> filter) {

        this.transform = transform;
        this.filter = filter;
    }

    /**
    * @see com.google.common.base.Function#apply(java.lang.Object)
    */
    @Override
    public List<String> apply(BufferedReader reader) {

        Iterator<String> fileLines = new BufferedReaderAsLineIterator(reader);
        List<String> retVal = new ArrayList<String>();
        while (fileLines.hasNext()) {
            String currentVal = fileLines.next();
            // The filter sees the transformed line, not the raw one; a trimming transform, for
            // example, turns "  " into "" before an emptiness filter checks it.
            currentVal = this.transform.apply(currentVal);
            if (this.filter.apply(currentVal)) {
                retVal.add(currentVal);
            }
        }
        // The reader is not closed here, so the caller still owns it.
        return retVal;
    }   

}

/*
 * Builds one SensitiveTypeFilter per requested regex type and wraps them in a
 * DelegatingSensitiveTypeFilter. buildFactoryMap returns an empty map and nothing here adds to it,
 * so every type gets a TypeBasedNoOpFilter. E.g. types [2, 5] on tokens with ids [5, 2, 5] give
 * [2, 5, 5].
 */
package com.obreren.ml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SensitiveTypeFilterFactory {
    private static Map<Integer,SingleSensitiveTypeFilterFactory> buildFactoryMap() {
        return new HashMap<>();
    }

    private static final Map<Integer,SingleSensitiveTypeFilterFactory> factoryMap = buildFactoryMap();
    private static SingleSensitiveTypeFilterFactory defaultFactory = new TypeBasedNoOpFilter.Factory();

    private static SingleSensitiveTypeFilterFactory getFactoryForRegexType(Integer regexType) {
        return factoryMap.containsKey(regexType) ? factoryMap.get(regexType) : defaultFactory;
    }

    private static List<SensitiveTypeFilter> buildFilterList(Properties config, List<Integer> regexTypes) throws IOException {
        List<SensitiveTypeFilter> retVal = new ArrayList<>();
        for( Integer type : regexTypes ) {
            retVal.add(getFactoryForRegexType(type).create(config,type));
        }
        return retVal;
    }

    /**
     * An empty types list drops every token; a null entry throws NullPointerException when unboxed
     * for create.
     */
    public SensitiveTypeFilter createFilter(Properties properties, List<Integer> types) throws IOException {
        return new DelegatingSensitiveTypeFilter(buildFilterList(properties,types));
    }
}

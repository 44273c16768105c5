package com.obreren.mask.utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the JSON parameters of custom protections.
 */
public class JSONUtils {

	private static final ObjectMapper mapper = new ObjectMapper();

	public static boolean isJSONValid(String json) {
		try {
			return mapper.readTree(json).isObject();
		} catch (Exception e) {
			return false;
		}
	}

	/** The top-level fields of a JSON object as text; null when it can't be read. */
	public static Map<String, String> getMapFromJSON(String json, Logger log) {
		try {
			Map<String, String> map = new HashMap<String, String>();
			JsonNode root = mapper.readTree(json);
			root.fields().forEachRemaining(e -> map.put(e.getKey(), e.getValue().isValueNode() ? e.getValue().asText() : e.getValue().toString()));
			return map;
		} catch (Exception e) {
			log.error("Unable to read JSON parameters", e);
			return null;
		}
	}
}

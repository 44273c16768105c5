package com.obreren.webservices.beans.avro;

import com.obreren.util.BeanValidator;
import com.obreren.webservices.beans.DgException;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ReadAvroFileStructure {

	// Process and get the JSON field Info from Avro File
	public static List<AvroFileFieldsInfo> fieldProcessingOn(JSONArray jsonArray) throws DgException {
		
		// Returns one entry per array element, in array order. An empty array gives an empty list,
		// and a non-object element throws ClassCastException.
		List<AvroFileFieldsInfo> avroDataList = new ArrayList<AvroFileFieldsInfo>();
		for (Object obj : jsonArray) {
			
			AvroFileFieldsInfo avroFileInfo = new AvroFileFieldsInfo();
			JSONObject jsonObject = (JSONObject) obj;
			
			populateAvroList(jsonObject, avroFileInfo);
			// Only top-level entries are passed to the validator here; the nested children built
			// below are not validated individually by this class.
			BeanValidator.validate(avroFileInfo);
			avroDataList.add(avroFileInfo);
		}
		return avroDataList;
	}

	private static void populateAvroList(JSONObject json, AvroFileFieldsInfo avroFileFurther) {

		avroFileFurther.setFieldName((String) json.get("name"));

		// Instance of JSON Array- type ["" , ""]
		if (json.get("type") instanceof JSONArray) {

			JSONArray jsonArray = (JSONArray) json.get("type");
			String type = null;

			// Later members overwrite earlier ones, so the last non-"null" member sets the type:
			// ["null","string"] gives string, and ["int","string"] gives string too. A null
			// element keeps the previous value.
			for (int i = 0; i < jsonArray.size(); i++) {

				// Instance of JSON Object- type ["" , {}]
				if (jsonArray.get(i) != null) {
					if (jsonArray.get(i) instanceof JSONObject) {
						// For an object member only its type name is read. Its fields are not
						// expanded, and the entry stays a leaf.
						JSONObject jsonObj = (JSONObject) jsonArray.get(i);
						type = (String) jsonObj.get("type");
					} else {
						type = (String) jsonArray.get(i);
					}
				}

				if (!"null".equalsIgnoreCase(type)) {
					avroFileFurther.setFieldType(type);
					avroFileFurther.setExpanded(false);
					avroFileFurther.setLeaf(true);
				}
			}

			// Instance of JSON Object- type {}
		} else if (!(json.get("type") instanceof String)) {

			// Any type that is neither an array nor a string is cast to an object. One with a fields
			// entry is labelled record and expanded by recursion; others keep their own type as a leaf.
			JSONObject jsonFurther = (JSONObject) json.get("type");
			if (jsonFurther.get("fields") == null) {
				avroFileFurther.setFieldType((String) jsonFurther.get("type"));
				avroFileFurther.setExpanded(false);
				avroFileFurther.setLeaf(true);
				return;
			}
			avroFileFurther.setFieldType("record");
			avroFileFurther.setExpanded(true);
			avroFileFurther.setLeaf(false);

			processFurtherAvroList(jsonFurther, avroFileFurther);
		}

		// Instance of JSON String- type ""
		else {
			avroFileFurther.setFieldType((String) json.get("type"));
			avroFileFurther.setExpanded(false);
			avroFileFurther.setLeaf(true);
		}

	}

	private static void processFurtherAvroList(JSONObject jsonObject, AvroFileFieldsInfo avroFileInfo) {
		
		// fields must be an array. Children keep the order of fields.
		JSONArray jsonArray = (JSONArray) jsonObject.get("fields");
		List<AvroFileFieldsInfo> avroFileFieldSubInfoList = new ArrayList<AvroFileFieldsInfo>();

		for (Object obj : jsonArray) {

			AvroFileFieldsInfo avroFileFurther = new AvroFileFieldsInfo();
			JSONObject json = (JSONObject) obj;
			populateAvroList(json, avroFileFurther);
			avroFileFieldSubInfoList.add(avroFileFurther);
		}

		avroFileInfo.setExpanded(true);
		avroFileInfo.setLeaf(false);
		avroFileInfo.setChildren(avroFileFieldSubInfoList);
	}
}

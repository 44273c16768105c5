package com.obreren.webservices.beans.avro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obreren.webservices.beans.DgException;

import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

public class ReadAvroFileStructureTest {

    private static JSONArray fields(String schema) throws Exception {
        return (JSONArray) ((JSONObject) new JSONParser().parse(schema)).get("fields");
    }

    @Test
    public void buildsTheFieldTree() throws Exception {
        List<AvroFileFieldsInfo> tree = ReadAvroFileStructure.fieldProcessingOn(fields("{\"type\":\"record\",\"name\":\"customer\",\"fields\":["
                + "{\"name\":\"ssn\",\"type\":\"string\"},"
                + "{\"name\":\"phone\",\"type\":[\"null\",\"string\"]},"
                + "{\"name\":\"address\",\"type\":{\"type\":\"record\",\"name\":\"addr\",\"fields\":["
                + "{\"name\":\"street\",\"type\":\"string\"},{\"name\":\"zip\",\"type\":[\"int\",\"null\"]}]}}]}"));
        assertEquals(3, tree.size());
        assertEquals("ssn", tree.get(0).getFieldName());
        assertEquals("string", tree.get(0).getFieldType());
        assertTrue(tree.get(0).isLeaf());
        assertEquals("string", tree.get(1).getFieldType());
        AvroFileFieldsInfo address = tree.get(2);
        assertEquals("record", address.getFieldType());
        assertTrue(address.isExpanded());
        assertFalse(address.isLeaf());
        assertEquals(2, address.getChildren().size());
        assertEquals("street", address.getChildren().get(0).getFieldName());
        assertEquals("int", address.getChildren().get(1).getFieldType());
    }

    @Test
    public void complexTypeObjectStaysALeaf() throws Exception {
        List<AvroFileFieldsInfo> tree = ReadAvroFileStructure.fieldProcessingOn(fields("{\"type\":\"record\",\"name\":\"customer\",\"fields\":["
                + "{\"name\":\"phones\",\"type\":{\"type\":\"array\",\"items\":\"string\"}},{\"name\":\"ssn\",\"type\":\"string\"}]}"));
        assertEquals("array", tree.get(0).getFieldType());
        assertTrue(tree.get(0).isLeaf());
        assertEquals("ssn", tree.get(1).getFieldName());
    }

    @Test
    public void fieldNameWithMarkupIsRejected() throws Exception {
        try {
            ReadAvroFileStructure.fieldProcessingOn(fields("{\"fields\":[{\"name\":\"<b>\",\"type\":\"string\"}]}"));
            fail("field name with < > accepted");
        } catch (DgException e) {
            assertTrue(e.getFaultInfo().getErrorText().startsWith("Field Name:"));
        }
    }

}

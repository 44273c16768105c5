package com.obreren.crf.junit;

import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.FeatureFunctionDeserializer;
import com.obreren.crf.featurefunctions.FeatureFunctionSerializer;
import com.obreren.crf.featurefunctions.GsonDeserializer;
import com.obreren.crf.featurefunctions.GsonSerializer;
import com.obreren.crf.featurefunctions.PrimaryFeatureFunctionSerialization;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

public class TestSerialization {
	private static final Logger logger = Logger
			.getLogger(TestSerialization.class);
	static {
		GetAndSetLoggerClass.setInstance(logger);
	}

	// -------------------------------------------------------------------
	// Private Classes
	// -------------------------------------------------------------------

	private static class DummyFeatureFunction implements IFeatureFunction {

		/**
		 * The context-word list is kept as given, so the escape test can round-trip arbitrary
		 * strings through it.
		 */
		List<String> list = new ArrayList<String>();
		double weight = 0.0;

		public DummyFeatureFunction() {
		}

		/**
		 * Always returns 1.0; only the weight and context words matter to these tests.
		 */
		public double f(FeatureFunctionParams ffparams) {
			return 1.0;
		}

		public void clearMaps() {
		}

		public double getWeight() {
			return weight;
		}

		public void setWeight(double weight) {
			this.weight = weight;
		}

		public List<String> getContextWordsArrayList() {
			return list;
		}

		public void setContextWordsArrayList(List<String> list) {
			this.list = list;

		}

		public String getSensitiveType() {
			return "dummy";
		}

	}

	// -------------------------------------------------------------------
	// Serialization Variables
	// -------------------------------------------------------------------

	private final static String tmpTestDirectory = "tmpTest";
	/**
	 * Each test writes its own file, so no test reads another test's output.
	 */
	private final static String serialSingleFileName = "serializedSingle.txt";
	private final static String serialList1FileName = "serializedList1.txt";
	private final static String serialListMoreFileName = "serializedListMore.txt";
	private final static String serialWithEscapedQuotes = "serializedWithEscapes.txt";

	// -------------------------------------------------------------------
	// These tests test serialization and deserialization of an object. They do
	// not involve file access for reading and writing.
	// -------------------------------------------------------------------

	/**
	 * Given a feature function, serialize it, then deserialize it, and check
	 * some attributes.
	 * 
	 * Pass one serializer/deserialize pair to this method
	 * 
	 * @param serializer
	 * @param deserializer
	 */
	private void testWithSerializers(FeatureFunctionSerializer serializer,
			FeatureFunctionDeserializer deserializer) {
		F7StreetName streetNameFF = new F7StreetName();
		// 1.5 is exactly representable as a double, so the equality checks below can use a delta
		// of 0.0.
		streetNameFF.setWeight(1.5);

		// ------------------------------- SERIALIZE --
		String serializedResult = serializer.serialize(streetNameFF);

		// ----------------------------- DESERIALIZE --
		IFeatureFunction deserializedResult = deserializer
				.deserialize(serializedResult);

		Assert.assertEquals(1.5, deserializedResult.getWeight(), 0.0);
	
		// verify the serialized and reserialized objects match
		String reserialized = serializer.serialize(deserializedResult);
		Assert.assertEquals(serializedResult, reserialized);

	}

	@Test
	public void testGsonSerializationDeserialization() {
		testWithSerializers(new GsonSerializer(), new GsonDeserializer());
	}

	@Test
	public void testPrimarySerializationDeserialization() {
		// A single PrimaryFeatureFunctionSerialization instance acts as both serializer and
		// deserializer.
		PrimaryFeatureFunctionSerialization serdeser = new PrimaryFeatureFunctionSerialization();
		testWithSerializers(serdeser, serdeser);
	}

	// -------------------------------------------------------------------
	// These test serialization and deserialization of an object to and
	// from a file.
	// -------------------------------------------------------------------

	@Test
	public void testFileBasedSerializationForSingleFF() throws IOException {
		FileIO fileIO = new FileIO();
		F7StreetName streetNameFF = new F7StreetName();
		streetNameFF.setWeight(1.5);

		fileIO.persistFF(streetNameFF, tmpTestDirectory, serialSingleFileName);

		// Called with the same arguments as persistFF so it rebuilds the path that was written.
		// The read depends on both resolving to the same file.
		File whereStored = fileIO.buildWriteableFileLocation(streetNameFF,
				tmpTestDirectory, serialSingleFileName);
		String whereStoredPath = whereStored.getAbsolutePath();

		// deserialized to same place and read back in
		IFeatureFunction deserialized = fileIO.readFF(whereStoredPath);

		Assert.assertEquals(1.5, deserialized.getWeight(), 0.0);
	}

	/**
	 * Create a list with one element, store and retrieve it. This differs from the code above since
	 * in this case we want to persist and read a list back.
	 * 
	 * @throws IOException
	 */
	@Test
	public void testFileBasedSerialziationForArrayOfSize1() throws IOException {
		FileIO fileIO = new FileIO();
		F7StreetName streetNameFF = new F7StreetName();
		streetNameFF.setWeight(1.5);
		
		List<IFeatureFunction> listToPersist = new ArrayList<IFeatureFunction>();
		listToPersist.add(streetNameFF);
		// The path is built by hand with the platform's file separator, since persistFFs and
		// readFFList take a path string.
		String whereStored = tmpTestDirectory+System.getProperty("file.separator")+ serialList1FileName;
		fileIO.persistFFs(listToPersist, whereStored);

		// deserialized to same place and read back in
		List<IFeatureFunction> deserializedList = fileIO.readFFList(whereStored);

		Assert.assertEquals(1, deserializedList.size());
		Assert.assertEquals(1.5, deserializedList.get(0).getWeight(), 0.0);
		
	}

	/**
	 * Create a list with two elements, store and retrieve it. This differs from the code above since
	 * in this case we want to persist and read a list back.
	 * 
	 * @throws IOException
	 */
	@Test
	public void testFileBasedSerialziationForArrayOfSize2() throws IOException {
		FileIO fileIO = new FileIO();
		F7StreetName streetNameFF = new F7StreetName();
		streetNameFF.setWeight(1.5);
		
		F7StreetName streetNameFF2 = new F7StreetName();
		// A different weight from the first element lets the assertions detect elements that are
		// swapped or duplicated.
		streetNameFF2.setWeight(2.0);
		
		List<IFeatureFunction> listToPersist = new ArrayList<IFeatureFunction>();
		listToPersist.add(streetNameFF);
		listToPersist.add(streetNameFF2);
		String whereStored = tmpTestDirectory+System.getProperty("file.separator")+ serialListMoreFileName;
		fileIO.persistFFs(listToPersist, whereStored);

		// deserialized to same place and read back in
		List<IFeatureFunction> deserializedList = fileIO.readFFList(whereStored);

		Assert.assertEquals(2, deserializedList.size());
		Assert.assertEquals(1.5, deserializedList.get(0).getWeight(), 0.0);
		Assert.assertEquals(2.0, deserializedList.get(1).getWeight(), 0.0);
		
	}
	
	/**
	 * We want to ensure that escaped quotes are serialized and deserialized 
	 * properly and that we are properly handling characters that look like
	 * JSON code (e.g. '}' characters lurking inside strings)
	 * 
	 * @throws IOException
	 */
	@Test
	public void testSerializationWithEscapedQuote() throws IOException {
		FileIO fileIO = new FileIO();
		DummyFeatureFunction dummyWithEscapedQuotes = new DummyFeatureFunction();
		
		ArrayList<String> dummyList = new ArrayList<String>();
		// In the stored strings: quotes around fish; backslash-escaped quotes around fish; a
		// leading closing brace; and a lone unmatched quote.
		dummyList.add("\"fish\"");
		dummyList.add("\\\"fish\\\"");
		dummyList.add("}String with broken bracket that should be skipped.");
		dummyList.add("\" Intentionally unbalanced quote character.");
		
		dummyWithEscapedQuotes.setContextWordsArrayList(dummyList);
		dummyWithEscapedQuotes.setWeight(1.5);
				
		List<IFeatureFunction> listToPersist = new ArrayList<IFeatureFunction>();
		listToPersist.add(dummyWithEscapedQuotes);
		String whereStored = tmpTestDirectory+System.getProperty("file.separator")+ serialWithEscapedQuotes;
		
		fileIO.persistFFs(listToPersist, whereStored);

		// deserialized to same place and read back in
		List<IFeatureFunction> deserializedList = fileIO.readFFList(whereStored);

		Assert.assertEquals(1, deserializedList.size());
		Assert.assertEquals(1.5, deserializedList.get(0).getWeight(), 0.0);
		
		// List of string (example string list is dummyList) should match
		List<String> rebuiltDummyList = deserializedList.get(0).getContextWordsArrayList();
		// List equality compares element by element in order, so every string must come back
		// unchanged and in its original position.
		Assert.assertEquals(dummyList, rebuiltDummyList);
	}
}

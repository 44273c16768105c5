/*
 * Reads and writes line-based text files, stores feature functions either in a brace-delimited
 * text format or with Java object serialization, and loads training data. In the text format,
 * persistFFs writes one serialized function per line. readFF and readFFList read the lines, drop
 * comment and empty lines, and join the rest with spaces. deserializeFFList then cuts that text
 * into top-level brace-balanced chunks, using findMatchingBracket and findMatchingQuote, and
 * passes each chunk to the shared deserializer. readFFList falls back to a classpath resource when
 * the file is missing, while readXBarsYBarsFromFile turns "input||tags" lines into token arrays
 * and tag lists. The static readers, filters and serializer object are shared by every instance.
 */
package com.obreren.crf.util;

import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F24HashPartFirstNames;
import com.obreren.crf.featurefunctions.F25HashPartLastNames;
import com.obreren.crf.featurefunctions.F28InitialNames;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctions.FeatureFunctionDeserializer;
import com.obreren.crf.featurefunctions.FeatureFunctionSerializer;
import com.obreren.crf.featurefunctions.PrimaryFeatureFunctionSerialization;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Methods for reading from and writing to files, including the persistence
 * of FeatureFunctions.
 */
public class FileIO {
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	/**
	 * Delimiters of the text format: a function spans from '{' to the '}' that balances it, braces
	 * inside double quotes are not counted, and a backslash makes the quote scan step over the
	 * next character.
	 */
	private static final char BEGIN = '{';
	private static final char END = '}';
	private static final char QUOTE = '"';
	private static final char CHAR_ESCAPE = '\\';
	/**
	 * Lines that begin with this marker are dropped by the comment-skipping readers below.
	 */
	private static final String LINE_COMMENT_START = "#";
	/**
	 * One object serves as both serializer and deserializer, so the text that persistFFs writes is
	 * parsed by the same class that deserializeFFList calls.
	 */
	private static final PrimaryFeatureFunctionSerialization serdeser = new PrimaryFeatureFunctionSerialization();
	private static final FeatureFunctionSerializer serializer = serdeser;
	private static final FeatureFunctionDeserializer deserializer = serdeser;
	
	/**
	 * Passes null through unchanged instead of throwing.
	 */
	private static final Function<String, String> trimString = new Function<String, String>(){
		@Override
		public String apply(String s) {
			return s == null ? s : s.trim();
		}
	};
	
	/**
	 * Rejects null, empty and comment lines; a line of only spaces counts as empty only if it was
	 * trimmed first.
	 */
	private static final Predicate<String> stringIsNotCommentLine = new Predicate<String>(){
		@Override
		public boolean apply(String s) {
			return s != null && !s.isEmpty() && !s.startsWith(LINE_COMMENT_START);
		}
		
	};
	
	/**
	 * Keeps any line with a non-whitespace character; unlike the comment filter, kept lines stay
	 * untrimmed and "#" lines are not removed.
	 */
	private static final Predicate<String> trimmedStringNotEmpty = new Predicate<String>(){
		@Override
		public boolean apply(String s) {
			return s != null && !s.trim().isEmpty();
		}
	};
	
	/**
	 * emptyLineSkipper serves plain input files, commentSkippingReader serves function files
	 * opened by name, and commentSkippingBufferedReader serves the classpath fallback; as the
	 * catch blocks show, their failures arrive as RuntimeIOException or
	 * RuntimeFileNotFoundException and are unwrapped by the callers.
	 */
	private static final Function<String, List<String>> emptyLineSkipper = FileNameToStringList.newBuilder().withFilter(trimmedStringNotEmpty).build();
	private static final Function<String, List<String>> commentSkippingReader = FileNameToStringList.newBuilder().withTransform(trimString).withFilter(stringIsNotCommentLine).build();
	private static final Function<BufferedReader, List<String>> commentSkippingBufferedReader = BufferedReaderToStringList.newBuilder().withTransform(trimString).withFilter(stringIsNotCommentLine).build();
	/**
	 * Joins lines with a space so that a function spread over several lines becomes one string;
	 * the parser is driven by braces, not by line ends.
	 */
	private static final Joiner SPACE_JOINER = Joiner.on(" ");
	
	/**
	 * Returns every line that is not blank, with its surrounding whitespace kept.
	 */
	public List<String> readInputsFromFile(String fileLocation){
		return emptyLineSkipper.apply(fileLocation);
	}

	/**
	 * Truncates an existing file, since FileWriter is opened without append, and writes each
	 * element followed by "\n". Errors are only printed and logged, so the caller gets no sign of
	 * failure.
	 */
	public void writeOutputToFile(String fileLocation, List<String> outputs){
		String content = "This is the content to write into file";
		BufferedWriter bw = null;
		try  {
			File file = new File(fileLocation);
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			bw = new BufferedWriter(fw);
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(content+"\n");
			}

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}
		finally{
			if (bw != null){
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e);
				}
			}
		}

	}

	/**
	 * Prefixes each line with its zero-based position and a space, so ["a","b"] becomes "0 a" and
	 * "1 b"; the file is overwritten.
	 */
	public void writeOutputToFileWithIndex(String fileLocation, ArrayList<String> outputs){
		String content = "This is the content to write into file";
		BufferedWriter bw = null;
		try  {
			File file = new File(fileLocation);
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			bw = new BufferedWriter(fw);
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(new Integer(i).toString() + " " + content+"\n");
			}

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}
		finally{
			if (bw != null){
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e);
				}
			}
		}

	}

	/**
	 * Each line is the string form of TagNames.START, a space, the zero-based index, a space and
	 * the element; the file is overwritten.
	 */
	public void writeOutputToFileWithIndexAndStartPrefix(String fileLocation, ArrayList<String> outputs){
		String content = "This is the content to write into file";
		BufferedWriter bw = null;
		try  {
			File file = new File(fileLocation);
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			bw = new BufferedWriter(fw);
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(TagNames.START.toString() + " " + new Integer(i).toString() + " " +content+"\n");
			}

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}
		finally{
			if (bw != null){
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e);
				}
			}
		}

	}



	/**
	 * Writes to the caller's writer and flushes it but leaves it open; the caller owns the writer
	 * and must close it.
	 */
	public void appendOutputToFile(String fileLocation, ArrayList<String> outputs, boolean isDoClose, BufferedWriter bw){

		String content = "";
		try  {
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(content+"\n");
			}
			bw.flush();

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}

	}

	/**
	 * Opens the FileWriter in append mode, so existing content is kept and the new lines follow
	 * it; the writer is closed in the finally block.
	 */
	public void appendOutputToFile(String fileLocation, ArrayList<String> outputs, boolean isDoClose){
		String content = "This is the content to write into file";
		BufferedWriter bw = null;
		try  {
			File file = new File(fileLocation);
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file.getAbsoluteFile(), true);
			bw = new BufferedWriter(fw);
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(content+"\n");
			}
			bw.flush();

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}
		finally{
			if (bw != null){
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e);
				}
			}
		}

	}


	/**
	 * Elements are written back to back with nothing added between them, so any line breaks must
	 * be part of the strings; the writer is flushed, not closed.
	 */
	public void writeOutputToFile(BufferedWriter bw, ArrayList<String> outputs){
		String content = "This is the content to write into file";
		try  {
			for(int i = 0; i < outputs.size(); i++){
				content = outputs.get(i);
				bw.write(content);
			}
			bw.flush();

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		}

	}

	/**
	 * Creates missing parent directories, then opens the file without append so old content is
	 * replaced. If opening fails, the method logs and returns before writing. If the stream opened
	 * but the PrintWriter did not, the finally block closes the stream and returns. Functions
	 * whose serialization is null or empty are skipped.
	 */
	@SuppressWarnings("resource")
	/**
	 * Persist all FeatureFunctions into a single file. This operation will
	 * overwrite the file, if it already exists.
	 * 
	 * @param ffs
	 * @param fileLocation
	 */
	public void persistFFs(List<IFeatureFunction> ffs, String fileLocation) {
		File file = new File(fileLocation);
		FileOutputStream rawFileStream = null;
		PrintWriter writer = null;
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			rawFileStream = new FileOutputStream(file, false);
			writer = new PrintWriter(rawFileStream);
		} catch(IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
			return;
		} finally {
			if (rawFileStream != null && writer == null) {
				try{
					rawFileStream.close();
					return;
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e);
					return;
				}
			}
		}
		for (IFeatureFunction currentFunction : ffs) {
			String serialized = serializer.serialize(currentFunction);
			if (serialized != null && !serialized.isEmpty()) {
				writer.println(serialized);
			}
		}
		// PrintWriter never throws on write; checkError flushes and reports whether any write
		// failed.
		if (writer.checkError()) {
			LOGGER.error("Error while attempting to write to file: " + fileLocation);
		}
		try{
			writer.close();
			rawFileStream.close();
		} catch (IOException ioEx) {
			ioEx.printStackTrace();
			LOGGER.error(ioEx);
		}
	}
	
	/**
	 * Writes one object with Java serialization, replacing the file. Closing the
	 * ObjectOutputStream also closes the FileOutputStream under it, so fos is closed directly only
	 * when the object stream was never built. Errors are logged, not rethrown.
	 */
	private void persistObjectInFile(Object o, File file){
		
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(file, false);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(o);
		} catch(IOException ioe) {
			ioe.printStackTrace();
			LOGGER.error(ioe);
		} finally{
			if(oos != null){
				try {
					oos.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
					LOGGER.error(ioe);
				}
			}
			else{
				if(fos != null){
					try {
						fos.close();
					} catch (IOException ioe) {
						ioe.printStackTrace();
						LOGGER.error(ioe);
					}
				}
			}
		}
		
	} 
	
	/**
	 * Writes the whole list as a single serialized object after creating parent directories;
	 * readFFListUsingObjectSerialization casts what it reads back to ArrayList.
	 */
	private void persistFFsUsingObjectSerialization(List<IFeatureFunction> ffs, String fileLocation){
		File file = new File(fileLocation);
		file.getAbsoluteFile().getParentFile().mkdirs();
		persistObjectInFile(ffs, file);
	}
	
	/**
	 * Delegates to the text format, not to object serialization.
	 */
	public void persistArrayListOfFFs(List<IFeatureFunction> ffs, String fileLocation){
		persistFFs(ffs, fileLocation);
	}

	/**
	 * Builds baseDirectory, separator, the function's sensitive type, separator, fileName, with
	 * the platform separator; for example base "out", type "T" and name "f" give "out/T/f" on
	 * Unix. The type directory is created if missing, and null is returned when mkdirs fails.
	 */
	public File buildWriteableFileLocation(IFeatureFunction ff, String baseDirectory, String fileName) {
		String directory = baseDirectory + System.getProperty("file.separator") + ff.getSensitiveType();
		File fileDirectory = new File(directory);
		if (!fileDirectory.exists()) {
			boolean createDirResult = fileDirectory.mkdirs();
			if (!createDirResult) {
				LOGGER.error("Unable to create full directory " + directory);
				return null;
			}
		}
		String fullFileName = directory + System.getProperty("file.separator") + fileName;
		return new File(fullFileName);
	}
	
	/**
	 * Persist a single FeatureFunction into a file. This operation will
	 * overwrite the file, if it already exists.
	 * 
	 * @param ff
	 * @param fileLocation
	 */
	public void persistFF(IFeatureFunction ff, String fileLocation, String fileName) {
		// Null means the type directory could not be created, which is already logged.
		File file = buildWriteableFileLocation(ff, fileLocation, fileName);
		if (file == null) {
			return;
		}
		PrintWriter writer = null;
		try {
			// PrintWriter(File) creates the file or truncates it; its FileNotFoundException is
			// caught here as an IOException.
			writer = new PrintWriter(file);
		} catch(IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
			return;
		}
		String serialized = serializer.serialize(ff);
		if (serialized != null && !serialized.isEmpty()) {
			writer.println(serialized);
		}
		if (writer.checkError()) {
			LOGGER.error("Error while attempting to write to file: " + fileLocation);
		}
		writer.close();
		// After close, checkError also reports an IOException raised while closing, because
		// PrintWriter records such errors instead of throwing them.
		if (writer.checkError()) {
			LOGGER.error("Error while attempting to close file: " + fileLocation);
		}
	}
	
	/**
	 * Same directory layout as persistFF, but the function is written with Java object
	 * serialization.
	 */
	public void persistFFUsingObjectSerialization(IFeatureFunction ff, String fileLocation, String fileName){
		File file = buildWriteableFileLocation(ff, fileLocation, fileName);
		persistObjectInFile(ff, file);
	}
	
	/**
	 * Appends ".txt" to the name it writes; readFFsSize opens its argument as given, so a reader
	 * must pass the full name.
	 */
	private void persistFFsSize(Integer i, String fileLocation){
		File file = new File(fileLocation+".txt");
		persistObjectInFile(i, file);
	}
	
	private void persistFFsFileNames(ArrayList<String> fffileNames, String fileLocation){
		File file = new File(fileLocation);
		persistObjectInFile(fffileNames, file);
	}

	/**
	 * Returns the first function found in the file, or null when the file holds none, for instance
	 * only comments. Read errors are rethrown as IOException, and malformed text raises
	 * IllegalArgumentException from deserializeFFList.
	 */
	public IFeatureFunction readFF(String fileLocation) throws IOException {
		List<String> functionLines = null;
		try {
			functionLines = commentSkippingReader.apply(fileLocation);
		} catch (RuntimeIOException runtimeEx) {
			IOException ioEx =  runtimeEx.getIOException();
			ioEx.printStackTrace();
			LOGGER.error(ioEx);
			throw ioEx;
		}
		String fullText = SPACE_JOINER.join(functionLines);
		List<IFeatureFunction> elements = deserializeFFList(fullText);
		if (elements == null || elements.size() == 0) {
			return null;
		} else {
			if (elements.size() > 1) {
				LOGGER.warn("Expected a single FeatureFunction serialized, but found more than one in '" + fileLocation + "'. Will only consider the first element.");
			}
			return elements.get(0);
		}
	}
	
	/**
	 * Returns the index of the '}' that closes the '{' at startPos by tracking nesting depth and
	 * skipping quoted strings whole. It returns -1 for a negative start, a start not on '{', an
	 * unbalanced text or an unterminated quote; startPos must be below the length. For {a{b}"c}"}
	 * starting at 0, the depth goes 1, 2, 1, the quote from 5 to 8 is skipped with its brace, and
	 * the '}' at 9 brings the depth to 0, so 9 is returned.
	 */
	private int findMatchingBracket(String searchString, int startPos) {
		if (startPos < 0) {
			return -1;
		}
		if (searchString.charAt(startPos) != BEGIN) {
			return -1;
		}
		int index = startPos;
		int beginSurplus = 0;
		while (index < searchString.length()) {
			switch(searchString.charAt(index)) {
			case BEGIN:
				beginSurplus++;
				index++;
			break;
			case END:
				beginSurplus--;
				if (beginSurplus == 0) {
					return index;
				} else {
					index++;
					continue;
				}
			// Jumps to the closing quote so that braces inside strings do not change the depth.
			case QUOTE:
				index = findMatchingQuote(searchString, index + 1);
				if (index < 0) {
					return -1;
				}
				index++;
				continue;
			default: 
				index++;
				continue;
			}
		}
		//If no matching closing bracket was found, return -1
		return -1;
	}
	
	/**
	 * Starts just after an opening quote and returns the index of the next quote not preceded by a
	 * backslash. For a\"b" from 0, the backslash at 1 skips the quote at 2, and 4 is returned.
	 * Reaching the end gives -1.
	 */
	private int findMatchingQuote(String searchString, int index) {
		while (index < searchString.length()) {
			char foundChar = searchString.charAt(index);
			if (foundChar == QUOTE) {
				return index;
			} else if (foundChar == CHAR_ESCAPE) {
				index++;
			}
			index++;
		}
		return -1;
	}
	
	/**
	 * A negative index is passed through. When only whitespace remains, the result equals the
	 * length, which ends the loop in deserializeFFList.
	 */
	private int findFirstNonWhitespace(String searchString, int index) {
		if (index < 0) {
			return index;
		}
		while (index < searchString.length() && Character.isWhitespace(searchString.charAt(index))) {
			index++;
		}
		return index;
	}
	
	/**
	 * Reads only the first object in the stream; a different type fails the cast with
	 * ClassCastException. If closing fails in the finally block, that IOException propagates.
	 */
	@SuppressWarnings("resource")
	/**
	 * Reads a single (the first) de-serialized FeatureFunction object from a file.
	 * 
	 * @param fileLocation
	 * @return the first object in the file.
	 * @throws IOException
	 */
	private IFeatureFunction readFFUsingObjectSerialization(String fileLocation) throws IOException, ClassNotFoundException{

		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(fileLocation);
			ois = new ObjectInputStream(fis);
			return (IFeatureFunction) ois.readObject();
		} catch(IOException ioe) {
			ioe.printStackTrace();
			LOGGER.error(ioe);
			throw ioe;
		} catch(ClassNotFoundException c) {
			c.printStackTrace();
			LOGGER.error(c);
			throw c;
		} finally{
			if(ois != null){
				ois.close();
			} else{
				if(fis != null){
					fis.close();
				}
			}
		}

	}

	/**
	 * Tries fileLocation on disk first. If the file is missing, the same string is looked up as a
	 * classpath resource, and FileNotFoundException is thrown when that also fails. The fallback
	 * reader is closed in the finally block, and the joined text is parsed into every function it
	 * holds.
	 */
	public List<IFeatureFunction> readFFList(String fileLocation) throws IOException {
		List<String> functionLines = null;
		try {
			functionLines = commentSkippingReader.apply(fileLocation);
			LOGGER.info("Found file at '" + fileLocation);
		} catch (RuntimeFileNotFoundException fnf) {
			LOGGER.info("Unable to find file at '" + fileLocation + "'; will use contents from jar file instead.");
			System.out.println("Unable to find file at '" + fileLocation + "'; will use contents from jar file instead.");
			BufferedReader altReader = alternateFFPersistReader(fileLocation);
			LOGGER.info("Found file at from alternateFFPersistReader " + fileLocation);
			try {
				functionLines = commentSkippingBufferedReader.apply(altReader);
			} catch (RuntimeIOException runtimeEx) {
				IOException ioEx =  runtimeEx.getIOException();
				throw ioEx;
			} finally {
				if (altReader != null) {
					altReader.close();
				}
			}
		} catch (RuntimeIOException runtimeEx) {
			IOException ioEx =  runtimeEx.getIOException();
			ioEx.printStackTrace();
			LOGGER.error(ioEx);
			throw ioEx;
		}
		return deserializeFFList(SPACE_JOINER.join(functionLines));
	}
	
	/**
	 * Looks the name up through the class loader, so it is relative to the classpath root; the
	 * InputStreamReader decodes with the platform default charset.
	 */
	private BufferedReader alternateFFPersistReader(String fileLocation) throws IOException {
		InputStream resourceStream = FileIO.class.getClassLoader().getResourceAsStream(fileLocation);
		if (resourceStream == null) {
			throw new FileNotFoundException("Unable to find resource '" + fileLocation + "'");
		}
		return new BufferedReader(new InputStreamReader(resourceStream));
	}
	
	/**
	 * Skips whitespace, requires '{', finds the matching '}' and deserializes that inclusive
	 * substring, then repeats after it. Empty or whitespace-only text gives an empty list. "  {x}
	 * {y}" yields the chunks {x} and {y}, but "{x},{y}" throws at the ',' because only whitespace
	 * may sit between chunks.
	 */
	private List<IFeatureFunction> deserializeFFList(String serializationText) {
		List<IFeatureFunction> retVal = new ArrayList<IFeatureFunction>();
		int beginIndex = findFirstNonWhitespace(serializationText, 0);
		while (beginIndex >= 0 && beginIndex < serializationText.length()) {
			if (serializationText.charAt(beginIndex) != BEGIN) {
				String msg = "Unable to de-serialize file contents '" + serializationText + "' into a valid FeatureFunction. Expected '" + BEGIN + "' character."; 
				LOGGER.error(msg);
				throw new IllegalArgumentException(msg);
			}
			int endIndex = findMatchingBracket(serializationText, beginIndex);
			if (endIndex < 0) {
				String msg = "Unable to de-serialize file contents '" + serializationText + "' into a valid List of IFeatureFunction. Could not find matching '" + END + "' for starting character or could not find matching quote-character within the serialized function."; 
				LOGGER.error(msg);
				throw new IllegalArgumentException(msg);
			}
			retVal.add(deserializer.deserialize(serializationText.substring(beginIndex, endIndex + 1)));
			beginIndex = findFirstNonWhitespace(serializationText, endIndex + 1);
		}
		return retVal;
	}

	/**
	 * Opens the configured persisted-function location as a classpath resource, ignoring any path
	 * argument.
	 */
	private BufferedReader alternateFFPersistReader() throws IOException {
		String config = Configuration.getInstance().getPersistedFFLocation();
		return new BufferedReader(new InputStreamReader(FileIO.class.getClassLoader().getResourceAsStream(config)));
	}
	
	/**
	 * When the given path is missing, switches to the configured classpath location rather than
	 * the given name. It logs each function's weight, and the finally block closes every stream it
	 * opened.
	 */
	@SuppressWarnings({ "resource", "unchecked" })
	/**
	 * This de-serializes a List of FeatureFunction from a file in the form of a java Object.
	 * 
	 * @param fileLocation
	 * @return the first single object in the file.
	 * @throws IOException
	 */
	private ArrayList<IFeatureFunction> readFFListUsingObjectSerialization(String fileLocation) throws IOException, ClassNotFoundException{

		FileInputStream fis = null;
		InputStream inpStream = null;
		ObjectInputStream ois = null;
		try {
			LOGGER.info("Calling readFFList with fileLocation "+fileLocation);
			try{
				fis = new FileInputStream(fileLocation);
				ois = new ObjectInputStream(fis);
			}
			catch(FileNotFoundException ex){
				LOGGER.debug("Could not get persistedFeatureFunctions.ser from specified location, trying alternatives ", ex);
				inpStream = FileIO.class.getClassLoader().getResourceAsStream(Configuration.getInstance().getPersistedFFLocation());
				LOGGER.debug("In readFFList persistedFFLocation is "+Configuration.getInstance().getPersistedFFLocation());
				// getResource returns null for a missing resource, so getPath would throw; the
				// catch keeps this debug logging from stopping the read.
				try{
					LOGGER.debug("inputStream path "+FileIO.class.getClassLoader().getResource(Configuration.getInstance().getPersistedFFLocation()).getPath(), ex);
				}
				catch(Exception ex1){
					LOGGER.debug("Error getting resource from name "+ex1);
				}
				if(inpStream != null){
					LOGGER.debug("Got inpStream for persistedFeatureFunctions.ser");
				}
				ois = new ObjectInputStream(inpStream);
			}
			ArrayList<IFeatureFunction> ffs = (ArrayList<IFeatureFunction>) ois.readObject();

			LOGGER.info("ffs size is "+ffs.size()+" ffs are "+ffs);

			for(IFeatureFunction ff : ffs){
				LOGGER.info("FF weight "+ff.getWeight() +" for "+ff.getClass().getSimpleName());
			}
			return ffs;
		} catch(IOException ioe) {
			LOGGER.error(ioe);
			throw ioe;
		} catch(ClassNotFoundException c) {
			LOGGER.error(c);
			throw c;
		} finally{
			if(ois != null){
				ois.close();
			}
			if(fis != null){
				fis.close();
			}
			if(inpStream != null){
				inpStream.close();
			}
		}

	}
	
	/**
	 * Returns the stored Integer, or null on any I/O or class-loading failure, including a missing
	 * file; getRegexTrainedFFs turns null into an IOException.
	 */
	public Integer readFFsSize(String fileLocation){

		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(fileLocation);
			ois = new ObjectInputStream(fis);
			return (Integer) ois.readObject();
		} catch(IOException ioe) {
			ioe.printStackTrace();
			LOGGER.error(ioe);
			return null;
		} catch(ClassNotFoundException c) {
			c.printStackTrace();
			LOGGER.error(c);
			return null;
		} finally{
			if(ois != null){
				try {
					ois.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
					LOGGER.error(ioe);
				}
			}
			else{
				if(fis != null){
					try {
						fis.close();
					} catch (IOException ioe) {
						ioe.printStackTrace();
						LOGGER.error(ioe);
					}
				}
			}
		}

	}
	
	
	/**
	 * listFiles returns null when the path is not a readable directory, and this gives an empty
	 * list. Only regular files directly inside the directory are included, with no recursion, in
	 * the unspecified order that listFiles uses.
	 */
	public List<String> getAbsolutePathsOfFilesInAFolder(String directory){
		
		ArrayList<String> retVal = new ArrayList<String>();
		File[] files = new File(directory).listFiles();
		if (files == null) {
			return retVal;
		}
		
		for (File file : files) {
		    if (file.isFile()) {
		        retVal.add(file.getAbsolutePath());
		    }
		}
		
		return retVal;
		
	}
	
	public ArrayList<IFeatureFunction> getTrainedFFsFromDirectory(String ffsFileLocation, boolean isLocalRun) throws IOException, ClassNotFoundException{
		
		return getTrainedFFsListFromDirectory(ffsFileLocation, isLocalRun);
	}
	
	/**
	 * For a local run the full path is read. Otherwise only the last path element is passed, so
	 * readFFList resolves it against the working directory and then, if absent, as a classpath
	 * resource of that name. Functions with a weight of exactly 0.0 are dropped, and every kept
	 * one has clearMaps called before it is returned.
	 */
	public ArrayList<IFeatureFunction> getTrainedFFsListFromDirectory(String ffsFileLocation, boolean isLocalRun) throws IOException, ClassNotFoundException{
		
		System.out.println("In getTrainedFFsFromDirectory + ffsFileLocation is "+new File(ffsFileLocation).getName()+" "+ffsFileLocation);
		List<IFeatureFunction> ffsList = null;
		if(isLocalRun){
			ffsList = this.readFFList(ffsFileLocation);
		}
		else{
			ffsList = this.readFFList(new File(ffsFileLocation).getName());
		}
			
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>(); 
			
		for(int i=0; i<ffsList.size(); i++){
			IFeatureFunction ff = ffsList.get(i);
				if(ff.getWeight() == 0.0){
					System.out.println("Skipping for weight is zero "+ff.getClass().getSimpleName());
				}
				else{
						LOGGER.debug("Retrieved FF "+ff+" from fileLocation "+ffsFileLocation);
						
						ff.clearMaps();
						// re-initialise the JEXL expression of deserialized F6 functions
						if(ff instanceof F6ExpressionBasedAllPatternsAllWordsOnly1Master){
							F6ExpressionBasedAllPatternsAllWordsOnly1Master f6 = (F6ExpressionBasedAllPatternsAllWordsOnly1Master)ff;
							f6.setJexlExpression();
						}
						fj.add(ff);
				}
		}
			
		return fj;
	}
	
	/**
	 * Returns the twelve fixed functions first, then the persisted ones. The count is read from
	 * ffsFileLocation + "NumberPersisted", and the files are named ffsFileLocation + "0" up to
	 * ffsFileLocation + (count - 1). A count that can't be read throws an IOException.
	 */
	public ArrayList<IFeatureFunction> getRegexTrainedFFs(String ffsFileLocation) throws IOException, ClassNotFoundException{
		
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		
		// These are built with no-argument constructors rather than read from disk, and always
		// take positions 0 to 11 in the result.
		fj.add(new F3AddressStreetNumber());
		fj.add(new F4AddressStreetTitle());
		fj.add(new F5AddressStateName());
		fj.add(new F7StreetName());
		fj.add(new F8CityName1());
		fj.add(new F9CountryName());
		fj.add(new F15AptNumber());
		fj.add(new F16AddressAptTitle());
		fj.add(new F24HashPartFirstNames());
		fj.add(new F25HashPartLastNames());
		fj.add(new F23AddressZipCodeUSUKCanada());
		fj.add(new F28InitialNames());
		
		Integer ffsSize = this.readFFsSize(ffsFileLocation+"NumberPersisted");
		System.out.println("Read Number Persisted "+ffsSize);
		LOGGER.debug("Read Number Persisted "+ffsSize);
		if(ffsSize == null) throw new IOException("Unable to read "+ffsFileLocation+"NumberPersisted");
		
		// With a count of 3, this reads location+"0", location+"1" and location+"2", giving 15
		// entries in all. A file that holds no function makes readFF return null, which is added
		// as it is.
		for(int i=0; i<ffsSize; i++){
			IFeatureFunction ff = this.readFF(ffsFileLocation+new Integer(i).toString());
			fj.add(ff);
		}
		
		return fj;
		
	}
	
	/**
	 * Moves randomly chosen elements out of fullInputs, changing the caller's list, until limit is
	 * reached or the input runs out. With 5 inputs and limit 2, two are returned and three are
	 * left. A limit of 0 gives an empty list, and a negative limit never matches, so every element
	 * is moved. fullInputs must be non-empty when the limit is not 0, or nextInt receives 0 and
	 * throws.
	 */
	public List<String> truncateInputs(List<String> fullInputs, int limit){
		List<String> retVal = new ArrayList<String>();
		while(retVal.size() != limit){
			int index = generateRandomIntegerInRange(fullInputs.size()-1, 0);
			retVal.add(fullInputs.remove(index));
			if(fullInputs.size() == 0){
				break;
			}
		}
		return retVal;
	}
	
	/**
	 * Both ends are inclusive: max 4, min 0 calls nextInt(5) and yields 0 to 4. max must be at
	 * least min, and a new Random is created on each call.
	 */
	public int generateRandomIntegerInRange(int max, int min){
		Random rn = new Random();
		return  min + rn.nextInt(max - min + 1);
	}
	
	/**
	 * Each line must hold "||". The part before it is split on single spaces into the input
	 * tokens, and the part after it gives the tags without the first; "a b||T0 T1 T2" yields [a,
	 * b] and [T1, T2]. Lines are untrimmed, so a leading space gives an empty first token. When
	 * truncation is on, a random subset is used.
	 */
	public XBarsYBars readXBarsYBarsFromFile(String trainingFileLocation, boolean isTruncateTrainingData, int trainingDataTruncateLimit){
		
		System.out.println("In TopicBasedCRFTraining reading training data from file "+trainingFileLocation+" training data truncate limit "+trainingDataTruncateLimit);
		List<String> trainingDatafull = this.readInputsFromFile(trainingFileLocation);
		boolean printTrainingData = false;
		
		List<String> trainingData = new ArrayList<String>();
		if(isTruncateTrainingData){
			trainingData = this.truncateInputs(trainingDatafull, trainingDataTruncateLimit);
		}
		else{
			trainingData = trainingDatafull;
		}
		
		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();
		
		for(int i=0; i<trainingData.size(); i++){
			String tdElement = trainingData.get(i);
			// The bars are escaped because split takes a regular expression in which '|' means
			// alternation; left unescaped, the pattern would match the empty string everywhere.
			String[] inputAndLabel = tdElement.split("\\|\\|");
			
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			
			ArrayList<String> tdElementTagsArrayList = new ArrayList<String>();
			
			// the first tag is skipped
			for(int index=1; index<tdElementTagsArray.length; index++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}
			
			xbars.add(tdElementInputArray);
			
			ybars.add(tdElementTagsArrayList);
				
		   if(printTrainingData){ 
				System.out.println(" xbarss size "+tdElementInputArray.length+ " ybarss size "+tdElementTagsArrayList.size());
			}
			
		   LOGGER.debug(" xbarss size "+tdElementInputArray.length+ " ybarss size "+tdElementTagsArrayList.size());
		}
			
		// Both lists follow the order of trainingData, so xbars.get(i) pairs with ybars.get(i).
		XBarsYBars xBarsYBars = new XBarsYBars();
		xBarsYBars.setXBars(xbars);
		xBarsYBars.setyBars(ybars);
		return xBarsYBars;
		
	}
	
}

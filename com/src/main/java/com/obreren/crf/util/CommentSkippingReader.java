package com.obreren.crf.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
*  Basically a BufferedReader which automatically skips comment lines (lines starting
*  with the given prefix, e.g. #) and empty lines.
* 
*/
public class CommentSkippingReader{

	BufferedReader delegate;
	String commentLine;

	/**
	 * Instances come only from the getInstance factories.
	 */
	private CommentSkippingReader(BufferedReader delegate, String commentLine){
		this.delegate = delegate;
		this.commentLine = commentLine;
		
	}
	
	
	/**
	 * use trim too
	 * @return the next trimmed line that is neither a comment nor empty, or null at end of stream
	 * @throws IOException
	 */
	public String readLine() throws IOException{
		// Returns null at end of stream, never an empty string.
		String retVal = this.delegate.readLine();
		if(retVal==null) return retVal;
		retVal=retVal.trim();
		// Trimming first means indented comment lines and whitespace-only lines are skipped too.
		while(retVal.startsWith(this.commentLine)||retVal.equals("")){
			retVal = this.delegate.readLine();
			if(retVal==null) return retVal;
			retVal=retVal.trim();
		}
		return retVal;
	}
	
	/**
	 * Doesn't trim the lines to remove white space, otherwise exactly similar
	 * @return the next line that is neither a comment nor empty, or null at end of stream
	 * @throws IOException
	 */
	public String readLineNoTrim() throws IOException{
		String retVal = this.delegate.readLine();
		if(retVal==null) return retVal;
		while(true){
			// Without trimming, an indented comment or a line of spaces is returned as content.
			// Only lines that start exactly with the prefix, or are empty, are skipped.
			if(retVal.startsWith(this.commentLine)||retVal.equals(""))
				retVal = this.delegate.readLine();
			else
				break;
			if(retVal==null) return retVal;
		}
	
		return retVal;
	}
	
	/**
	 * Closes the underlying reader.
	 * @throws IOException
	 */
	public void close() throws IOException{
		this.delegate.close();
	}
	
	public static CommentSkippingReader getInstance(InputStream in, String commentLine){
		// Decodes with the platform default charset; use getInstanceUTF8 when the input encoding
		// must be fixed.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		return new CommentSkippingReader(br, commentLine);
	}
	
	public static CommentSkippingReader getInstanceUTF8(InputStream in, String commentLine) throws IOException, UnsupportedEncodingException {
		BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		return new CommentSkippingReader(br, commentLine);
	}
	
	public static CommentSkippingReader getInstanceFileReaderBased(String fileLocation,String commentLine) throws IOException, UnsupportedEncodingException{
		// FileReader also decodes with the platform default charset.
		BufferedReader br = new BufferedReader(new FileReader(fileLocation));
		return new CommentSkippingReader(br, commentLine);
	}
}

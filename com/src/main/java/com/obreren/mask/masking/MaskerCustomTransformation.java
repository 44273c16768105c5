/*
 * Replaces sensitive tokens with values from a remote tokenization service, reached over HTTPS by
 * SOAP or by a JSON REST endpoint. The list entry point picks a path by wsType. Each path sorts a
 * call's tokens into cache hits, tokens to send and tokens left alone, and holds them in
 * previousData/currentData (or their REST twins) until a batch-size or line-count threshold
 * triggers a request. The shared writeOut flag marks that a batch was just sent, and the
 * forceMasking methods send whatever is still pending. Response values are matched to sent tokens
 * by position and may fill the static cache.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskedToken;
import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.interfaces.TokenMarker;
import com.obreren.mask.utils.TokenComparator;
import com.obreren.voltage.client.AuthMethod;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MaskerCustomTransformation {
	/**
	 * Static, so a logger passed to the constructor or setLogger replaces it for every instance.
	 */
	private static Logger logger = Logger.getLogger(MaskerCustomTransformation.class);
	/**
	 * True after a batch was sent or a send failed; the next masking call then promotes
	 * currentData to previousData. It starts true, so the first call promotes an empty CallData.
	 */
	private boolean writeOut = true;
	/**
	 * Line counter supplied by the caller; whenever it is a multiple of batchSizeReadLine the
	 * pending batch is sent regardless of its size.
	 */
	private int linesRead = 0;
	/**
	 * Maximum number of tokens to mask in one batch; it is unboxed by getBatchSize, so it must be
	 * set before masking or a NullPointerException results.
	 */
	private Integer batchSizeWSCall;
    /**
     * Number of lines between forced sends; it is also unboxed, and a value of zero makes the
     * modulo in the batching test throw ArithmeticException.
     */
    private Integer batchSizeReadLine;
	/**
	 * Format, identity, tweak, authMethod and authInfo are written into every
	 * ProtectFormattedDataList request; authMethod is read through value(), so it must be set
	 * before a SOAP send.
	 */
	private String	format;
	private String	identity;
	private String	tweak;
	private AuthMethod	authMethod;
	private String	authInfo;
	/**
	 * Upper bound on entries added to the shared cache; once it is reached, new results are not
	 * stored but existing entries still answer lookups.
	 */
	private Integer cacheSize = 2000;
	/**
	 * Selects the path in maskData: "SOAP", or "RESTful"/"REST", compared ignoring case; any other
	 * value, or null, leaves tokens unmasked.
	 */
	private String wsType;
	/**
	 * Sent as the client field of each REST request body.
	 */
	private String client;
	/**
	 * Path appended to externalWsURL to form the REST tokenization endpoint.
	 */
	private static final String TOKENIZE_PAN="/pan/tokenize";
	/**
	 * For SOAP this is the full endpoint; for REST it is the prefix of TOKENIZE_PAN.
	 */
	private String externalWsURL;

	
	/**
	 * Must be updated before each masking call for the line-count trigger to fire at the intended
	 * lines.
	 */
	public void setLinesRead( final int linesRead ) {
		this.linesRead = linesRead;
	}

	/**
	 * Tokenizes one value with a single getTokenFromPAN request to the URL in param1 of the
	 * options. Returns the first token element of the response, or null when any step in the try
	 * block fails. A response with no token element makes the final get throw
	 * IndexOutOfBoundsException.
	 */
	public String maskData(String str,MaskingOptions maskingOptions) {
		
		List<String> tokenList=null;
		OutputStream reqStream = null;
		BufferedReader bufferedReader = null;
		try {
			SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory
					.getDefault();
			URL url = new URL(maskingOptions.getParam1());
			HttpsURLConnection connection = (HttpsURLConnection) url
					.openConnection();
			connection.setDoOutput(true);
			connection.setSSLSocketFactory(sslSocketFactory);

			connection.setRequestProperty("Content-type",
					"text/xml; charset=utf-8");
			connection
					.setRequestProperty("SOAPAction",
							"http://tokens.example/shield/TokenLookupService/getTokenFromPAN");

			String reqXML = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tok=\"http://tokens.example/shield/TokenLookupService/\"> <soapenv:Header/> <soapenv:Body> <tok:getTokenFromPAN> ";

			
				// Escaped so characters such as < or & in the value cannot change the envelope
				// structure.
				reqXML += "<PAN tokenized=\"?\">" + escapeXml(str) + "</PAN> ";
				
			reqXML += "</tok:getTokenFromPAN> </soapenv:Body> </soapenv:Envelope>";			

			reqStream = connection.getOutputStream();
			reqStream.write(reqXML.getBytes());

			InputStream inputStream = connection.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			bufferedReader = new BufferedReader(
					inputStreamReader);
			String line = null;

			String outputString = "";
			// readLine strips line terminators, so the joined response contains none.
			while ((line = bufferedReader.readLine()) != null) {
				outputString += line;
			}

			tokenList=getTokensFromResponse(outputString);

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(reqStream);
			IOUtils.closeQuietly(bufferedReader);
		}
		return tokenList == null ? null : tokenList.get(0);
	}

	/**
	 * Sends all values in one getTokenFromPAN request, one PAN element per value in list order,
	 * and returns the token texts in response order. The i-th result belongs to the i-th input
	 * only if the service answers in order. Any failure is logged and yields null; an empty list
	 * sends an envelope with no PAN elements.
	 */
	public List<String> maskData(List<String> strs,MaskingOptions mOptions) {
		
		List<String> tokenList=null;
		try {
			SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory
					.getDefault();
			URL url = new URL(mOptions.getParam1());
			HttpsURLConnection connection = (HttpsURLConnection) url
					.openConnection();
			connection.setDoOutput(true);
			connection.setSSLSocketFactory(sslSocketFactory);

			connection.setRequestProperty("Content-type",
					"text/xml; charset=utf-8");
			connection
					.setRequestProperty("SOAPAction",
							"http://tokens.example/shield/TokenLookupService/getTokenFromPAN");

			String reqXML = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tok=\"http://tokens.example/shield/TokenLookupService/\"> <soapenv:Header/> <soapenv:Body> <tok:getTokenFromPAN> ";

			for (String str : strs) {
				reqXML += "<PAN tokenized=\"?\">" + escapeXml(str) + "</PAN> ";
			}
			reqXML += "</tok:getTokenFromPAN> </soapenv:Body> </soapenv:Envelope>";			

			OutputStream reqStream = connection.getOutputStream();
			reqStream.write(reqXML.getBytes());

			InputStream inputStream = connection.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			BufferedReader bufferedReader = new BufferedReader(
					inputStreamReader);
			String line = null;

			String outputString = "";
			while ((line = bufferedReader.readLine()) != null) {
				outputString += line;
			}

			tokenList=getTokensFromResponse(outputString);

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return tokenList;
	}

	// Batched request data for the SOAP services
	class CallData {
		/**
		 * Accumulator handed back to the caller: tokens left as they are and tokens answered from
		 * the cache, plus the masked tokens once a send has run.
		 */
		public List<TokenMarker> otherTokens;
		/**
		 * One element per token to mask, in the same order as toMaskTokens; response values are
		 * matched back by that position.
		 */
		public StringBuffer reqXML;
		public List<TokenMarker> toMaskTokens;
		
		public CallData() {
			otherTokens = new ArrayList<TokenMarker>();
			reqXML = new StringBuffer();
			toMaskTokens = new ArrayList<TokenMarker>();
		}
		
		/**
		 * Appends another call's data after this one's, so the request fragments and toMaskTokens
		 * stay aligned position by position.
		 */
		public void merge( CallData currentData ) {
			otherTokens.addAll(currentData.otherTokens);
			reqXML.append(currentData.reqXML);
			toMaskTokens.addAll(currentData.toMaskTokens);
		}
	}
	//For Voltage Rest services
	class CallDataRest {
		/**
		 * Same roles as in CallData; reqRest holds the values each followed by a comma, e.g.
		 * 1111,2222, for two tokens.
		 */
		public List<TokenMarker> otherTokens;
		public StringBuffer reqRest;
		public List<TokenMarker> toMaskTokens;
		
		public CallDataRest() {
			otherTokens = new ArrayList<TokenMarker>();
			reqRest = new StringBuffer();
			toMaskTokens = new ArrayList<TokenMarker>();
		}
		
		/**
		 * Appends another call's values and tokens after this one's, so the value list and
		 * toMaskTokens stay in the same order.
		 */
		public void merge( CallDataRest currentDataRest ) {
			otherTokens.addAll(currentDataRest.otherTokens);
			reqRest.append(currentDataRest.reqRest);
			if (writeOut == true && reqRest.toString().endsWith(",")) {
				int lastCommaIndex = reqRest.lastIndexOf(",");
				if (lastCommaIndex!=-1) {
					reqRest.deleteCharAt(lastCommaIndex);
				}
			}
			toMaskTokens.addAll(currentDataRest.toMaskTokens);
		}
	}
	
	/**
	 * Endpoint for the SOAP senders, set by maskDataVol and maskData with a URL. A force method
	 * called before either has no URL, and its tokens come back unmasked through the fallback.
	 */
	URL callURL = null;
	/**
	 * Envelope prefix for getTokenFromPAN; each send copies it into a new buffer, so this shared
	 * prefix is never appended to.
	 */
	StringBuffer initialReqXML = new StringBuffer("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tok=\"http://tokens.example/shield/TokenLookupService/\"> <soapenv:Header/> <soapenv:Body> <tok:getTokenFromPAN> "); 
	/**
	 * Envelope prefix for ProtectFormattedDataList, copied the same way for each send.
	 */
	StringBuffer initialReqXMLVol = new StringBuffer("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:vib=\"http://renralia.com/vibesimple\"> <soapenv:Header/> <soapenv:Body> <vib:ProtectFormattedDataList> "); 
	/**
	 * previousData is the batch being built or about to be sent. currentData holds the latest
	 * call's tokens until they are merged into it or, after a send, promoted to become the next
	 * previousData.
	 */
	CallData previousData = new CallData();
	CallData currentData = new CallData();

	/**
	 * Same pair of batches for the REST path.
	 */
	CallDataRest previousDataRest = new CallDataRest();
	CallDataRest currentDataRest = new CallDataRest();
	/**
	 * Controls only whether new results are stored; lookups in the cache run whether or not it is
	 * set.
	 */
	private boolean doCaching;
	private boolean newLine;
	/**
	 * Static, so values cached by one instance answer lookups in every instance; it is keyed by
	 * original token text.
	 */
	static HashMap<String, String> cache = new HashMap<String, String>();
	/**
	 * Static: any instance reading the hostName property sets it, and it fills the Host header of
	 * formatted-data requests.
	 */
	private static String hostName = "";
	
	/**
	 * Builds the set of configured regex ids, then sends the tokens down the SOAP or REST batching
	 * path by wsType. Returns the input list unchanged when wsType matches neither or
	 * externalWsURL is not a valid URL. Otherwise returns what the batching path returns, which
	 * may be the growing accumulator rather than masked output for this call.
	 */
	public List<TokenMarker> maskData(List<TokenMarker> tokens,
			ArrayList<TransformationMetadata> customTransformationObj) {
		HashSet<Integer> tokRegexes = new HashSet<Integer>();
		List<TokenMarker> ret = tokens;

		for (TransformationMetadata customTransform : customTransformationObj) {
			tokRegexes.add(customTransform.getRegexObject().getRegexId());
		}

		try {
			// Parsed even for the REST path, which builds its own URL from externalWsURL, so a
			// malformed value stops both paths.
			URL url = new URL(getExternalWsURL());
			// Choose the web service by its configured type
			if( wsType != null && wsType.equalsIgnoreCase("SOAP") ) {
				ret = maskDataVol(tokens, url, tokRegexes);
			} else if( wsType != null && (wsType.equalsIgnoreCase("RESTful") || wsType.equalsIgnoreCase("REST")) ) {
				ret = maskDataVolRest(tokens, tokRegexes);
			}
		} catch (MalformedURLException e) {
			logger.error(e.getMessage(), e);
			e.printStackTrace();
		}
		return ret;
	}

	// Request body: {"pan":"<pan>,<pan>", "client": "<client>"}
	private static String initialRestReq = "{\"pan\":\"";

	/**
	 * Batches REST tokenization like maskDataVol, but with a comma-joined list of values instead
	 * of XML. Example with batch size 10 and batchSizeReadLine 5: linesRead 3 with 4 new values
	 * merges (4 ≤ 10, 3 % 5 = 3) and returns the accumulator. linesRead 5 with 2 more values sends
	 * the held 4 (5 % 5 = 0), keeps the 2 in currentDataRest and sets writeOut, so the next call
	 * starts from them.
	 */
	private List<TokenMarker> maskDataVolRest(List<TokenMarker> tokens,
			HashSet<Integer> tokRegexes) {
		List<TokenMarker> ret = tokens;
			// Promotes the held-back call data only after a send, so its tokens start the new
			// batch.
			if (writeOut == true) {
				previousDataRest = currentDataRest;
				writeOut = false;
			}
			currentDataRest = new CallDataRest();
			
			//Check cache here and create the request for only the ones not in cache
			for (TokenMarker ctoken : tokens) {
				// A fresh copy for each token, since retainAll narrows it to the configured ids
				// that match this token's types.
				HashSet<Integer> copyTokRegexes = new HashSet<Integer>(tokRegexes);
				HashSet<Integer> regexIds = new HashSet<Integer>();
				
				// Token type ids are mapped to regex ids before being intersected with the
				// configured set.
				for( Integer tokenTypeId : ctoken.getType() ) {
					regexIds.add(BackwardCompatible.mapTokenIdToRegexId(tokenTypeId));
				}
				copyTokRegexes.retainAll(regexIds);
				
				// Only tokens of a configured type are masked; a cache hit is answered at once and
				// never sent.
				if (copyTokRegexes.size() > 0) {
					if (cache.containsKey(ctoken.getOriginalToken())) {
						MaskedToken maskedToken = new MaskedToken(ctoken,
								cache.get(ctoken.getOriginalToken()));
						//Add it otherTokens list in the same place as the the masked list is used as an accumulator
						currentDataRest.otherTokens.add(maskedToken);
					} else {
						// Each value gets a trailing comma; the last one is removed when the
						// request is built.
						currentDataRest.reqRest.append(ctoken.getToken().toString()+",");
						currentDataRest.toMaskTokens.add(ctoken);
					}
				} else {
					//Add it to 'otherTokens'
					currentDataRest.otherTokens.add(ctoken);
				}
			}
			
			// Counts only tokens still to be sent; cached and non-matching tokens never count
			// toward the batch size.
			int totalTokensToMask = previousDataRest.toMaskTokens.size()
					+ currentDataRest.toMaskTokens.size();
			// Merging needs both room in the batch and a line count that is not a multiple of
			// batchSizeReadLine; otherwise the earlier batch is sent without this call's tokens.
			if (totalTokensToMask <= getBatchSize()
					&& linesRead % batchSizeReadLine != 0) {
				previousDataRest.merge(currentDataRest);
				ret = previousDataRest.otherTokens;
			} else {
				// When nothing in the earlier batch needs masking, its accumulator is returned and
				// no request is made.
				ret = previousDataRest.otherTokens;
				if (previousDataRest.toMaskTokens.size()>0) {
					StringBuffer reqRest = new StringBuffer(initialRestReq);
					reqRest.append(previousDataRest.reqRest);
					// Removes the trailing comma, so {"pan":"1111,2222, becomes {"pan":"1111,2222
					// before the client field closes the object.
					int lastCommaIndex = reqRest.lastIndexOf(",");
					if (lastCommaIndex!=-1) {
						reqRest.deleteCharAt(lastCommaIndex);
					}
					reqRest.append("\", \"client\": \""+client+"\"}");
					ret = maskDataInternalVolRest(reqRest, previousDataRest.toMaskTokens, previousDataRest.otherTokens);
				}
				writeOut = true;
			}
		return ret;
	}

	//Rest call for Voltage
	private List<TokenMarker> maskDataInternalVolRest(StringBuffer reqRest,
			List<TokenMarker> toMaskTokens, List<TokenMarker> otherTokens) {
		HttpsURLConnection conn=null;
		DataOutputStream out =null;
		BufferedReader read =null;
		try {
			
			// POSTs the JSON body, reads the whole response, parses it into a map and appends one
			// MaskedToken per returned value to otherTokens. On any exception the unmasked
			// toMaskTokens are appended instead and writeOut is set, so the next call starts a new
			// batch.
			URL url = new URL(externalWsURL + TOKENIZE_PAN);
		    conn = (HttpsURLConnection) url.openConnection(); 
		    conn.setRequestMethod("POST");
		    conn.addRequestProperty("Content-Type", "application/json");
		    conn.setDoOutput(true);
		    conn.setDoInput(true);
		    out = new DataOutputStream(conn.getOutputStream());
		    out.write(reqRest.toString().getBytes());           
		    // A response code of 400 or more makes getInputStream throw IOException, which leads
		    // to the fallback in the catch block.
		    logger.debug("Response code is " + conn.getResponseCode());
		    read =new BufferedReader(new InputStreamReader(conn.getInputStream()));
		    String query =null;
		    StringBuilder sb = new StringBuilder();
		    while((query=read.readLine())!=null){
		        sb.append(query);
		    }
		    HashMap<String, Object> map=new HashMap<String , Object>();
		    ObjectMapper mapper=new ObjectMapper();
		    // A body that is not a JSON object makes Jackson throw, which also leads to the
		    // fallback.
		    map=mapper.readValue(sb.toString(), new TypeReference<Map<String, Object>>(){});
		    
		    otherTokens = getTokensFromResponseVolRest(map, otherTokens, toMaskTokens);
			// The masked tokens were appended after the others, so sorting with TokenComparator
			// merges them back into the comparator's order.
			Collections.sort(otherTokens, new TokenComparator());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			otherTokens.addAll(toMaskTokens);
			writeOut = true;
		}finally{
			// Each resource is closed in its own try, so a failure closing one does not skip the
			// others.
			try {
				if(out!=null){
					out.close();
				}
			} catch (Exception e) {
					logger.error(e.getMessage(), e);
			}
			try {
				if(read!=null){
					read.close();
				}
			} catch (Exception e) {
					logger.error(e.getMessage(), e);
			}
			try {
			if(conn!=null){
				conn.disconnect();
			}
			} catch (Exception e) {
					logger.error(e.getMessage(), e);
			}
		}
		return otherTokens;
	}
	
	/**
	 * Response key holding the comma-joined masked values.
	 */
	public static String getTokenizedPan() {
		return TOKENIZED_PAN;
	}
	private static final String TOKENIZED_PAN = "tokenizedPan";
	/**
	 * Sent as the User-Agent header on formatted-data SOAP requests.
	 */
	private static final String USER_AGENT="Jakarta Commons-HttpClient/3.1";

	/**
	 * Splits the tokenizedPan value on commas and pairs the i-th piece with the i-th token sent,
	 * so the service must return values in request order. A missing key makes split throw
	 * NullPointerException, and more pieces than tokens throws IndexOutOfBoundsException; the
	 * caller catches either and falls back to unmasked tokens.
	 */
	private List<TokenMarker> getTokensFromResponseVolRest(HashMap<String, Object>map, List<TokenMarker> otherTokens, List<TokenMarker> toMaskTokens)
	{
		logger.debug("Response Tokenized Pan : "+map.get(getTokenizedPan()));
		MaskedToken maskedToken = null;
		String maskedTokens[] =((String) map.get(getTokenizedPan())).split(",");
		for(int i=0;i<maskedTokens.length;i++)
		{
			String maskedValue=maskedTokens[i];
			logger.debug("Tokenized Value : "+maskedValue);
			maskedToken = new MaskedToken(toMaskTokens.get(i),maskedValue);
			otherTokens.add(maskedToken);
			// Stores only while below cacheSize; with cacheSize 2000 and 2000 entries, later
			// values are not cached.
			if( doCaching && cache.size()< cacheSize && !cache.containsKey(toMaskTokens.get(i)) ){
				synchronized (cache) {
					cache.put(toMaskTokens.get(i).getOriginalToken(), maskedValue);
				}
			}
		}
		return otherTokens;
	}
	
	/**
	 * Batches SOAP formatted-data requests. Tokens of a configured type become dataIn elements
	 * unless cached. When the batch would exceed the batch size, or linesRead is a multiple of
	 * batchSizeReadLine, the earlier batch is wrapped with the format, identity, tweak and
	 * authentication fields and sent, and this call's tokens wait for the next batch.
	 */
	private List<TokenMarker> maskDataVol(List<TokenMarker> tokens, URL url, HashSet<Integer> tokRegexes) {
		List<TokenMarker> ret = tokens;
		this.callURL = url;
			if (writeOut == true) {
				previousData = currentData;
				writeOut = false;
			}
			currentData = new CallData();;
			
			//Check cache here and create the request for only the ones not in cache
			for (TokenMarker ctoken : tokens) {
				HashSet<Integer> copyTokRegexes = new HashSet<Integer>(tokRegexes);
				HashSet<Integer> regexIds = new HashSet<Integer>();
				
				for( Integer tokenTypeId : ctoken.getType() ) {
					regexIds.add(BackwardCompatible.mapTokenIdToRegexId(tokenTypeId));
				}
				copyTokRegexes.retainAll(regexIds);
				
				if (copyTokRegexes.size() > 0) {
					if (cache.containsKey(ctoken.getOriginalToken())) {
						MaskedToken maskedToken = new MaskedToken(ctoken,
								cache.get(ctoken.getOriginalToken()));
						//Add it otherTokens list in the same place as the the masked list is used as an accumulator
						currentData.otherTokens.add(maskedToken);
					} else {
						
						// Escaped so the token text stays element content.
						currentData.reqXML.append("<dataIn>"+escapeXml(ctoken.getToken().toString())+"</dataIn> ");
						currentData.toMaskTokens.add(ctoken);
					}
				} else {
					//Add it to 'otherTokens'
					currentData.otherTokens.add(ctoken);
				}
			}
			
			int totalTokensToMask = previousData.toMaskTokens.size()
					+ currentData.toMaskTokens.size();
			if (totalTokensToMask <= getBatchSize()
					&& linesRead % batchSizeReadLine != 0) {
				previousData.merge(currentData);
				ret = previousData.otherTokens;
			} else {
				// The configured fields follow the dataIn list in a fixed order inside
				// ProtectFormattedDataList.
				StringBuffer reqXML = new StringBuffer(initialReqXMLVol);
				reqXML.append(previousData.reqXML);
				reqXML.append("<format>"+format+"</format> ");
				reqXML.append("<identity>"+identity+"</identity> ");
				reqXML.append("<tweak>"+tweak+"</tweak> ");
				reqXML.append("<authMethod>"+authMethod.value()+"</authMethod> ");
				reqXML.append("<authInfo>"+authInfo+"</authInfo> ");
				reqXML.append("</vib:ProtectFormattedDataList> </soapenv:Body> </soapenv:Envelope>");
				ret = maskDataInternalVol(reqXML, previousData.toMaskTokens, previousData.otherTokens);
				writeOut = true;
			}
		return ret;
	}
	
	/**
	 * Same batching as maskDataVol, but for getTokenFromPAN with PAN elements sent to the given
	 * URL; the request carries only the PAN elements.
	 */
	public List<TokenMarker> maskData(List<TokenMarker> tokens, URL url, HashSet<Integer> tokRegexes) {
		List<TokenMarker> ret = tokens;
		this.callURL = url;
			if (writeOut == true) {
				previousData = currentData;
				writeOut = false;
			}
			currentData = new CallData();;
			
			//Check cache here and create the request for only the ones not in cache
			for (TokenMarker ctoken : tokens) {
				HashSet<Integer> copyTokRegexes = new HashSet<Integer>(tokRegexes);
				HashSet<Integer> regexIds = new HashSet<Integer>();
				
				for( Integer tokenTypeId : ctoken.getType() ) {
					regexIds.add(BackwardCompatible.mapTokenIdToRegexId(tokenTypeId));
				}
				copyTokRegexes.retainAll(regexIds);
				
				if (copyTokRegexes.size() > 0) {
					if (cache.containsKey(ctoken.getOriginalToken())) {
						MaskedToken maskedToken = new MaskedToken(ctoken,
								cache.get(ctoken.getOriginalToken()));
						//Add it otherTokens list in the same place as the the masked list is used as an accumulator
						currentData.otherTokens.add(maskedToken);
					} else {
						
						currentData.reqXML.append("<PAN tokenized=\"?\">" + escapeXml(ctoken.getToken().toString()) + "</PAN> ");
						currentData.toMaskTokens.add(ctoken);
					}
				} else {
					//Add it to 'otherTokens'
					currentData.otherTokens.add(ctoken);
				}
			}
			
			int totalTokensToMask = previousData.toMaskTokens.size()
					+ currentData.toMaskTokens.size();
			if (totalTokensToMask <= getBatchSize()
					&& linesRead % batchSizeReadLine != 0) {
				previousData.merge(currentData);
				ret = previousData.otherTokens;
			} else {
				StringBuffer reqXML = new StringBuffer(initialReqXML);
				reqXML.append(previousData.reqXML);
				// The closing tags complete the envelope opened by the copied prefix.
				reqXML.append("</tok:getTokenFromPAN> </soapenv:Body> </soapenv:Envelope>");
				ret = maskDataInternal(reqXML.toString(), previousData.toMaskTokens, previousData.otherTokens);
				writeOut = true;
			}
		return ret;
	}
	
	public List<TokenMarker> maskData(List<TokenMarker> tokens, MaskingOptions mOptions, Integer tokRegId )
	{
		return null;
	}

	/**
	 * Sends whatever is pending at the end of input. If the last call ended with a send, the
	 * held-back currentData is promoted first; otherwise the accumulating previousData is sent. A
	 * request is made even when nothing is left to mask, and callURL must already be set.
	 */
	public List<TokenMarker> forceMasking() {
		
		List<TokenMarker> ret;
		StringBuffer reqXML = new StringBuffer(initialReqXML);
		if (writeOut == true) {
			previousData = currentData;
			writeOut = false;
		}
		reqXML.append(previousData.reqXML);
		reqXML.append("</tok:getTokenFromPAN> </soapenv:Body> </soapenv:Envelope>");
		ret = maskDataInternal(reqXML.toString(), previousData.toMaskTokens, previousData.otherTokens);
		return ret;
	}

	/**
	 * Same end-of-input send for the formatted-data request; authMethod must be set, since value()
	 * is called on it.
	 */
	public List<TokenMarker> forceMaskingVol() {
		
		List<TokenMarker> ret;
		StringBuffer reqXML = new StringBuffer(initialReqXMLVol);
		if (writeOut == true) {
			previousData = currentData;
			writeOut = false;
		}
		reqXML.append(previousData.reqXML);
		reqXML.append("<format>"+format+"</format> ");
		reqXML.append("<identity>"+identity+"</identity> ");
		reqXML.append("<tweak>"+tweak+"</tweak> ");
		reqXML.append("<authMethod>"+authMethod.value()+"</authMethod> ");
		reqXML.append("<authInfo>"+authInfo+"</authInfo> ");
		reqXML.append("</vib:ProtectFormattedDataList> </soapenv:Body> </soapenv:Envelope>");
		ret = maskDataInternalVol(reqXML, previousData.toMaskTokens, previousData.otherTokens);
		return ret;
	}
	
	/**
	 * End-of-input send for REST; unlike the SOAP variants it makes no request when no token is
	 * pending and just returns the accumulator.
	 */
	public List<TokenMarker> forceMaskingVolRest() {
		
		List<TokenMarker> ret;
		if (writeOut == true) {
			previousDataRest = currentDataRest;
			writeOut = false;
		}
		
			ret = previousDataRest.otherTokens;
			if (previousDataRest.toMaskTokens.size()>0) {
				StringBuffer reqRest = new StringBuffer(initialRestReq);
				reqRest.append(previousDataRest.reqRest);
				// Only a trailing comma is removed; e.g. 1111,2222, becomes 1111,2222.
				if (reqRest.toString().endsWith(",")) {
					int lastCommaIndex = reqRest.lastIndexOf(",");
					if (lastCommaIndex!=-1) {
						reqRest.deleteCharAt(lastCommaIndex);
					}
				}
				
				reqRest.append("\", \"client\": \""+client+"\"}");
				ret = maskDataInternalVolRest(reqRest, previousDataRest.toMaskTokens, previousDataRest.otherTokens);	
			} 
		return ret;
	}
	
	/**
	 * Sends a getTokenFromPAN envelope to callURL, joins the response lines, appends one
	 * MaskedToken per token element to otherTokens and sorts. On any failure, including a null
	 * callURL or an unparseable response, the unmasked tokens are appended and writeOut is set, so
	 * batching restarts.
	 */
	private List<TokenMarker> maskDataInternal(String reqXML,
			List<TokenMarker> toMaskTokens,
			List<TokenMarker> otherTokens) {
		HttpsURLConnection connection = null;
		OutputStream reqStream = null;
		BufferedReader bufferedReader = null;
		try {
			SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory
					.getDefault();
			connection = (HttpsURLConnection) this.callURL
					.openConnection();
			connection.setDoOutput(true);
			connection.setSSLSocketFactory(sslSocketFactory);

			connection.setRequestProperty("Content-type",
					"text/xml; charset=utf-8");
			connection
					.setRequestProperty("SOAPAction",
							"http://tokens.example/shield/TokenLookupService/getTokenFromPAN");

			reqStream = connection.getOutputStream();
			reqStream.write(reqXML.getBytes());

			InputStream inputStream = connection.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			bufferedReader = new BufferedReader(
					inputStreamReader);
			String line = null;

			String outputString = "";
			while ((line = bufferedReader.readLine()) != null) {
				outputString += line;
			}

			otherTokens = getTokensFromResponse(outputString,
					otherTokens,
					toMaskTokens);
			Collections.sort(otherTokens, new TokenComparator());

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			otherTokens.addAll(toMaskTokens);
			writeOut = true;
		} finally {
			// closeQuietly ignores null arguments and close errors, so it is called whether or not
			// the streams were opened.
			IOUtils.closeQuietly(reqStream);
			IOUtils.closeQuietly(bufferedReader);
			if (connection != null) {
				connection.disconnect();
			}
		}
		return otherTokens;
	}

	/**
	 * Same flow as maskDataInternal for ProtectFormattedDataList, reading dataOut elements
	 * instead; the extra headers carry the shared host name and a fixed User-Agent.
	 */
	private List<TokenMarker> maskDataInternalVol(StringBuffer reqXML,
			List<TokenMarker> toMaskTokens,
			List<TokenMarker> otherTokens) {
		
		HttpsURLConnection connection = null;
		OutputStream reqStream = null;
		BufferedReader bufferedReader = null;
		try {
			logger.debug("Request : "+reqXML);
			SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory
					.getDefault();
			connection = (HttpsURLConnection) this.callURL
					.openConnection();
			connection.setDoOutput(true);
			connection.setSSLSocketFactory(sslSocketFactory);

			connection.setRequestProperty("POST", "https://"+hostName+":443/vibesimple/services/VibeSimpleSOAP HTTP/1.1");
			connection.setRequestProperty("Content-type",
			"text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction",
			"http://renralia.com/vibesimple/ProtectFormattedDataList");
			connection.setRequestProperty("User-Agent", USER_AGENT);
			connection.setRequestProperty("Host", hostName);
			connection
					.setRequestProperty("Content-length",
							String.valueOf(reqXML.length()));
			reqStream = connection.getOutputStream();
			reqStream.write(reqXML.toString().getBytes());
			logger.debug("Request Stream :"+reqStream.toString());
			InputStream inputStream = connection.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			bufferedReader = new BufferedReader(
					inputStreamReader);
			String line = null;

			String outputString = "";
			while ((line = bufferedReader.readLine()) != null) {
				outputString += line;
			}

			otherTokens = getTokensFromResponseVol(outputString,
					otherTokens,
					toMaskTokens);
			Collections.sort(otherTokens, new TokenComparator());

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			otherTokens.addAll(toMaskTokens);
			writeOut = true;
		} finally {
			IOUtils.closeQuietly(reqStream);
			IOUtils.closeQuietly(bufferedReader);
			if (connection != null) {
				connection.disconnect();
			}
		}
		return otherTokens;
	}
	
	/**
	 * Pairs the i-th dataOut element with the i-th token sent, so the service must answer in
	 * request order. Extra elements throw IndexOutOfBoundsException; fewer elements leave the
	 * later tokens out of the returned list.
	 */
	private List<TokenMarker> getTokensFromResponseVol(String outputString, 
			List<TokenMarker> list, List<TokenMarker> toMaskTokens) {
		logger.debug("Response : "+outputString);
		MaskedToken maskedToken = null;
		Document document = parseXmlFile(outputString);
		NodeList nodeLst = document.getElementsByTagName("dataOut");
		for (int i=0; i<nodeLst.getLength(); i++) {
			String maskedValue = nodeLst.item(i).getTextContent();
			logger.debug("Tokenized Value : "+maskedValue);
			maskedToken = new MaskedToken(toMaskTokens.get(i),maskedValue);
			list.add(maskedToken);
			if( doCaching && cache.size()< cacheSize && !cache.containsKey(toMaskTokens.get(i)) ){
				synchronized (cache) {
					cache.put(toMaskTokens.get(i).getOriginalToken(), maskedValue);
				}
			}
		}
		return list;
	}
	
	/**
	 * Pairs token elements with the sent tokens by position, as the formatted-data parser does; it
	 * caches without checking for an existing key, so a repeated token overwrites the earlier
	 * value.
	 */
	private List<TokenMarker> getTokensFromResponse(String outputString, 
			List<TokenMarker> list, List<TokenMarker> toMaskTokens) {
		MaskedToken maskedToken = null;
		Document document = parseXmlFile(outputString);
		NodeList nodeLst = document.getElementsByTagName("token");
		for (int i=0; i<nodeLst.getLength(); i++) {
			String maskedValue = nodeLst.item(i).getTextContent();
			maskedToken = new MaskedToken(toMaskTokens.get(i),maskedValue);
			list.add(maskedToken);
			if( doCaching && cache.size()< cacheSize ){
				cache.put(toMaskTokens.get(i).getOriginalToken(), maskedValue);
				}
		}
		return list;
	}
	
	/**
	 * Collects the text of every token element in document order; a response without any yields an
	 * empty list.
	 */
	private List<String> getTokensFromResponse(String outputString) {
		List<String> tokenList=new ArrayList<String>();
		Document document = parseXmlFile(outputString);
		NodeList nodeLst = document.getElementsByTagName("token");
		for (int i=0; i<nodeLst.getLength(); i++) {
			String token = nodeLst.item(i).getTextContent();
			tokenList.add(token);
		}
		return tokenList;
	}
	
	/**
	 * Wraps parser setup, syntax and read errors in RuntimeException, so callers that catch
	 * Exception treat a bad response like a failed call.
	 */
	private static Document parseXmlFile(String in) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Responses never need a DOCTYPE; refusing it blocks external entities
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource(new StringReader(in));
            return db.parse(is);
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

	// Escapes a value placed as element text in a request
	public static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first; otherwise the & inside the entities added later would be escaped
		// again. Example: a<b&c becomes a&lt;b&amp;c. A null value returns null.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * True when the last masking call ended with a send or a failed send, so the next call starts
	 * a new batch.
	 */
	public boolean writeOut() {
		return writeOut;
	}
	/**
	 * Each setting is read only when its property is present; an absent one keeps the field's
	 * initial value, such as cacheSize 2000, doCaching false or null batch sizes. A non-numeric
	 * size property makes parseInt throw NumberFormatException out of the constructor.
	 */
	public MaskerCustomTransformation( Properties props, Logger log ) throws Exception {
		if (props != null){
			if (props.getProperty("batchSizeWSCall") != null)
				this.batchSizeWSCall = Integer.parseInt(props.getProperty("batchSizeWSCall", "10"));
            if (props.getProperty("batchSizeReadLine") != null)
                this.batchSizeReadLine = Integer.parseInt(props.getProperty("batchSizeReadLine", "10"));
			if (props.getProperty("cachingFlag") != null)
				this.doCaching = Boolean.parseBoolean(props.getProperty("cachingFlag", "false"));
			if (props.getProperty("cacheEntriesSize") != null)
				this.cacheSize = Integer.parseInt(props.getProperty("cacheEntriesSize", "2000"));
			if (props.getProperty("format") != null)
				this.format = props.getProperty("format", "").trim();
			if (props.getProperty("identity") != null)
				this.identity = props.getProperty("identity", "").trim();
			if (props.getProperty("tweak") != null)
				this.tweak = props.getProperty("tweak", "").trim();
			if (props.getProperty("authMethod") != null)
				this.authMethod = AuthMethod.fromValue(props.getProperty("authMethod", "").trim());
			if (props.getProperty("authInfo") != null)
				this.authInfo = props.getProperty("authInfo", "").trim();
			if (props.getProperty("hostName") != null)
				this.hostName = props.getProperty("hostName", "").trim();
			if (props.getProperty("wsType") != null) {
				this.setWsType((props.getProperty("wsType", "").trim()));
			}
			if (props.getProperty("client") != null) {
				this.setClient((props.getProperty("client", "").trim()));
			}
			if (props.getProperty("externalWsURL") != null) {
				this.setExternalWsURL((props.getProperty("externalWsURL", "").trim()));
			}
		}
		// A non-null logger replaces the shared static one.
		if (log != null){
			this.logger = log;
		}
	}
	
	/**
	 * Sets the batch limit and gives getBatchSize a value when no property supplied one.
	 */
	public void setBatchSize(int batchSize) {
		batchSizeWSCall = batchSize;
	}

	/**
	 * Throws NullPointerException when no batch size was configured, because the Integer field is
	 * unboxed.
	 */
	public int getBatchSize() {
		return batchSizeWSCall;
	}

	public void setDoCaching( boolean doCaching ) {
		this.doCaching = doCaching;
	}

	public boolean isDoCaching() {
		return this.doCaching;
	}
	
	public void setLogger(Logger log){
		if(log != null)
			logger = log;
	}

	public void setNewLine( boolean newLine ) {
		this.newLine = newLine;
	}
		
	public boolean isNewLine() {
		return this.newLine;
	}

	/**
	 * This value is the divisor in the line-count test, so it must be non-zero before masking.
	 */
	public void setBatchSizeReadLine(int batchSizeReadLine) {
		this.batchSizeReadLine = batchSizeReadLine;
	}
	
	public String getWsType() {
		return wsType;
	}

	public void setWsType(String wsType) {
		this.wsType = wsType;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getExternalWsURL() {
		return externalWsURL;
	}

	public void setExternalWsURL(String externalWsURL) {
		this.externalWsURL = externalWsURL;
	}
	
}

/*
 * Keeps masking consistent, so that the same sensitive value under the same masking option and
 * regex always yields the replacement stored the first time. When the params carry a
 * consistent-masking object, getMask hands the work to it. Otherwise, and only when the engine is
 * "couchbase", the constructor connects to Couchbase and loads the transformation-id map.
 * getConsistentValue hashes the option dump plus the regex id and maps that hash to a serial id,
 * allocating one in addTrfmnID when it is new. It then salts and hashes the value, builds a
 * domain:id:value key, and reads the store or writes to it.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.keyvaluestore.CouchbaseImpl;
import com.obreren.keyvaluestore.IConsistentMaskingStore;
import com.obreren.keyvaluestore.KeyValueStore;
import com.obreren.mask.masking.MaskParams;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConsistentNoSQLMaskingAlgoImpl implements
		ConsistentMaskingAlgorithm {
	private static Logger logger = Logger
			.getLogger(ConsistentNoSQLMaskingAlgoImpl.class);

	/**
	 * Maps each transformation hash string to its serial id as text; it is loaded from the store
	 * and is updated or fully reloaded by addTrfmnID.
	 */
	private Map<String, Object> trfmnIDMap;
	private KeyValueStore kvStore = null;
	private String domainId;
	private boolean debugMode;
	private IConsistentMaskingStore cmObject;
	private String cmEngine;
	/**
	 * Set only on the Couchbase path, and false otherwise; the same flag is passed to every get
	 * and set so that keys are read the way they were written.
	 */
	private boolean multiplexKeys;

	public ConsistentNoSQLMaskingAlgoImpl(MaskParams params, boolean multiplexKeys, String cmEngine) {
		this.domainId = params.getDomain();
		this.debugMode = params.isDebugMode();
		this.cmObject = params.getConsistentMaskingObject();
		this.cmEngine = cmEngine;

		// Without an external consistent masking store, Couchbase is used
		// directly.
		if (cmObject == null) {
			// Any other engine name, with no external store, leaves kvStore and trfmnIDMap unset.
			if ("couchbase".equalsIgnoreCase(cmEngine)) {
				// This is to be done only if indigenous consistent masking has
				// to be used
				this.multiplexKeys = multiplexKeys;
				initNoSQL(params.getCouchURL());
				trfmnIDMap = getTransformationSerialIDs();
			}
		}
	}

	@Override
	public String getMask(String tokenToReplace, String maskedValue,
			TransformationMetadata tMetaData) {
		// An external store, when present, takes priority over the Couchbase path for every token.
		if (cmObject != null) {
			return cmObject.getConsistentValue(tokenToReplace, maskedValue,
					tMetaData);
		} else {
			// We are here for Indigenous consistent Masking.
			return getConsistentValue(
					tokenToReplace,
					maskedValue,
					String.valueOf(tMetaData.getRegexObject().getRegexId()),
					tMetaData.getMaskingOption());

		}
	}

	private String getConsistentValue(String sensitiveData,
			String replacement, String regex, MaskingOptions maskingOption) {
		String possibleConsistentValue = null;
		String consistentValue = null;
		// The key is the Java hashCode of the option dump followed by the regex id, so a different
		// option or regex yields a different transformation.
		String trfmnStr = DgHash.hashTransformationID(maskingOption
				.dump() + regex);
		logger.debug("maskingOption: " + maskingOption + regex);
		logger.debug("transformation Map : " + trfmnIDMap);
		String trfID = (String) trfmnIDMap.get(trfmnStr);
		if (trfID == null) {
			// It is expected that this has to be called fewer number of
			// times as compared to fetching value for a already present
			// transformation ID
			trfID = addTrfmnID(trfmnStr);
		}

		// The same value in the same domain always hashes to the same text, which is what lets a
		// later call find the stored replacement.
		String obfuscatedData = obfuscate(sensitiveData, domainId);

		String kvStoreKey = constructKey(domainId, trfID, obfuscatedData,
				debugMode);

		consistentValue = kvStore.get(kvStoreKey, obfuscatedData,
				multiplexKeys);

		// On a miss the masked value supplied by the caller becomes the candidate that is stored.
		if (consistentValue == null) {
			if (debugMode) {
				logger.info("Consistent Miss for: " + kvStoreKey
						+ ", generating new value: ");
			}
			possibleConsistentValue = replacement;
			// A false result means nothing was written; the else branch then rereads the key so
			// that every caller returns one common value.
			if (kvStore.set(kvStoreKey, obfuscatedData,
					possibleConsistentValue, multiplexKeys, 1)) {
				consistentValue = possibleConsistentValue;
			} else {
				// Another caller stored a value first, so that value is the consistent one.
				consistentValue = kvStore.get(kvStoreKey, obfuscatedData,
						multiplexKeys);
			}
		}

		return consistentValue;
	}

	private String obfuscate(String sensitiveData, String domainID) {
		if (debugMode) {
			// In debug mode the raw value goes into the key unhashed.
			return sensitiveData;
		}
		// The salt depends only on the domain, so one value yields different hashes in different
		// domains but a stable hash within a domain.
		final String salt = DgHash.generateSalt(domainID);

		return DgHash.hashDataValue(salt + sensitiveData);
	}

	private String constructKey(String domainID, String transformationID,
			String obfuscatedData, boolean debugMode) {
		// For example, domain "d1" with id "3" yields "d1:3:" followed by a bucket number from 0
		// to 4999999, in place of the full hash.
		if (multiplexKeys) {
			return domainID + ":" + transformationID + ":"
					+ DgHash.multiplexer(obfuscatedData);
		} else {
			return domainID + ":" + transformationID + ":" + obfuscatedData;
		}
	}

	private String addTrfmnID(String trfmnStr) {
		// This needs a KV store application instance
		kvStore.append("dg:trfmnIDs", trfmnStr + ",");
		String counter = "" + kvStore.incr("dg:trfmn_counter", 1);
		// This set fails when another process has already mapped the same string; the map is then
		// reloaded from the store so that this instance uses the id that process wrote.
		if (kvStore.set(trfmnStr, counter)) {
			trfmnIDMap.put(trfmnStr, counter);
		} else {
			logger.error("Race collision for key: " + trfmnStr);
			// The data in the kv store may have been updated meanwhile, so
			// reload the transformation ids.
			trfmnIDMap = getTransformationSerialIDs();

			counter = (String) trfmnIDMap.get(trfmnStr);
		}
		logger.debug("Added transformation id: " + counter
				+ " for transformation Str: " + trfmnStr);
		// The counter can only be null here after a failed set followed by a reload that still
		// lacks the string.
		if (counter == null)
			throw new IllegalStateException(
					"Consistency seems to have been voilated on NOSQL end");
		return counter;
	}

	private boolean initNoSQL(String serverUrl) {

		try {
			List<URI> uris = getCMServersAsURIList(serverUrl);
			// Shuffling gives each instance a random first server, so connections spread across
			// the list.
			if (uris.size() > 0) {
				// Randomize the startup list of the client connection so that
				// no single server is always chosen first.
				Collections.shuffle(uris);
			}
			logger.debug("List Head: " + uris.get(0));
			kvStore = new CouchbaseImpl(uris, "default", "");
			return true;
		} catch (URISyntaxException e1) {
			logger.error("Incorrect URL for key value store");
		} catch (IOException e1) {
			logger.error("Cannot connect to key value store");
			e1.printStackTrace();
		}
		return false;
	}

	public List<URI> getCMServersAsURIList(String cmServersStr)
			throws URISyntaxException {

		logger.debug("CMServerStr: " + cmServersStr);
		// A limit of -1 keeps trailing empty entries, and the blank check below then drops them.
		String[] cmServers = cmServersStr.split(",", -1);
		List<URI> listUris = new LinkedList<URI>();
		for (String server : cmServers) {
			server = server.trim();
			if (!server.equals("")) {
				if (server.indexOf(':') == -1) {
					throw new IllegalArgumentException(
							"cmservers property must follow the format - <ip/hostname>:<port>,<ip/hostname>:<port>,<ip/hostname>:<port>");
				}
				listUris.add(new URI("http://" + server + "/pools"));
			}
		}
		return listUris;
	}

	/**
	 * Reads the registry list and fetches each listed key in bulk, giving a map from string to
	 * serial id; if the registry is absent it is seeded with its own name and an empty map is
	 * returned, and any exception also yields an empty map.
	 */
	private Map<String, Object> getTransformationSerialIDs() {
		try {
			String transformationIDsStr = kvStore.get("dg:trfmnIDs", 1);

			if (transformationIDsStr == null) {
				kvStore.set("dg:trfmnIDs", "dg:trfmnIDs,");

				return new HashMap<String, Object>();
			} else {
				// Split without a limit drops the empty string after the trailing comma that every
				// append leaves behind.
				String[] transformationIDs = transformationIDsStr.split(",");
				return kvStore.getBulk(Arrays.asList(transformationIDs));
			}
		} catch (Exception e) {
			return new HashMap<String, Object>();
		}
	}

	/**
	 * Replaces the logger shared by all instances; a null argument is ignored.
	 */
	@Override
	public void setLogger(Logger logger) {
		if (logger != null) {
			ConsistentNoSQLMaskingAlgoImpl.logger = logger;
		}

	}

	public static void main(String args[]) throws IOException, URISyntaxException {
	}
}

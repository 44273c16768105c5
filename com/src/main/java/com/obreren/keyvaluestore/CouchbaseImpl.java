/*
 * Stores string values in a Couchbase bucket through the spymemcached-based CouchbaseClient.
 * Reads, CAS reads, writes and CAS appends recover from failure with linear backoff: each retry
 * waits 1000 ms plus 250 ms for each earlier attempt, and stops after attempt 5. A "multiplexed"
 * key holds one document of "data=value" entries joined by ';'. findInValue parses that document,
 * so a multiplexed set reads it with CAS and then either appends one entry or creates the document
 * with add. Every operation blocks until its future completes, and failures are logged and
 * returned as null or false rather than thrown.
 */
package com.obreren.keyvaluestore;

import com.couchbase.client.CouchbaseClient;
import com.couchbase.client.CouchbaseConnectionFactoryBuilder;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import net.spy.memcached.CASValue;
import net.spy.memcached.internal.OperationFuture;

import org.apache.log4j.Logger;

public class CouchbaseImpl implements KeyValueStore {
	CouchbaseClient client = null;
	Logger logger =  Logger.getLogger(CouchbaseImpl.class);
	/**
	 * Backoff settings, fixed in the constructor: base wait, extra wait per attempt, and the
	 * highest attempt number that may still retry.
	 */
	private Long couchbaseRetryTime;
	private Long couchbaseIncrementRetryTime;
	private Integer couchbaseRetryCounter;

	/**
	 * Opens the client with a 10 s operation timeout and a 5 s limit on blocking when the queue is
	 * full. Any failure is logged and rethrown as an IOException.
	 */
	public CouchbaseImpl(List<URI> uris, String bucketName, String password) throws IOException {
		try {
			CouchbaseConnectionFactoryBuilder cfb = new CouchbaseConnectionFactoryBuilder();
			cfb.setOpTimeout(10000L);
			cfb.setOpQueueMaxBlockTime(5000L);
			
			client = new CouchbaseClient(cfb.buildCouchbaseConnection(uris, bucketName, password));
		} catch (Exception e) {
			logger.error("Failed to initialize couchbase client.", e);
			throw new IOException("Failed to initialize couchbase client.", e);
		}
		couchbaseRetryTime=1000L;
		couchbaseRetryCounter=5;
		couchbaseIncrementRetryTime=250L;

	}

	@Override
	public long incr(String key, int by) {
		// The third argument is the starting value used when the counter key does not yet exist.
		return client.incr(key, by, 0L);
	}

	@Override
	public String get(String key, int numberOfAttempts) {
		String valueToReturn = null;
		try {
			Object val = client.get(key);
			if(val != null) {
				valueToReturn = (String) val;
			}
		} catch(Exception e) {
			if (numberOfAttempts <= couchbaseRetryCounter) {
				try {
					Thread.sleep(couchbaseRetryTime + (couchbaseIncrementRetryTime * (numberOfAttempts - 1)));
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					return null;
				}
				numberOfAttempts++;
				valueToReturn = get(key, numberOfAttempts);
			}
		}
		return valueToReturn;
	}

	/**
	 * With multiplexed set, the whole document is fetched and only the value stored under data is
	 * returned, or null if there is none.
	 */
	public String get(String CBkey, String data, boolean multiplexed) {
		if(multiplexed) {
			return findInValue(get(CBkey, 1), data);
		} else {
			return get(CBkey, 1);
		}
	}
	
	@Override
	public boolean set(String key, String value) {
		// Routes to add, which stores only when the key is absent, so this returns false for an
		// existing key and never overwrites it.
		return add(key, 0, value);
	}
	
	/**
	 * If a multiplexed document exists and lacks data, ";data=value" is appended. If data is
	 * already there, the method returns false and changes nothing. If no document exists,
	 * "data=value" is created with add. If add fails, for example because another writer created
	 * the key meanwhile, the whole method recurses after backing off. The next attempt re-reads
	 * the document and may then append instead.
	 */
	public boolean set(String key, String data, String value, boolean multiplexKeys, int numberOfAttempts) {
		String couchBaseValue = null;
		String couchBaseKey;

		if(multiplexKeys) {
			couchBaseKey = key;
			logger.debug("Couchbase Key for: " + data + " is: " + couchBaseKey);
			CASValue<Object> doc = gets(couchBaseKey, 1);
		
			if (doc != null) {
				logger.debug("CouchbaseImpl Set doc is not null");
				if (findInValue((String)doc.getValue(), data) == null) {
					logger.debug("CouchbaseImpl Set find value is null");
					// The append result is returned directly, because that append retries on its
					// own.
					return append(doc, couchBaseKey, ";" + data + "=" + value, 1);
				} else {
					logger.debug("CouchbaseImpl Set find value is not null");
					return false;
				}
			} else {
				logger.debug("CouchbaseImpl Set doc is null");
				couchBaseValue = data + "=" + value;
			}
		} else {
			logger.debug("CouchbaseImpl Set no multiplex");
			couchBaseKey = key;
			couchBaseValue = value;
		}
		logger.debug("CouchbaseImpl Set: " + couchBaseKey + " " + couchBaseValue);
		if(add(couchBaseKey, 0, couchBaseValue)) {
			return true;
		} else {
			if (numberOfAttempts <= couchbaseRetryCounter) {
				logger.debug("CouchbaseImpl retrying to set key: " + couchBaseKey + " " + couchBaseValue + "  attempt-"+numberOfAttempts);
				try {
					Thread.sleep(couchbaseRetryTime + (couchbaseIncrementRetryTime * (numberOfAttempts - 1)));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
				numberOfAttempts++;
				return set(key, data, value, multiplexKeys, numberOfAttempts);
			} else{
				logger.debug("CouchbaseImpl Number of attempts exceeded for retrying to set key: " + couchBaseKey + " " + couchBaseValue);
			}
		}
		
		return false;
	}
	
	public Map<String, Object> getBulk(Collection<String> keys) {
		return client.getBulk(keys);
	}

	@Override
	public boolean append(String key, String text) {
		// Reads the current CAS, then appends only if the value is unchanged since that read.
		// Waits for the result and returns false on rejection or interruption, without retrying.
		CASValue<Object> casv = client.gets(key);
		OperationFuture<Boolean> setOp = client.append(casv.getCas(), key, text);

		boolean success = false;

		try {
			if (setOp.get()) {
				logger.debug("append Succeeded");
				success = true;
			} else {
				logger.error("append failed: " + setOp.getStatus().getMessage());
				success = false;
			}
		} catch (InterruptedException e) {
			logger.error("InterruptedException while doing append: " + e.getMessage());
		} catch (ExecutionException e) {
			logger.error("ExecutionException while doing append: " + e.getMessage());
		}

		return success;
	}

	/**
	 * Splits on ';' and then on the first '=', ignoring spaces around both. For example, "a=1; b =
	 * 2;c" maps a to "1", b to "2" and c to "". A later duplicate key overwrites an earlier one,
	 * and a null document or an absent key yields null.
	 */
	private String findInValue(String document, String dataKey) {
		if(document == null) {
			return null;
		}
		
		logger.debug("CouchbaseImpl findinValue " + document + " | " + dataKey);
		Map<String, String> map = new LinkedHashMap<String, String>();
    	for (String keyValue : document.split(" *; *")) {
        	String[] pairs = keyValue.split(" *= *", 2);
        	map.put(pairs[0], pairs.length == 1 ? "" : pairs[1]);
    	}
    	logger.debug("FindInValue: returning: " + map.get(dataKey));
    	return map.get(dataKey);
	}

	/**
	 * CAS read with the same backoff and limit as get. Returns null if every attempt throws or the
	 * key is missing.
	 */
	private CASValue<Object> gets(String key, int numberOfAttempts) {
		CASValue<Object> casValue = null;

		try {
			casValue = client.gets(key);
		} catch (Exception e) {
			if (numberOfAttempts <= couchbaseRetryCounter) {
				try {
					Thread.sleep(couchbaseRetryTime + (couchbaseIncrementRetryTime * (numberOfAttempts - 1)));
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					return null;
				}
				numberOfAttempts++;
				casValue = gets(key, numberOfAttempts);
			}
		}

		return casValue;
	}
	
	@SuppressWarnings("unused")
	private boolean checkAndSet(String key, String value, long casValue) {
		boolean success = false;
		
		try {
			client.cas(key, casValue, value);
			return true;
		} catch (Exception e) {
			logger.error("ExecutionException while doing set: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Uses add with no expiry. Blocks on the future, and any exception is logged and turns into
	 * false.
	 */
	private boolean add(String key, int expiration, String value) {
		
		OperationFuture<Boolean> setOp = client.add(key, 0, value);

		boolean success = false;

		try {
			if (setOp.get()) {
				logger.debug("Set Succeeded");
				success = true;
			} else {
				logger.error("Set failed, for key: " + key + ", reason: " + setOp.getStatus().getMessage());
				success = false;
			}
		} catch (InterruptedException e) {
			logger.error("InterruptedException while doing set: " + e.getMessage());
		} catch (ExecutionException e) {
			logger.error("ExecutionException while doing set: " + e.getMessage());
		} catch (Exception e) {
			logger.error("Exception while doing set: " + e.getMessage());
		}

		return success;
	}

	/**
	 * Each attempt fetches a fresh CAS before appending, so a retry after a concurrent change uses
	 * the current CAS. Rejections back off like set and give up after attempt 5.
	 */
	private boolean append(CASValue cas, String key, String text, int numberOfAttempts) {
		CASValue<Object> casv = client.gets(key);
		OperationFuture<Boolean> setOp = client.append(casv.getCas(), key, text);

		boolean success = false;

		try {
			if (setOp.get()) {
				logger.debug("append Succeeded");
				success = true;
			} else {
				logger.error("append failed: " + setOp.getStatus().getMessage());
				success = false;
			}
		} catch (InterruptedException e) {
			logger.error("InterruptedException while doing append with CAS: " + e.getMessage());
		} catch (ExecutionException e) {
			logger.error("ExecutionException while doing append with CAS: " + e.getMessage());
		}
		
		if(success) {
			return success;
		} else if (numberOfAttempts <= couchbaseRetryCounter) {
			logger.debug("CouchbaseImpl retrying to append : " + key + " " + text+ "  attempt-"+numberOfAttempts);
			try {
				Thread.sleep(couchbaseRetryTime + (couchbaseIncrementRetryTime * (numberOfAttempts - 1)));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
			numberOfAttempts++;
			return append(cas, key, text, numberOfAttempts);
		} else {
			logger.debug("CouchbaseImpl Number of attempts exceeded for retrying to append : " + key + " " + text);
		}
		
		return false;
	}

	@Override
	public void close() {
		// Shuts down the client; the instance should not be used afterwards.
		client.shutdown();
	}
}

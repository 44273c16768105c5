/*
 * Carries the settings a masking run needs as one mutable holder: a domain and URL, a connection,
 * a consistent-masking store, flags, batch sizes, reference data and a context object.
 * Constructors fill only the first five values, so caching, batch sizes and the context must be
 * set through setters after construction. Every constructor and setter stores its argument as
 * given with no checks, and getters hand back the same references.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.DgConnection;
import com.obreren.keyvaluestore.IConsistentMaskingStore;
import com.obreren.protection.interfaces.IVoltAPIContext;

import java.util.List;
import java.util.Map;

/**
 * With the no-argument constructor, domain and couchURL stay null, both flags stay false and both
 * batch sizes stay -1.
 */
public class MaskParams {
	private String domain = null;
	private String couchURL = null;
	private DgConnection dgConnection;
	private IConsistentMaskingStore consistentMaskingObject;
	private boolean debugMode = false;
	private boolean doCaching = false;
	/**
	 * A batch size of -1 means no size has been set yet.
	 */
	private int batchSizeWSCall = -1;
	/**
	 * Same -1 meaning as batchSizeWSCall; the setter accepts any int, including 0 or negative
	 * values.
	 */
	private int batchSizeReadLine = -1;
	private Map<String,List<String>> refData;
	private IVoltAPIContext voltAPIContext;

	/**
	 * Leaves doCaching false, both batch sizes at -1, and refData and voltAPIContext null until
	 * their setters run.
	 */
	public MaskParams(String domain, String couchURL, DgConnection dgConnection, IConsistentMaskingStore consistentMaskingObject, boolean debugMode) {
		super();
		this.domain = domain;
		this.couchURL = couchURL;
		this.dgConnection = dgConnection;
		this.consistentMaskingObject = consistentMaskingObject;
		this.debugMode = debugMode;
	}

	/**
	 * Runs the five-argument constructor first, then stores refData as given.
	 */
	public MaskParams(String domain, String couchURL, DgConnection dgConnection, IConsistentMaskingStore consistentMaskingObject, boolean debugMode, Map<String,List<String>> refData) {
		this(domain,couchURL,dgConnection,consistentMaskingObject, debugMode);
		this.setRefData(refData);
	}

	public String getDomain() {
		return this.domain;
	}

	public String getCouchURL() {
		return this.couchURL;
	}

	public DgConnection getDgConnection() {
		return dgConnection;
	}

	public IConsistentMaskingStore getConsistentMaskingObject() {
		return consistentMaskingObject;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	/**
	 * Fields are joined with no separator, for example "domain :d1couchURL :...". The connection,
	 * batch sizes and refData are left out.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("domain :" + domain);
		buff.append("couchURL :" + couchURL);
		buff.append("consistentMaskingObject :" + consistentMaskingObject);
		buff.append("debugMode :" + debugMode);
		buff.append("doCaching :" + doCaching);		
		// Objects print through their own toString, and unset ones print as "null".
		buff.append("voltAPIContext :" + voltAPIContext);
		return buff.toString();
	}

	public MaskParams() {
	}

	/**
	 * The value lands in batchSizeWSCall unchanged.
	 */
	public void setBatchSizeWSCall(int tokensBatchSize) {
		this.batchSizeWSCall = tokensBatchSize;
	}

	public int getBatchSizeWSCall() {
		return this.batchSizeWSCall;
	}

	public void setDoCaching(boolean doCaching) {
		this.doCaching = doCaching;
	}

	public boolean isDoCaching() {
		return this.doCaching;
	}

	public void setBatchSizeReadLine(int batchSizeReadLine) {
		this.batchSizeReadLine = batchSizeReadLine;
	}

	public int getBatchSizeReadLine() {
		return this.batchSizeReadLine;
	}

	public Map<String,List<String>> getRefData() {
		return this.refData;
	}

	/**
	 * Keeps the map reference itself, so later changes the caller makes to the map show through
	 * getRefData.
	 */
	public void setRefData(Map<String,List<String>> refData) {
		this.refData = refData;
	}
	public IVoltAPIContext getVoltAPIContext() {
		return voltAPIContext;
	}
	/**
	 * Only this setter fills the context; no constructor takes it.
	 */
	public void setVoltAPIContext(IVoltAPIContext voltAPIContext) {
		this.voltAPIContext = voltAPIContext;
	}	
}

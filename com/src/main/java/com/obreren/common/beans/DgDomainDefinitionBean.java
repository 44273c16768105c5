/*
 * Holds one domain's definition: its id, name and description, encryption key names with their
 * passwords, a salt, a passphrase, a linked key-store bean and a queue name. All members are plain
 * accessors that store and return values unchanged, with no validation. A null id or missing key
 * fields are accepted as they come.
 */
package com.obreren.common.beans;

/**
 * Holds the domain definition info for a Domain.
 *
 */

public class DgDomainDefinitionBean {

	private Integer id;
	private String domainName;
	private String domainDescription;
	/**
	 * Each key name is paired with a password field; the bean does not check that the two are set
	 * together.
	 */
	private String encKeyName;
	private String encKeyNamePassword;
	private String fpEncKeyName;
	private String fpEncKeyPassword;
	/**
	 * The salt and passphrase are ordinary Strings, and the getters return them exactly as stored.
	 */
	private String fpeSalt;
	private String fpmKeyPassphrase;
	/**
	 * Kept by reference, so changes made to the key-store bean through another reference show
	 * through this getter too.
	 */
	private DgKeyStoreListBean dgKeyStoreListBean;
	private String queue;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainDescription() {
		return domainDescription;
	}

	public void setDomainDescription(String domainDescription) {
		this.domainDescription = domainDescription;
	}

	public String getEncKeyName() {
		return encKeyName;
	}

	public void setEncKeyName(String encKeyName) {
		this.encKeyName = encKeyName;
	}

	public String getEncKeyNamePassword() {
		return encKeyNamePassword;
	}

	public void setEncKeyNamePassword(String encKeyNamePassword) {
		this.encKeyNamePassword = encKeyNamePassword;
	}

	public String getFpEncKeyName() {
		return fpEncKeyName;
	}

	public void setFpEncKeyName(String fpEncKeyName) {
		this.fpEncKeyName = fpEncKeyName;
	}

	public String getFpEncKeyPassword() {
		return fpEncKeyPassword;
	}

	public void setFpEncKeyPassword(String fpEncKeyPassword) {
		this.fpEncKeyPassword = fpEncKeyPassword;
	}

	public String getFpeSalt() {
		return fpeSalt;
	}

	public void setFpeSalt(String fpeSalt) {
		this.fpeSalt = fpeSalt;
	}

	public String getFpmKeyPassphrase() {
		return fpmKeyPassphrase;
	}
		
	public void setFpmKeyPassphrase(String fpmKeyPassphrase) {
		this.fpmKeyPassphrase = fpmKeyPassphrase;
	}

	public DgKeyStoreListBean getDgKeyStoreListBean() {
		return dgKeyStoreListBean;
	}

	public void setDgKeyStoreListBean(DgKeyStoreListBean dgKeyStoreListBean) {
		this.dgKeyStoreListBean = dgKeyStoreListBean;
	}

	public String getQueue() {
		return queue;
	}

	public void setQueue(String queue) {
		this.queue = queue;
	}



}

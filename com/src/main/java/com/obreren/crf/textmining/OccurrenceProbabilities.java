package com.obreren.crf.textmining;

/**
 * This class holds eight separate double fields. Setters store any value as given, with no range
 * check and no consistency check between fields.
 */
public class OccurrenceProbabilities {

	/**
	 * Each field defaults to 0.0, so a getter returns 0.0 for any value never set.
	 */
	private double pXW11 = 0.0;
	private double pXW10 = 0.0;
	private double pXW21 = 0.0;
	private double pXW20 = 0.0;
	/**
	 * The paired fields are stored independently of the single ones. Setting one never updates
	 * another.
	 */
	private double pXW11XW21 = 0.0;
	private double pXW11XW20 = 0.0;
	private double pXW10XW21 = 0.0;
	private double pXW10XW20 = 0.0;

	/**
	 * @return the pXW11
	 */
	public double getpXW11() {
		return pXW11;
	}

	/**
	 * @param pXW11
	 *            the pXW11 to set
	 */
	public void setpXW11(double pXW11) {
		this.pXW11 = pXW11;
	}

	/**
	 * @return the pXW21
	 */
	public double getpXW21() {
		return pXW21;
	}

	/**
	 * @param pXW21
	 *            the pXW21 to set
	 */
	public void setpXW21(double pXW21) {
		this.pXW21 = pXW21;
	}

	/**
	 * @return the pXW10
	 */
	public double getpXW10() {
		return pXW10;
	}

	/**
	 * @param pXW10
	 *            the pXW10 to set
	 */
	public void setpXW10(double pXW10) {
		this.pXW10 = pXW10;
	}

	/**
	 * @return the pXW20
	 */
	public double getpXW20() {
		return pXW20;
	}

	/**
	 * @param pXW20
	 *            the pXW20 to set
	 */
	public void setpXW20(double pXW20) {
		this.pXW20 = pXW20;
	}

	/**
	 * @return the pXW11XW21
	 */
	public double getpXW11XW21() {
		return pXW11XW21;
	}

	/**
	 * @param pXW11XW21
	 *            the pXW11XW21 to set
	 */
	public void setpXW11XW21(double pXW11XW21) {
		this.pXW11XW21 = pXW11XW21;
	}

	/**
	 * @return the pXW11XW20
	 */
	public double getpXW11XW20() {
		return pXW11XW20;
	}

	/**
	 * @param pXW11XW20
	 *            the pXW11XW20 to set
	 */
	public void setpXW11XW20(double pXW11XW20) {
		this.pXW11XW20 = pXW11XW20;
	}

	/**
	 * @return the pXW10XW21
	 */
	public double getpXW10XW21() {
		return pXW10XW21;
	}

	/**
	 * @param pXW10XW21
	 *            the pXW10XW21 to set
	 */
	public void setpXW10XW21(double pXW10XW21) {
		this.pXW10XW21 = pXW10XW21;
	}

	/**
	 * @return the pXW10XW20
	 */
	public double getpXW10XW20() {
		return pXW10XW20;
	}

	/**
	 * @param pXW10XW20
	 *            the pXW10XW20 to set
	 */
	public void setpXW10XW20(double pXW10XW20) {
		this.pXW10XW20 = pXW10XW20;
	}

}

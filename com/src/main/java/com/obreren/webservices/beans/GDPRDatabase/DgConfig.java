/*
 * Holds two independent save flags. Both read false until set, because they are primitive
 * booleans.
 */
package com.obreren.webservices.beans.GDPRDatabase;

public class DgConfig {
	private boolean saveScannedData;
	private boolean saveErasedData;

	public boolean isSaveScannedData() {
		return saveScannedData;
	}

	public void setSaveScannedData(boolean saveScannedData) {
		this.saveScannedData = saveScannedData;
	}

	public boolean isSaveErasedData() {
		return saveErasedData;
	}

	public void setSaveErasedData(boolean saveErasedData) {
		this.saveErasedData = saveErasedData;
	}
}

package com.obreren.crf.util;

/**
* This  is a simple class to return back the parameters of Execute Detection step. The params are maintained as data.
* This is very specific to this call (ExecuteRecordBasedDetection)
* It wraps the Discover Sensitive Types return params, and some more, independent things like total TimeTaken.
*/  
public class ExecuteRecordBasedDetectionReturnParams {

	//Return pararmeters specific to ExecuteDetection
	
	private DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = 
		new DiscoverSensitiveTypesReturnParams();
	
	/**
	 * Package-private and null until setHitCountAndSize runs, unlike the other fields, which start
	 * non-null or 0.
	 */
	int [] hitCountAndSize;
	private long totalTimeTaken = 0l;


	/**
	 * @return the sensitiveTypesRPs
	 */
	public DiscoverSensitiveTypesReturnParams getSensitiveTypesRPs() {
		// Returns the live wrapped object, so changes made through it land in this instance.
		return sensitiveTypesRPs;
	}
	/**
	 * @param sensitiveTypesRPs the sensitiveTypesRPs to set
	 */
	public void setSensitiveTypesRPs(
			DiscoverSensitiveTypesReturnParams sensitiveTypesRPs) {
		// Replacing the wrapped object leaves earlier references from the getter pointing at the
		// old one.
		this.sensitiveTypesRPs = sensitiveTypesRPs;
	}
	/**
	 * @return the hitCountAndSize
	 */
	public int[] getHitCountAndSize() {
		return hitCountAndSize;
	}
	/**
	 * @param hitCountAndSize the hitCountAndSize to set
	 */
	public void setHitCountAndSize(int[] hitCountAndSize) {
		this.hitCountAndSize = hitCountAndSize;
	}
	/**
	 * @return the totalTimeTaken
	 */
	public long getTotalTimeTaken() {
		return totalTimeTaken;
	}
	/**
	 * @param totalTimeTaken the totalTimeTaken to set
	 */
	public void setTotalTimeTaken(long totalTimeTaken) {
		this.totalTimeTaken = totalTimeTaken;
	}

}

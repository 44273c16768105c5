package com.obreren.adapters;

/**
 * The options handed to an IMasking for one call: a MaskingObject plus the length of the data.
 */
public class MaskingOptions extends MaskingObject {

	private static final long serialVersionUID = 1L;

	private Integer dataLength;

	public MaskingOptions() {
	}

	public static MaskingOptions newInstance(MaskingObject mObj) {
		MaskingOptions mOpts = new MaskingOptions();
		mOpts.setMaskingOption(mObj.getMaskingOption());
		mOpts.setConsistent(mObj.getConsistent());
		mOpts.setParam1(mObj.getParam1());
		mOpts.setParam2(mObj.getParam2());
		mOpts.setParam3(mObj.getParam3());
		mOpts.setParam4(mObj.getParam4());
		mOpts.setParam5(mObj.getParam5());
		mOpts.setParam6(mObj.getParam6());
		mOpts.setParam7(mObj.getParam7());
		mOpts.setParam8(mObj.getParam8());
		mOpts.setParam9(mObj.getParam9());
		if (mObj instanceof MaskingOptions)
			mOpts.setDataLength(((MaskingOptions) mObj).getDataLength());
		return mOpts;
	}

	public Integer getDataLength() {
		return dataLength;
	}

	public void setDataLength(Integer dataLength) {
		this.dataLength = dataLength;
	}

	/**
	 * Every option in a fixed order; hashed into the transformation id of consistent masking.
	 */
	public String dump() {
		return toString() + ",dataLength:" + dataLength;
	}
}

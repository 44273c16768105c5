package com.obreren.adapters;

import java.io.Serializable;

/**
 * One masking transformation as configured by a caller: the masking option id, whether it must be
 * consistent, and up to nine option-specific parameters.
 */
public class MaskingObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private int maskingOption;
	private boolean consistent = false;
	private String param1;
	private String param2;
	private String param3;
	private String param4;
	private String param5;
	private String param6;
	private String param7;
	private String param8;
	private String param9;

	public MaskingObject() {
	}

	public int getMaskingOption() {
		return maskingOption;
	}

	public void setMaskingOption(int maskingOption) {
		this.maskingOption = maskingOption;
	}

	public boolean getConsistent() {
		return consistent;
	}

	public void setConsistent(boolean consistent) {
		this.consistent = consistent;
	}

	public String getParam1() {
		return param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public String getParam2() {
		return param2;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}

	public String getParam3() {
		return param3;
	}

	public void setParam3(String param3) {
		this.param3 = param3;
	}

	public String getParam4() {
		return param4;
	}

	public void setParam4(String param4) {
		this.param4 = param4;
	}

	public String getParam5() {
		return param5;
	}

	public void setParam5(String param5) {
		this.param5 = param5;
	}

	public String getParam6() {
		return param6;
	}

	public void setParam6(String param6) {
		this.param6 = param6;
	}

	public String getParam7() {
		return param7;
	}

	public void setParam7(String param7) {
		this.param7 = param7;
	}

	public String getParam8() {
		return param8;
	}

	public void setParam8(String param8) {
		this.param8 = param8;
	}

	public String getParam9() {
		return param9;
	}

	public void setParam9(String param9) {
		this.param9 = param9;
	}

	@Override
	public String toString() {
		return "maskingOption:" + maskingOption + ",consistent:" + consistent + ",param1:" + param1 + ",param2:" + param2
				+ ",param3:" + param3 + ",param4:" + param4 + ",param5:" + param5 + ",param6:" + param6 + ",param7:"
				+ param7 + ",param8:" + param8 + ",param9:" + param9;
	}
}

/*
 * Carries the settings of one protection entry: the sensitive type it applies to, whether it is
 * consistent, a masking option and policy, and nine free string parameters. Each getter returns
 * its field and each setter replaces it, with no checks.
 */
package com.obreren.dglight.returnobjects;

import com.obreren.dglight.interfaces.ProtectionType;

public class DgProtectionType implements ProtectionType {
	
	private static final long serialVersionUID = -8784320682852914164L;
	
	/**
	 * Boxed, while getSensitiveType returns int, so calling the getter before setSensitiveType
	 * throws NullPointerException on unboxing.
	 */
	private Integer sensitiveType;
	/**
	 * Starts as false, so getConsistent can be called before any setter.
	 */
	private Boolean consistent = false;
	/**
	 * Same rule as sensitiveType: getMaskingOption unboxes it and throws NullPointerException
	 * until setMaskingOption has run.
	 */
	private Integer maskingOption;
	private String maskingPolicy;
	/**
	 * The nine parameters start null, and nothing in this class gives them a meaning.
	 */
	private String param1;
	private String param2;
	private String param3;
	private String param4;
	private String param5;
	private String param6;
	private String param7;
	private String param8;
	private String param9;
	
	public boolean getConsistent() {
		return consistent;
	}
	
	public void setConsistent(boolean consistent) {
		this.consistent = consistent;
	}
	
	public int getMaskingOption() {
		return maskingOption;
	}
	
	public void setMaskingOption(int maskingOption) {
		this.maskingOption = maskingOption;
	}
	
	public String getMaskingPolicy() {
		return maskingPolicy;
	}
	
	public void setMaskingPolicy (String maskingPolicy) {
		this.maskingPolicy = maskingPolicy;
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

	public int getSensitiveType() {
		return sensitiveType;
	}
	
	public void setSensitiveType(int type) {
		this.sensitiveType = type;
	}
}

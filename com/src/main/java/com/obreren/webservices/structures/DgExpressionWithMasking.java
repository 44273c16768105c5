/*
 * Extends DgExpression with one masking option, as an XML root element.
 */
package com.obreren.webservices.structures;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DgExpressionWithMasking extends DgExpression {

	private MaskingOption maskingOption;

	public DgExpressionWithMasking() {

	}

	/**
	 * Goes through the setter rather than assigning the field directly; no null check is made on
	 * the option.
	 */
	public DgExpressionWithMasking(MaskingOption maskingOptionParam) {
		setMaskingOption(maskingOptionParam);
	}

	public void setMaskingOption(MaskingOption maskingOption) {
		this.maskingOption = maskingOption;
	}

	public MaskingOption getMaskingOption() {
		return maskingOption;
	}
}

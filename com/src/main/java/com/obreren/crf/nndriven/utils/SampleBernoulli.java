package com.obreren.crf.nndriven.utils;

/**
 * Bernoulli sampler held by the CRF inference and training classes; they only construct it.
 */
public class SampleBernoulli {

	public SampleBernoulli() {
	}
}

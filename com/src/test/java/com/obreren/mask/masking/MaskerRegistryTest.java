package com.obreren.mask.masking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.log4j.Logger;
import org.junit.Test;

import com.obreren.adapters.MaskingOptions;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;

/**
 * A masker made by the caller is registered, replaced and unregistered.
 */
public class MaskerRegistryTest {

	static class Reverse implements IMasking {
		@Override
		public String maskData(String in, MaskingOptions maskingOptions) {
			return new StringBuilder(in).reverse().toString();
		}

		@Override
		public void setLogger(Logger log) {
		}
	}

	static class Upper implements IMasking {
		@Override
		public String maskData(String in, MaskingOptions maskingOptions) {
			return in.toUpperCase();
		}

		@Override
		public void setLogger(Logger log) {
		}
	}

	static String mask(String in, int option) throws Exception {
		MaskingOptions o = new MaskingOptions();
		o.setMaskingOption(option);
		return MaskingEngine.maskData(in, o);
	}

	@Test
	public void registerReplaceAndUnregisterAMasker() throws Exception {
		MaskingEngine engine = new MaskingEngine();
		IMasking partialFPM = MaskingEngine.getMaskerObject(24);
		Integer id = engine.registerMaskingMethods(new Reverse());
		Integer second = engine.registerMaskingMethods(new Upper());
		try {
			assertFalse(id.equals(second));
			for (Integer taken : new Integer[] { id, second })
				assertTrue("id " + taken, taken > 24 && taken != 25 && taken != 101);
			assertSame(partialFPM, MaskingEngine.getMaskerObject(24));
			assertEquals("cba", mask("abc", id));
			assertEquals("ABC", mask("abc", second));

			IMasking old = engine.replaceMaskingMethod(id, new Upper());
			assertTrue(old instanceof Reverse);
			assertEquals("ABC", mask("abc", id));
		} finally {
			assertTrue(engine.unRegisterMaskingMethods(id));
			assertTrue(engine.unRegisterMaskingMethods(second));
		}
		assertFalse(engine.unRegisterMaskingMethods(id));
		try {
			mask("abc", id);
			fail("unregistered masker still used");
		} catch (MaskingOptionNotRegistered expected) {
		}
		try {
			engine.replaceMaskingMethod(id, new Reverse());
			fail("replaced a masker that is not registered");
		} catch (MaskingOptionNotRegistered expected) {
		}
	}
}

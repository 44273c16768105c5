package com.obreren.regex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RegexSelfTestMainsTest {

	private static String run(Class<?> c) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			c.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(old);
		}
		return buf.toString("UTF-8").replace("\r", "");
	}

	@Test
	public void selfTestMainsFindTheirSample() throws Exception {
		assertEquals("out=true 0 14\n123 sample ave\n", run(AddressLine1.class));
		assertEquals("tok=Apt out=true 0 3\n", run(AptSuite.class));
		assertEquals("out=true 0 5\n04/20\n", run(ExpiryDate.class));
		assertEquals("str=A9\nout=true 0 2\n", run(UK_Zip1.class));
		assertEquals("out=true 0 3\n", run(UK_Zip2.class));
		assertEquals("", run(Street.class));
		assertEquals("", run(AreaCode.class));
	}
}

package com.obreren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obreren.webservices.beans.DgException;
import com.obreren.webservices.beans.DgServerErrorInfo;

import java.util.Properties;

import org.junit.Test;

public class DgExceptionUtilTest {

	@Test
	public void exceptionCarriesCodeTextAndParameters() {
		DgException e = DgExceptionUtil.createException(ErrorConstants.REPO_INTERNAL_ERROR, "repo down", "host=db1");
		assertEquals("repo down", e.getMessage());
		assertEquals(ErrorConstants.REPO_INTERNAL_ERROR.errorCode(), e.getFaultInfo().getErrorCode());
		assertEquals("repo down", e.getFaultInfo().getErrorText());
		assertEquals("host=db1", e.getFaultInfo().getErrorParameters());

		try {
			DgExceptionUtil.throwNullPointerDgException(ErrorConstants.REPO_INTERNAL_ERROR, null, "no repo");
			fail();
		} catch (DgException t) {
			assertEquals(ErrorConstants.REPO_INTERNAL_ERROR.errorMessage(), t.getFaultInfo().getErrorText());
			assertEquals("no repo", t.getFaultInfo().getErrorParameters());
		}
	}

	@Test
	public void commonUtilHelpers() throws Exception {
		assertTrue(CommonUtil.checkNotnullValue("x"));
		assertFalse(CommonUtil.checkNotnullValue(""));
		assertEquals(Long.valueOf(33), CommonUtil.calNullRatio(1L, 3L));
		assertEquals(Long.valueOf(0), CommonUtil.calNullRatio(1L, 0L));
		assertTrue(CommonUtil.isSessionIdDecoded("abc=="));
		Properties p = new Properties();
		p.setProperty("k", "v");
		assertEquals("v", CommonUtil.createCopyofProperties(p).getProperty("k"));
		assertNull(CommonUtil.createCopyofProperties(new Properties()));
		DgServerErrorInfo info = new DgServerErrorInfo();
		info.setMessage("failed. Cause: disk full");
		assertEquals(" disk full", new CommonUtil().getErrorMesageFromResponse(info));
	}
}

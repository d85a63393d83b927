/*
 * Checks which fields each ZensarelException constructor fills. The logger form takes a code and a
 * detail, and the detail also becomes the message. The detail-only form falls back to the code
 * "error.in.processing". The cause-only and empty forms leave code and detail null.
 */
package com.zensarel.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class ZensarelExceptionTest {

	@Test
	public void eachConstructorSetsItsCodeAndDetail() {
		ZensarelException withCode = new ZensarelException(LoggerFactory.getLogger(getClass()), "invalid.param.value", "bad id");
		assertEquals("invalid.param.value", withCode.getCode());
		assertEquals("bad id", withCode.getDetail());
		assertEquals("bad id", withCode.getMessage());

		ZensarelException withDetail = new ZensarelException("failed");
		assertEquals("error.in.processing", withDetail.getCode());
		assertEquals("failed", withDetail.getDetail());

		IllegalStateException cause = new IllegalStateException("cause");
		ZensarelException wrapping = new ZensarelException(cause);
		assertEquals(cause, wrapping.getCause());
		assertNull(wrapping.getCode());
		assertNull(wrapping.getDetail());
		assertNull(new ZensarelException().getCode());
	}
}

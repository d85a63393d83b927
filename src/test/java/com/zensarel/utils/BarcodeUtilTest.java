/*
 * Checks getEncodedUSPS4CBBarcode against two expected encodings of the same 20-digit track: one
 * with an empty route and one with an 11-digit route. It also checks that a track of the wrong
 * length raises IllegalArgumentException.
 */
package com.zensarel.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BarcodeUtilTest {

	private static final String TRACK = "01234567094987654321";

	@Test
	public void encodesTheSpecificationExamples() throws Exception {
		assertEquals("ATTFATTDTTADTAATTDTDTATTDAFDDFADFDFTFFFFFTATFAAAATDFFTDAADFTFDTDT",
				BarcodeUtil.getEncodedUSPS4CBBarcode(TRACK, ""));
		assertEquals("AADTFFDFTDADTAADAATFDTDDAAADDTDTTDAFADADDDTFFFDDTTTADFAAADFTDAADA",
				BarcodeUtil.getEncodedUSPS4CBBarcode(TRACK, "01234567891"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesATrackThatIsNotTwentyDigits() throws Exception {
		// This track is one digit short of 20, and the refusal is expected whatever the 6-digit
		// route is.
		BarcodeUtil.getEncodedUSPS4CBBarcode("0123456709498765432", "012345");
	}
}

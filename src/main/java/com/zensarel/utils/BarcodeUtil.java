/*
 * Builds a USPS4CB instance from a tracking and routing string, then returns the text between the
 * first and second dot of its barcode string.
 */
package com.zensarel.utils;

import gov.usps.USPS4CB;

public class BarcodeUtil {
	
	public static USPS4CB getUSPS4CBBarcode(String track, String route) throws Exception {
		USPS4CB usps = USPS4CB.getInstance();
		usps.setTrack(track);
		usps.setRoute(route);
		return usps;
	}

	public static String getEncodedUSPS4CBBarcode(String track, String route) throws Exception {
		USPS4CB usps = getUSPS4CBBarcode(track, route);
		String result = usps.getBarCode();
		String parseResult[] = result.split("\\.");
		return parseResult[1];
	}
}

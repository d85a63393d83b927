/*
 * Stand-in for the USPS encoder library (gov.usps.USPS4CB), which no registry serves. It holds only
 * the members that BarcodeUtil calls and hands the encoding on to barcode4j's USPS Intelligent Mail
 * logic.
 */
package gov.usps;

import org.krysalis.barcode4j.BarGroup;
import org.krysalis.barcode4j.ClassicBarcodeLogicHandler;
import org.krysalis.barcode4j.impl.fourstate.USPSIntelligentMailLogicImpl;

public class USPS4CB {

	/** The letter of each bar value: 0 tracker, 1 ascender, 2 descender, 3 full. */
	private static final String BAR_LETTERS = "TADF";

	private String track;
	private String route;

	public static USPS4CB getInstance() {
		return new USPS4CB();
	}

	public void setTrack(String track) {
		this.track = track;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	/**
	 * Returns the data encoded and its 65 bars as letters, separated by a dot. A track that is not
	 * 20 digits, or a route that is not 0, 5, 9 or 11 digits, throws.
	 */
	public String getBarCode() {
		String routeDigits = route == null ? "" : route;
		if (track == null || !track.matches("\\d{20}")) {
			throw new IllegalArgumentException("the track must be 20 digits: " + track);
		}
		if (!routeDigits.matches("(\\d{5}|\\d{9}|\\d{11})?")) {
			throw new IllegalArgumentException("the route must be 0, 5, 9 or 11 digits: " + route);
		}
		String data = track + routeDigits;
		final StringBuilder bars = new StringBuilder();
		new USPSIntelligentMailLogicImpl().generateBarcodeLogic(new ClassicBarcodeLogicHandler() {
			public void addBar(boolean black, int barValue) {
				bars.append(BAR_LETTERS.charAt(barValue));
			}

			public void startBarGroup(BarGroup type, String submsg) {
			}

			public void endBarGroup() {
			}

			public void startBarcode(String msg, String formattedMsg) {
			}

			public void endBarcode() {
			}
		}, data);
		return data + "." + bars;
	}
}

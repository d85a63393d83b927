/*
 * Declares three public string constants holding fixed message fragments; the class has no
 * behavior of its own.
 */
package com.zensarel.utils;

public class IgnoreWarnings {
	public static final String WFD_VERSION = "The .WFD file has been created by a newer version";
	public static final String NO_LICENSING = "No license has been found for this program";
	public static final String SHEET_ALREADY_PRINTED = "sheets already printed";
}

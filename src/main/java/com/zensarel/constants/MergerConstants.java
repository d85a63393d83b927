/*
 * Collects integer codes, which the comments split into desktop and server error groups, along
 * with application names, option values and PDF preset strings. The class has no logic.
 */
package com.zensarel.constants;

public class MergerConstants {
	// ERROR CODES FOR INDESIGN DESKTOP 
	public static final int INDESIGN_DESKTOP_CANNOT_MAP_DISPID = -1;

	/**
	 * No value repeats within or across the two error groups, so these compile-time constants can
	 * share one switch without duplicate case labels.
	 */
	public static final int INDESIGN_DESKTOP_MODAL_DIALOG_OPEN = -2147190506;

	public static final int INDESIGN_DESKTOP_PDF_EXPORT_FAILED = -2147211507;

	public static final int INDESIGN_DESKTOP_NOT_ENOUGH_STORAGE_SPACE = -2147024882;
	
	public static final int INDESIGN_DESKTOP_RPC_FAILED = -2147023170;
	
	public static final int INDESIGN_DESKTOP_SERVER_EXCEPTION = -2147417851;
	
	// ERROR CODES FOR INDESIGN SERVER
	public static final int INDESIGN_SERVER_OUT_OF_MEMORY = 259;

	public static final int INDESIGN_SERVER_FILE_ALREADY_OPEN = -2147352567;

	public static final int INDESIGN_SERVER_CANNOT_OPEN_DOCUMENT = 90881;
	
	public static final int INDESIGN_SERVER_INVALID_VALUE_FOR_PARAMETER = 30477;
	
	public static final int INDESIGN_SERVER_INVALID_OBJECT_FOR_REQUEST = 30614;

	public static final int INDESIGN_SERVER_TOO_MANY_OPEN_DOCUMENTS = 3588;
	
	public static final int INDESIGN_SERVER_PDF_EXPORT_FAILED = 9485;
	
	public static final int INDESIGN_SERVER_UNSUPPORTED_TEMPLATE_VERSION = -2147467259;
	
	/**
	 * The server's storage-space code differs from INDESIGN_DESKTOP_NOT_ENOUGH_STORAGE_SPACE, so a
	 * check must use the constant for the side that produced the code.
	 */
	public static final int INDESIGN_SERVER_NOT_ENOUGH_STORAGE_SPACE = -111;
	
	// OTHER CONSTANTS
	public static final String INDESIGN_SERVER_DOT_COM = "indesignserver.com";
	
	public static final String INDESIGN_DESKTOP_EXE = "InDesign.exe";
	
	public static final int SAVE_OPTION_YES = 2036691744;
	
	public static final int SAVE_OPTION_NO =1852776480;
	
	/**
	 * Only this quality name lacks square brackets. The others carry brackets and quote marks as
	 * part of the string, and an exact comparison must include them.
	 */
	public static final String PDF_QUALITY_PRESS = "Press Quality";
	
	public static final String PDF_QUALITY_HIGH = "[High Quality Print]";
	
	public static final String PDF_QUALITY_SMALLEST_SIZE = "[Smallest File Size]";
	
	public static final int PDF_PRESET = 1716745324;

	public static final String PDF_QUALITY_X1A_2001 = "[PDF/X-1a'2001]";
	
	public static final String PDF_QUALITY_X3_2002 = "[PDF/X-3'2002]";
	
	public static final String PDF_QUALITY_X4_2008 = "[PDF/X-4'2008]";
}

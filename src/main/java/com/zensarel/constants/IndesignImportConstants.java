/*
 * Lists file extensions as lowercase strings with no leading dot, grouped by comments into image,
 * document, video and audio kinds.
 */
package com.zensarel.constants;

/**
 * Extension list of import from InDesign
 **/
public class IndesignImportConstants{

 // Image extensions

	public static final String EXT_TIFF="tiff";
	
	/**
	 * Because the values are lowercase and hold no dot, a case-sensitive comparison needs the
	 * file's extension lowercased and stripped of its dot first; "GIF" or ".gif" would not equal
	 * EXT_GIF.
	 */
	public static final String EXT_GIF="gif";
	
	public static final String EXT_JPG="jpg";
	
	/**
	 * JPG and JPEG are separate constants, so a check that should accept both spellings must test
	 * each one.
	 */
	public static final String EXT_JPEG="jpeg";
	
	public static final String EXT_BMP="bmp";
	
	public static final String EXT_EPS="eps";
	
	public static final String EXT_DCS="dcs";
	
	public static final String EXT_PICT="pict";
	
	public static final String EXT_WMF="wmf";
	
	public static final String EXT_EMF="emf";
	
	public static final String EXT_PCX="pcx";
	
	public static final String EXT_PNG="png";
	
	public static final String EXT_SCT="sct";
	
	public static final String EXT_AI="ai";
	
	public static final String EXT_PSD="psd";
	
// Doc extensions	
	
	public static final String EXT_PDF="pdf";
	
	public static final String EXT_INDD="indd";
	
	public static final String EXT_TXT="txt";
	
	public static final String EXT_DOC="doc";
	
	public static final String EXT_DOCX="docx";
	
	public static final String EXT_XLS="xls";
	
	public static final String EXT_XLSX="xlsx";
	
	public static final String EXT_RTF="rtf";	
	
// Video extensions
	
	public static final String EXT_SWF="swf";
	
	public static final String EXT_FLV="flv";
	
	public static final String EXT_F4V="f4v";
	
	public static final String EXT_MP4="mp4";
	
	public static final String EXT_AVI="avi";
	
	public static final String EXT_MOV="mov";
	
// Audio extensions
	
	public static final String EXT_MP3="mp3";


}

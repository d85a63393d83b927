package com.zensarel.utils;

import com.zensarel.constants.ScriptTypeConstant;
import com.zensarel.exceptions.ZensarelException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsxScriptUtil {
	private static final Logger logger = LoggerFactory
			.getLogger(JsxScriptUtil.class);

	/**
	 * validate specified script file with given file type
	 */
	public static boolean validateScriptFile(File file, String scriptType) throws Exception {
		boolean validScript = false;
		// An unknown type makes valueOf throw IllegalArgumentException before the file is opened.
		ScriptTypeConstant type = ScriptTypeConstant.valueOf(scriptType);
		// Only .jsx files can be valid, and any other name returns false without being read.
		if (file.getName().endsWith(".jsx")) {
			try {
				FileReader input = new FileReader(file);
				BufferedReader bufRead = new BufferedReader(input);

				try {
					String line = null;
					// The file is valid once any line contains the type name, compared
					// case-insensitively.
					while ((line = bufRead.readLine()) != null) {
						if (line.toLowerCase().contains(type.name().toLowerCase())) {
							validScript = true;
							break;
						}
					}
				} finally {
					bufRead.close();
				}
			} catch (Exception e) {
				// Any read failure is rethrown with a generic message that does not carry the
				// cause.
				throw new Exception("error while validating script file");

			}
		} else {
			validScript = false;
		}
		return validScript;
	}
	
	/**
	 * returns jsx folder path with given script type
	 */
	public static String getJsxFolderPath(String scriptType) {
		String jsxFolderPath = null;
		try {
			ScriptTypeConstant type = ScriptTypeConstant.valueOf(scriptType);
			// Resolves the classpath root and goes up one level, e.g. /app/WEB-INF/classes/ gives
			// /app/WEB-INF/scripts/js/editor.
			URL url = MergeUtil.class.getResource("/");
			if (url != null) {
				// toURI().getPath() decodes escapes such as %20 in the path.
				String path = url.toURI().getPath();
				jsxFolderPath = new File(path).getParent()
						+ "/scripts/js/" + type.name().toLowerCase();
				logger.info("Script folder path " + jsxFolderPath);
			}
		} catch (Exception e) {
			logger.error("unable to fetch jsx base folder location", e);
		}
		// Stays null when the root URL is missing or the type is unknown.
		return jsxFolderPath;
	}
	
	/**
	 * get jsx script file from given file name
	 */
	public static File getJsxScriptFile(String fileName) throws ZensarelException {
		try {
			String scriptType = ScriptTypeConstant.EDITOR.name();
			// Only ZensarelMerger.jsx, in any case, comes from the merger folder, and every other
			// name maps to editor.
			if (fileName.equalsIgnoreCase("ZensarelMerger.jsx")) {
				scriptType = ScriptTypeConstant.MERGER.name();
			}
			String jsxFolderPath = JsxScriptUtil.getJsxFolderPath(scriptType);
			File jsxDir = new File(jsxFolderPath);
			if (!jsxDir.exists()) {
				throw new Exception ("script folder '" + scriptType + "' does not exist ");
			}
			// Only the folder is checked for existence, not the file itself.
			return new File(jsxDir.getAbsolutePath()
					+ File.separator + fileName);
			

		} catch (Exception e) {
			// Any failure surfaces as ZensarelException carrying only the cause's message.
			throw new ZensarelException("Unable to load scripts file : " + e.getMessage());
		}
	}
}

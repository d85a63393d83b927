package com.zensarel.utils;

import com.zensarel.constants.AppConstants;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.hyperic.sigar.Sigar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MergeUtil {

	private static final Logger logger = LoggerFactory.getLogger(MergeUtil.class);

	/**
	 * Deletes the files and folders directly inside each folder whose last change is older than
	 * purgeFilesDuration days; a folder goes with all its content, and a missing path is skipped.
	 */
	public static void purgeOldFiles(String[] folderPaths, int purgeFilesDuration) throws Exception {
		long oldest = System.currentTimeMillis() - purgeFilesDuration * 24L * AppConstants.HOUR;
		for (String folderPath : folderPaths) {
			File[] files = new File(folderPath).listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.lastModified() < oldest) {
						logger.info("purging " + file.getAbsolutePath());
						FileUtils.forceDelete(file);
					}
				}
			}
		}
	}

	/**
	 * Returns the number that the digits of the value make, e.g. "12345 K" gives 12345, and 0 when
	 * it has none.
	 */
	public static int getNumberFromString(String value) {
		String digits = value.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

	/**
	 * Ends the process forcibly through sigar (signal 9); a failure is only logged.
	 */
	public static void killProcess(int pid) {
		Sigar sigar = new Sigar();
		try {
			sigar.kill(pid, 9);
		} catch (Exception e) {
			logger.error("unable to kill process with pid " + pid + " using sigar: " + e.getMessage());
		} finally {
			sigar.close();
		}
	}
}

package com.zensarel.utils.editor;

import com.zensarel.exceptions.ZensarelException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for validating request parameters
 * 
 */
public class ValidationHelper {

	// default value for parameter
	private String DEFAULT_VALUE = "DEFAULT_VALUE";

	/**
	 * Checks only the fields a caller has set. Fields still holding DEFAULT_VALUE are skipped.
	 */
	private Logger logger = LoggerFactory.getLogger(ValidationHelper.class);

	private String assetId = null;
	private String assetName = null;
	private String ext = null;
	private String thumbnailFileName = null;
	private String xml = null;

	/**
	 * When the flag is enabled, system checks the existence of task directory
	 * of the asset id. Default is true.
	 * 
	 */
	private boolean checkTaskFolder = true;

	/**
	 * Constructor of the helper class
	 */
	public ValidationHelper() {

		// The sentinel is compared by reference in validate(), so only this shared string counts
		// as "not set".
		assetId = DEFAULT_VALUE;
		assetName = DEFAULT_VALUE;
		ext = DEFAULT_VALUE;
		thumbnailFileName = DEFAULT_VALUE;
		xml = DEFAULT_VALUE;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public void setCheckTaskFolder(boolean checkTaskFolder) {
		this.checkTaskFolder = checkTaskFolder;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setThumbnailFileName(String thumbnailFileName) {
		this.thumbnailFileName = thumbnailFileName;
	}

	/**
	 * Validate the parameter according to the param passed to helper class
	 * 
	 * @throws ZensarelException
	 * 
	 * 
	 */
	public void validate() throws ZensarelException {
		// A field set to null or "" fails, while a field never set passes.
		if (assetId != DEFAULT_VALUE && !AppUtil.isStringValid(assetId)) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + assetId + " recieved for required parameter asset Id ");
		}
		if (assetName != DEFAULT_VALUE && !AppUtil.isStringValid(assetName)) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + assetName + " recieved for required parameter asset name");
		}
		if (ext != DEFAULT_VALUE && !AppUtil.isStringValid(ext)) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + ext + " recieved for required parameter ext");
		}
		if (thumbnailFileName != DEFAULT_VALUE && !AppUtil.isStringValid(thumbnailFileName)) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + thumbnailFileName
					+ " recieved for required parameter thumbnail file name");
		}

		if (xml != DEFAULT_VALUE && !AppUtil.isStringValid(xml)) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + xml + " recieved for required parameter xml. ");
		}
		// If assetId was never set, the task folder looked up is the one named by the sentinel
		// string.
		if (checkTaskFolder)
			validateTask();
	}

	/**
	 * Validate the task by chekcing the existence of task folder.
	 * 
	 * @throws ZensarelException
	 */
	public void validateTask() throws ZensarelException {
		// Throws when the folder is missing or resolves outside the work folder.
		PathResolverUtil.getTaskFolder(assetId);
	}

	/**
	 * Clears the asset id, asset name and thumbnail file name
	 * 
	 */
	public void reset() {
		// These become null, not the sentinel, so validate() rejects them until they are set
		// again. ext and xml keep their values.
		assetId = null;
		assetName = null;
		thumbnailFileName = null;
	}
}

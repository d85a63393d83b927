package com.zensarel.utils.editor;

import com.zensarel.exceptions.ZensarelException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves folders under the shared workFolder: <workFolder>/<taskCode>/{assets, manifest,
 * work/{xml, version, thumbnails, Links, Document Fonts, preview, output}}.
 */
public class PathResolverUtil {

	static Logger logger = LoggerFactory.getLogger(PathResolverUtil.class);
	/**
	 * 
	 * Working directory of the application
	 */
	private static String workFolder = null;

	/**
	 * Defines the working directory
	 * 
	 * @param workFolder
	 */
	public static void setWorkFolder(String workFolder) {
		// Static and shared by every caller. It must be set before any other method here, since
		// they concatenate it into paths.
		PathResolverUtil.workFolder = workFolder;
	}

	/**
	 * Returns the version folder of the taskCode
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskVersionFolder(String taskCode) throws Exception {

		// getTaskWorkFolder creates "work" if it is missing, so this call can leave that folder
		// behind even when it then throws.
		File taskVersionFolder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "version");
		if (!taskVersionFolder.exists()) {
			throw new ZensarelException(logger, "task.folder.not.found", "Version folder for asset id : " + taskCode + " not found.");
		}
		return taskVersionFolder;
	}

	/**
	 * Returns the
	 * <VersionedFolder>
	 * of the taskCode
	 * 
	 * @param taskCode
	 * @param version
	 * @return
	 * @throws ZensarelException
	 * @throws Exception
	 */
	public static File getTaskVersionedFolder(String taskCode, String version) throws Exception {
		File taskVersionFolder = getTaskVersionFolder(taskCode);
		File taskVersionedFolder = new File(taskVersionFolder.getAbsolutePath() + File.separator + version);
		// `version` comes from the caller, so a value such as "../x" that resolves outside the
		// version folder is rejected. The versioned folder is not required to exist.
		checkInside(taskVersionFolder, taskVersionedFolder, version);
		return taskVersionedFolder;
	}

	/**
	 * Returns the
	 * <taskCode>.xml file in the
	 * <VersionedFolder>
	 * of the taskCode
	 * 
	 * @param taskCode
	 * @param version
	 * @return
	 * @throws ZensarelException
	 * @throws Exception
	 */

	public static File getTaskVersionedXml(String taskCode, String version) throws Exception {

		File taskVersionedFolder = getTaskVersionedFolder(taskCode, version);
		// The file is named after the task code, and its existence is not checked.
		File xmlFile = new File(taskVersionedFolder.getAbsolutePath() + File.separator + taskCode + ".xml");
		return xmlFile;
	}

	public static File getTaskVersionedEditedContentXml(String taskCode, String version) throws Exception {

        File taskVersionedFolder = getTaskVersionedFolder(taskCode, version);
        File xmlFile = new File(taskVersionedFolder.getAbsolutePath() + File.separator + "contentEditedXML" +".xml");
        return xmlFile;
    }
	public static File getTaskVersionedIndd(String taskCode, String version) throws Exception {

		File taskVersionedFolder = getTaskVersionedFolder(taskCode, version);
		// Throws unless the versioned folder holds exactly one .indd file.
		File inddFile = AppUtil.getIndd(taskVersionedFolder);
		return inddFile;
	}

	/**
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskXmlFolder(String taskCode) throws ZensarelException {

		// Not created here; it must already exist, as createTaskAssetFolders makes it.
		File taskXMLFolder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "xml");

		if (!taskXMLFolder.exists()) {
			throw new ZensarelException(logger, "task.folder.not.found", "Xml folder for asset id : " + taskCode + " not found.");
		}

		return taskXMLFolder;

	}

	/**
	 * Returns the working xml of the taskCode
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskXml(String taskCode) throws ZensarelException {

		File taskXMLFolder = getTaskXmlFolder(taskCode);
		File xmlFile = new File(taskXMLFolder.getAbsolutePath() + File.separator + taskCode + ".xml");
		return xmlFile;
	}

	/**
	 * Returns the
	 * <Task Work
	 * Folder
	 * >/xml/asset directory
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskAssetXmlFolder(String taskCode) throws ZensarelException {

		File assetXmlFolder = new File(getTaskXmlFolder(taskCode).getAbsolutePath() + File.separator + "asset");

		// Created on first use; the mkdirs result is not checked.
		assetXmlFolder.mkdirs();
		return assetXmlFolder;
	}

	/**
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskAssetXml(String taskCode) throws ZensarelException {
		File assetXmlFolder = getTaskAssetXmlFolder(taskCode);
		File xmlFile = new File(assetXmlFolder.getAbsolutePath() + File.separator + taskCode + ".xml");
		return xmlFile;
	}

	/**
	 * @param taskCode
	 * @throws ZensarelException
	 * @throws Exception
	 */
	public static void createTaskAssetFolders(String taskCode) throws ZensarelException, Exception {
		// The containment check runs before any mkdirs, so a task code like "../other" is refused
		// before anything is created on disk.
		checkInside(new File(workFolder + File.separator), new File(workFolder + File.separator + taskCode), taskCode);
		File folder = new File(workFolder + File.separator + taskCode + File.separator + "assets");
		if (!folder.exists() && !folder.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create task asset folder for asset id : " + taskCode);
		}
		// The assets folder must be made first, because mkdirs on it also creates the task folder,
		// and getTaskWorkFolder throws while the task folder is absent.
		folder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "xml");
		if (!folder.exists() && !folder.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create xml folder  for asset id : " + taskCode);
		}
		folder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "version");
		if (!folder.exists() && !folder.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create version folder  for asset id : " + taskCode);
		}
		folder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "thumbnails");
		if (!folder.exists() && !folder.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create xml folder  for asset id : " + taskCode);
		}

	}

	/**
	 * Returns the thumnails folder
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskThumbnailsFolder(String taskCode) throws ZensarelException {
		// Unlike the xml and version folders, thumbnails is created on demand.
		File taskThumnailsFolder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "thumbnails");
		if (!taskThumnailsFolder.exists() && !taskThumnailsFolder.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create thumbnails folder  for asset id : " + taskCode);
		}

		return taskThumnailsFolder;
	}

	/**
	 * Returns the path of asset folder under task folder
	 * 
	 * @param taskCode
	 *            of task
	 * @return assetFolder and its path
	 * @throws ZensarelException
	 */
	public static File getTaskAssetFolder(String taskCode) throws ZensarelException {
		// Assets sit directly under the task folder, not under "work".
		File taskAssetFolder = new File(getTaskFolder(taskCode).getAbsolutePath() + File.separator + "assets");
		if (!taskAssetFolder.exists()) {
			throw new ZensarelException(logger, "task.folder.not.found", " Task asset folder for asset id : " + taskCode + " not found. ");
		}
		return taskAssetFolder;
	}

	/**
	 * Returns the <Task workFolder>/work folder
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskWorkFolder(String taskCode) throws ZensarelException {

		// The task folder must already exist, but "work" is created on demand.
		File workFolder = new File(getTaskFolder(taskCode).getAbsolutePath() + File.separator + "work");

		if (!workFolder.exists()) {
			workFolder.mkdirs();
		}
		return workFolder;
	}

	/**
	 * Returns the <Task workFolder>/work/Links folder
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskLinksFolder(String taskCode) throws ZensarelException {

		File linksFolder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "Links");
		if (!linksFolder.exists()) {
			linksFolder.mkdirs();
		}
		return linksFolder;
	}
	
	

	/**
	 * Returns the <Task workFolder>/work/Document Fonts folder
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskFontsFolder(String taskCode) throws ZensarelException {
		File fontsFolder = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "Document Fonts");
		if (!fontsFolder.exists()) {
			fontsFolder.mkdirs();
		}
		return fontsFolder;
	}

	/**
	 * Returns the folder of the task under the working directory
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */

	public static File getTaskFolder(String taskCode) throws ZensarelException {
		File taskFolder = new File(workFolder + File.separator + taskCode);
		// Containment is checked before existence, so a path-escaping code fails with
		// invalid.param.value rather than not-found.
		checkInside(new File(workFolder + File.separator), taskFolder, taskCode);
		if (!taskFolder.exists()) {
			throw new ZensarelException(logger, "task.folder.not.found", " Task folder not found asset id : " + taskCode);
		}

		return taskFolder;

	}

	/**
	 * Ensures that the given file lies below the given base folder
	 * 
	 * @param base
	 * @param file
	 * @param name
	 * @throws ZensarelException
	 */
	private static void checkInside(File base, File file, String name) throws ZensarelException {
		try {
			String basePath = base.getCanonicalPath();
			// The trailing separator stops a sibling such as "/data2" from passing as inside
			// "/data". It also means a code resolving to the base itself, like "" or ".", is
			// rejected.
			if (!basePath.endsWith(File.separator)) {
				basePath = basePath + File.separator;
			}
			// Canonical paths resolve ".", ".." and symbolic links. With workFolder "/data", code
			// "../etc" gives "/etc", which fails the prefix test.
			if (!file.getCanonicalPath().startsWith(basePath)) {
				throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + name + " recieved for path parameter");
			}
		} catch (IOException e) {
			throw new ZensarelException(logger, "invalid.param.value", "Invalid value " + name + " recieved for path parameter");
		}
	}
	
	
	/**
	 * Get manifest xml file
	 * 
	 * @param taskCode
	 * @return
	 * @throws ZensarelException
	 */
	public static File getManifestFile(String taskCode) throws ZensarelException {
		// File collapses the doubled separator. Manifest lives under the task folder, not under
		// "work".
		File manifestFolder = new File(getTaskFolder(taskCode).getAbsolutePath() + File.separator + File.separator + "manifest");
		if (!manifestFolder.exists()) {
			manifestFolder.mkdirs();
		}
		File manifestFile = new File(manifestFolder.getAbsolutePath() + File.separator + "manifest.xml");

		return manifestFile;
	}
	

	/**
	 * Get task preview folder. If createNew is true and the folder exists, it
	 * is removed and created again.
	 * 
	 * @param taskCode
	 * @param createNew
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskPreviewFolder(String taskCode, boolean createNew) throws Exception {

		// The folder is deleted and recreated only when createNew is true and it already exists.
		// Otherwise it is returned as is, possibly non-existent.
		File previewDir = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "preview");
		if (createNew && previewDir.exists()) {
			try {
				FileUtils.deleteDirectory(previewDir);
			} catch (Exception e) {
				throw new ZensarelException(logger, "error.in.deleting.task.folder", "Unable to delete previewDir folder for asset id : " + taskCode);
			}

			if (!previewDir.mkdirs()) {
				throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create previewDir folder  for asset id : " + taskCode);
			}
		}
		return previewDir;
	}

	/**
	 * Get task preview pdf folder. Return the folder and if createNew is true
	 * then remove folder and create new.
	 * 
	 * @param taskCode
	 * @param createNew
	 * @return
	 * @throws ZensarelException
	 */
	public static File getTaskPreviewPdfFolder(String taskCode, boolean createNew) throws Exception {

		// createNew is passed on, so the whole preview folder is wiped and not just "pdf".
		File previewPdfTaskFolder = new File(getTaskPreviewFolder(taskCode, createNew).getAbsolutePath() + File.separator
				+ "pdf");

		if (createNew && previewPdfTaskFolder.exists()) {
			try {
				FileUtils.deleteDirectory(previewPdfTaskFolder);
			} catch (Exception e) {
				String detail = "Error while deleting preview pdf folder " + e.getMessage();

				throw new ZensarelException(logger, "error.in.deleting.task.folder",detail);
			}

			if (!previewPdfTaskFolder.mkdirs()) {
				throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create preview pdf folder  for asset id : "
						+ taskCode);
			}
		}
		return previewPdfTaskFolder;
	}

	/**
	 * Returns the output/ folder under the task work folder
	 * 
	 * @throws Exception
	 * 
	 */

	public static File getTaskOutputFolder(String taskCode, boolean createNew) throws Exception {

		File outputDir = new File(getTaskWorkFolder(taskCode).getAbsolutePath() + File.separator + "output");
		// Unlike the preview folders, output always exists on return; createNew only empties it
		// first.
		if (createNew && outputDir.exists()) {
			try {
				FileUtils.deleteDirectory(outputDir);
			} catch (Exception e) {
				throw new ZensarelException(logger, "error.in.deleting.task.folder", "Unable to delete output folder for asset id : " + taskCode);
			}
		}
		if (!outputDir.exists() && !outputDir.mkdirs()) {
			throw new ZensarelException(logger, "error.in.creating.task.folder", "Unable to create output folder  for asset id : " + taskCode);
		}
		return outputDir;
	}
}

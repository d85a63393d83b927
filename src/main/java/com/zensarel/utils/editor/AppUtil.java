package com.zensarel.utils.editor;

import com.zensarel.exceptions.ZensarelException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * Static file helpers for existence checks, zipping, copying, listing by extension and reading or
 * writing text.
 */
public class AppUtil {

	private static Logger logger = LoggerFactory.getLogger(AppUtil.class);

	/**
	 * Validate the string if not null or not empty
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isStringValid(String value) {
		if (value == null || value.isEmpty())
			return false;
		return true;
	}

	/**
	 * Check if file exists or not
	 * 
	 * @param file
	 * @return
	 */
	public static boolean fileExist(File file) {
		if (file == null || !file.exists())
			return false;
		return true;
	}

	/**
	 * Return the absolute path of file
	 * 
	 * @param file
	 * @return
	 */
	public static String getFilePath(File file) {
		String path = null;
		if (file != null) {
			path = file.getAbsolutePath();
		}
		return path;
	}

	/**
	 * Rename the given file
	 * 
	 * @param oldFile
	 * @param newFile
	 * @return
	 */
	public static File renameFile(File oldFile, File newFile) {

		// Returns null when renameTo fails, so callers must check the result before using it.
		if (oldFile.renameTo(newFile)) {
			oldFile.delete();
			return newFile;
		} else {
			return null;
		}
	}

	/**
	 * Zip the files
	 * 
	 * @param files
	 * @param target
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public static void zip(File files[], String target) throws FileNotFoundException, IOException {

		// Top-level files go into the archive root under their bare name. Each top-level directory
		// keeps its own name as the entry prefix.
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(target));
		try {
			for (File file : files) {
				if (file.isDirectory()) {
					// These four directory names are matched case-insensitively and only at the top
					// level. Deeper folders with the same names are still zipped.
					if (!file.getName().equalsIgnoreCase("allimages") && !file.getName().equalsIgnoreCase("thumbnails")
							&& !file.getName().equalsIgnoreCase("version") && !file.getName().equalsIgnoreCase("xml"))
						zipDirectory(file, file.getName(), zos);
				} else {
					zipFile(file, zos);
				}
			}
			zos.flush();
		} finally {
			zos.close();
		}
	}

	/**
	 * Zip directory
	 * 
	 * @param folder
	 * @param parentFolder
	 * @param zos
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private static void zipDirectory(File folder, String parentFolder, ZipOutputStream zos)
			throws FileNotFoundException, IOException {

		for (File file : folder.listFiles()) {
			if (file.isDirectory()) {
				// Directly under a folder named "Links", the subfolders Shapes, Tables, Anchored
				// and Missing are skipped with all their content. This match is case-sensitive.
				if (file.getParentFile().getName().equals("Links") && (file.getName().equals("Shapes")
						|| file.getName().equals("Tables") || file.getName().equals("Anchored") || file.getName().equals("Missing"))) {
					continue; 
				}
				// Entry paths always use "/", whatever File.separator is. For example, folder
				// "work" holding "Links/a.png" gives entry "work/Links/a.png".
				zipDirectory(file, parentFolder + "/" + file.getName(), zos);
				continue;
			}
			// Files directly inside a "Links" folder whose names end in "_converted.png" (any
			// case) are left out.
			if(file.getParentFile().getName().equals("Links")&& file.getName().toLowerCase().endsWith("_converted.png"))
				continue;
			// Entries are created only for files, so empty directories do not appear in the
			// archive.
			zos.putNextEntry(new ZipEntry(parentFolder + "/" + file.getName()));
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			try {
				byte[] bytesIn = new byte[1024];
				int read = 0;
				// Only the first `read` bytes are written, because the last chunk of a file is
				// usually shorter than 1024.
				while ((read = bis.read(bytesIn)) != -1) {
					zos.write(bytesIn, 0, read);
				}
			} finally {
				bis.close();
			}
			zos.closeEntry();
		}
	}

	/**
	 * Zip files
	 * 
	 * @param file
	 * @param zos
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private static void zipFile(File file, ZipOutputStream zos) throws FileNotFoundException, IOException {

		// The entry has no folder prefix. Two input files with the same name make putNextEntry
		// throw a ZipException for a duplicate entry.
		zos.putNextEntry(new ZipEntry(file.getName()));
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
		try {
			byte[] bytesIn = new byte[1024];
			int read = 0;
			while ((read = bis.read(bytesIn)) != -1) {
				zos.write(bytesIn, 0, read);
			}
		} finally {
			bis.close();
		}
		zos.closeEntry();
	}

	/**
	 * Writes inputStream to the file
	 * 
	 * @param inputStream
	 * @param file
	 * @throws Exception
	 */
	public static void writeToFileUsingStream(InputStream inputStream, File file) throws Exception {
		// Overwrites `file`. The caller's stream is closed in every case, so it cannot be reused
		// afterwards.
		OutputStream out = null;

		try {
			out = new FileOutputStream(file);
			int read = 0;
			byte[] bytes = new byte[1024];

			while ((read = inputStream.read(bytes)) != -1) {
				out.write(bytes, 0, read);
			}

		} catch (IOException e) {
			// Only the file name is kept in the message; the IOException's cause is not attached.
			throw new Exception("Error while writing file : " + file.getName());
		} finally {
			try {
				if (out != null) {
					out.flush();
					out.close();
				}
			} finally {
				if (inputStream != null)
					inputStream.close();
			}
		}
	}

	/**
	 * Writes input data to the file
	 * 
	 * @param data
	 * @param file
	 * @throws Exception
	 */
	public static void writeToFile(String data, File file, String encoding) throws Exception {

		BufferedWriter bufferedWriter = null;

		try {
			// An unknown `encoding` name also ends up in the catch below and is reported with the
			// same generic message.
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoding));

			bufferedWriter.write(data);
		} catch (Exception e) {
			throw new Exception("Error while writing file : " + file.getName());
		} finally {

			if (bufferedWriter != null)
				bufferedWriter.close();
		}
	}

	/**
	 * Removes special characters from the value except the . ( dot ) special
	 * character Mainly used for file names.
	 * 
	 * @param value
	 * @return
	 */
	public static String removeSpecialCharacters(String value) {
		// Keeps only ASCII letters, digits and dots. "my file (1).pdf" becomes "myfile1.pdf".
		// `value` must not be null.
		value = value.replaceAll("[^a-zA-Z0-9.]", "");
		return value;
	}

	/**
	 * Check if directory
	 * 
	 * @param file
	 * @return
	 */
	public static boolean isDirectory(File file) {
		return fileExist(file) && file.isDirectory();
	}

	/**
	 * Check if file
	 * 
	 * @param file
	 * @return
	 */
	public static boolean isFile(File file) {
		return fileExist(file) && file.isFile();
	}

	/**
	 * Returns list of files. Filter can be specified by extensions.
	 * 
	 * 
	 * @param folder
	 * @param exts
	 * @return
	 */
	public static List<File> listFiles(File folder, String[] exts, boolean recurse) {
		// A null or missing folder yields null. An existing folder with no matches yields an empty
		// list.
		if (folder == null || !folder.exists())
			return null;

		List<File> fileList = new ArrayList<File>();
		// A null extension filter makes FileUtils list every file; `recurse` decides whether
		// subfolders are searched.
		Collection<File> files = FileUtils.listFiles(folder, null, recurse);

		if (files != null && !files.isEmpty()) {
			Iterator<File> iterator = files.iterator();
			while (iterator.hasNext()) {
				File file = iterator.next();
				// The extension comes without the dot, so `exts` entries look like "xml", not
				// ".xml".
				String fileExt = FilenameUtils.getExtension(file.getName());
				if (fileExt != null) {
					if (exts != null && exts.length > 0) {
						// Each matching entry adds the file again, so {"xml", "XML"} lists every
						// .xml file twice.
						for (String ext : exts) {
							if (ext != null && ext.equalsIgnoreCase(fileExt))
								fileList.add(file);
						}
					} else {
						fileList.add(file);
					}
				}
			}
		}
		return fileList;
	}

	/**
	 * Returns the single converted XML file in the folder
	 * 
	 * @param folder
	 * @return
	 */
	public static File getXML(File folder) throws Exception {

		String[] exts = { "xml" };
		List<File> fileList = listFiles(folder, exts, false);
		if (fileList == null)
			fileList = new ArrayList<File>();
		// Only the folder itself is searched, not subfolders. Zero matches or two or more throw,
		// with the count in the message.
		if (fileList.size() != 1) {
			throw new Exception("Invalid number " + fileList.size() + " of converted xml files found");
		}
		Iterator<File> iterator = fileList.iterator();
		return iterator.next();
	}

	/**
	 * Returns the indd
	 * 
	 * @param folder
	 * @return
	 */
	public static File getIndd(File folder) throws Exception {

		String[] exts = { "indd" };
		// Exactly one .indd file must sit directly in the folder.
		List<File> fileList = listFiles(folder, exts, false);
		if (fileList == null)
			fileList = new ArrayList<File>();
		if (fileList.size() != 1) {
			throw new Exception("Invalid number " + fileList.size() + " of indd files found");
		}
		Iterator<File> iterator = fileList.iterator();
		return iterator.next();
	}

	/**
	 * Returns the single converted zip file in the folder
	 * 
	 * @param folder
	 * @return
	 */
	public static File getZip(File folder) throws Exception {

		String[] exts = { "zip" };
		// Exactly one .zip file must sit directly in the folder.
		List<File> fileList = listFiles(folder, exts, false);
		if (fileList == null)
			fileList = new ArrayList<File>();
		if (fileList.size() != 1) {
			throw new Exception("Invalid number " + fileList.size() + " of converted zip files found in output");
		}
		Iterator<File> iterator = fileList.iterator();
		return iterator.next();
	}

	/**
	 * Copy the files from one dir to another dir. The filter can be defined on
	 * files basis of extensions
	 * 
	 * @param srcDir
	 * @param destDir
	 * @param exts
	 * @throws Exception
	 */
	public static void copyFiles(File srcDir, File destDir, String[] exts, boolean move) throws Exception {

		try {
			// The listing is recursive, but every file lands directly in destDir under its own
			// name. With same-named files, copyFile overwrites and moveFile throws when the
			// destination already exists.
			List<File> fileList = listFiles(srcDir, exts, true);

			if (srcDir == null)
				throw new Exception("Src dir file is not initialized ");

			if (!srcDir.exists()) {
				throw new Exception("Invalid src dir " + srcDir.getAbsolutePath());
			}

			if (destDir == null) {
				throw new Exception("dest dir file is not initialized ");
			}

			if (!destDir.exists()) {
				destDir.mkdirs();
			}

			if (fileList != null && !fileList.isEmpty()) {
				Iterator<File> iterator = fileList.iterator();
				while (iterator.hasNext()) {
					File file = iterator.next();
					File destFile = new File(destDir.getAbsolutePath() + File.separator + file.getName());
					// Skips a file whose destination is the file itself, which happens when the
					// two directories are the same.
					if (!destFile.getAbsoluteFile().equals(file)) {
						if (move)
							FileUtils.moveFile(file, destFile);
						else
							FileUtils.copyFile(file, destFile);
					}
				}
			}

		} catch (Exception e) {
			// Every failure, including the argument checks above, is rethrown with only its
			// message.
			throw new Exception("Error while copying files from src to dest  dir. : " + e.getMessage());
		}

	}

	/**
	 * Copy the log.txt file from the classpath to the parent directory of the
	 * given file
	 * 
	 * @param file
	 * @throws ZensarelException
	 */
	public static void copyTempLogFileToParent(File file) throws ZensarelException {

		try {
			// getFile() needs log.txt to exist as a plain file on disk. A resource packed inside
			// an archive throws, and that is reported as a ZensarelException.
			Resource resource = new ClassPathResource("log.txt");
			File logFile = resource.getFile();
			// Only the parent directory is used, so `file` itself need not exist.
			FileUtils.copyFileToDirectory(logFile, file.getParentFile());
		} catch (Exception e) {
			throw new ZensarelException(logger, "error.in.processing", "Unable to copy log file" + e.getMessage());
		}

	}

	/**
	 * Create the sub directories
	 * 
	 * @param rootDir
	 * @param listofSubFolder
	 * @return
	 */

	public static String createDir(String rootDir, String... listofSubFolder) {
		// Levels are built one after another. For example, createDir("/data", "a", "b") creates
		// /data/a and then /data/a/b and returns "/data/a/b". With no subfolders it returns
		// rootDir and creates nothing.
		String path = rootDir;

		for (String subFolderNames : listofSubFolder) {
			path = path + File.separator + subFolderNames;
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
		}
		return path;
	}

	/**
	 * Reads file data as string. Every line is terminated with \n
	 * 
	 * @param file
	 * @return
	 */
	public static String readFile(File file) throws Exception {
		// Uses the platform default charset. Every line gets "\n", including the last, so "a\r\nb"
		// reads as "a\nb\n".
		StringBuffer data = new StringBuffer(1024);
		BufferedReader br = null;
		String line = null;
		try {
			br = new BufferedReader(new FileReader(file));
			while ((line = br.readLine()) != null) {
				data.append(line + "\n");
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (br != null)
				br.close();
		}
		return data.toString();
	}

	/**
	 * Overwrites `file` using the platform default charset; writeToFile is the variant that takes
	 * an explicit encoding.
	 */
	public static void writeFile(String data, File file) throws Exception {
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(file));
			bw.write(data);
		} catch (Exception e) {
			throw e;
		} finally {
			if (bw != null)
				bw.close();
		}
	}
}

/*
 * Checks AppUtil's file helpers on a TemporaryFolder: zipping a task work folder with some folders
 * and names left out, copying or moving files by extension, and finding the single xml or zip in a
 * folder. It also covers reading, writing and renaming files, cleaning names, creating nested
 * folders and copying the temp log file. The zip test sets PathResolverUtil's work folder first,
 * because getTaskWorkFolder resolves under it.
 */
package com.zensarel.utils.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppUtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Parent folders are created first. The relative path is written as the content, so every file
	 * is non-empty.
	 */
	private File touch(File folder, String path) throws Exception {
		File file = new File(folder, path);
		file.getParentFile().mkdirs();
		AppUtil.writeFile(path, file);
		return file;
	}

	@Test
	public void zipsATaskWorkFolderLeavingOutTheSkippedFoldersAndFiles() throws Exception {
		PathResolverUtil.setWorkFolder(temp.getRoot().getAbsolutePath());
		PathResolverUtil.createTaskAssetFolders("T1");
		File work = PathResolverUtil.getTaskWorkFolder("T1");
		for (String path : new String[] { "doc.indd", "xml/T1.xml", "version/v1/doc.indd", "thumbnails/t.png",
				"AllImages/a.png", "Links/a.png", "Links/a_CONVERTED.png", "Links/Shapes/s.png", "Links/Tables/t.png",
				"Links/Anchored/a.png", "Links/Missing/m.png", "Links/Other/o.png", "Document Fonts/f.otf",
				"Document Fonts/xml/kept.xml" }) {
			touch(work, path);
		}
		File zip = new File(temp.getRoot(), "T1.zip");
		// Entry names in the zip are relative to the work folder, e.g. "Links/a.png".
		AppUtil.zip(work.listFiles(), zip.getPath());

		Set<String> entries = new HashSet<String>();
		try (ZipFile zipFile = new ZipFile(zip)) {
			for (ZipEntry entry : Collections.list(zipFile.entries())) {
				entries.add(entry.getName());
			}
		}
		// Only five paths survive. At the top level, xml, version, thumbnails and AllImages are
		// left out. Under Links, Shapes, Tables, Anchored, Missing and names ending in _CONVERTED
		// are left out, while Links/Other stays. Document Fonts keeps its own xml folder.
		assertEquals(new HashSet<String>(Arrays.asList("doc.indd", "Links/a.png", "Links/Other/o.png",
				"Document Fonts/f.otf", "Document Fonts/xml/kept.xml")), entries);
	}

	@Test
	public void copiesAndMovesFilesByExtension() throws Exception {
		File src = temp.newFolder("src");
		touch(src, "a.xml");
		touch(src, "sub/b.XML");
		touch(src, "c.txt");
		File dest = new File(temp.getRoot(), "dest");

		// Copying finds files in subfolders, matches the extension ignoring case and places them
		// flat in the created dest: b.XML from sub lands beside a.xml. c.txt is not copied, and
		// src keeps its files.
		AppUtil.copyFiles(src, dest, new String[] { "xml" }, false);
		assertEquals(new HashSet<String>(Arrays.asList("a.xml", "b.XML")), new HashSet<String>(Arrays.asList(dest.list())));
		assertTrue(new File(src, "a.xml").exists());

		File moved = new File(temp.getRoot(), "moved");
		// With move on, c.txt leaves src, and the missing moved folder is created.
		AppUtil.copyFiles(src, moved, new String[] { "txt" }, true);
		assertEquals(Arrays.asList("c.txt"), Arrays.asList(moved.list()));
		assertFalse(new File(src, "c.txt").exists());

		try {
			// A missing source folder throws, and the message contains "Invalid src dir".
			AppUtil.copyFiles(new File(temp.getRoot(), "missing"), dest, null, false);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("Invalid src dir"));
		}
		// listFiles gives null for a missing folder. With null extensions and recursion, src now
		// holds a.xml and sub/b.XML, which makes 2.
		assertNull(AppUtil.listFiles(new File(temp.getRoot(), "missing"), null, true));
		assertEquals(2, AppUtil.listFiles(src, null, true).size());
	}

	@Test
	public void getXmlNeedsExactlyOneFile() throws Exception {
		File folder = temp.newFolder("xml");
		// getXML wants exactly one .xml file; with none, the message reports the count 0.
		assertInvalidCount(folder, "Invalid number 0 of converted xml files found");
		File xml = touch(folder, "a.xml");
		touch(folder, "sub/b.xml");
		// sub/b.xml is not counted, so a.xml is the only match.
		assertEquals(xml, AppUtil.getXML(folder));
		touch(folder, "c.xml");
		// With c.xml beside a.xml the count is 2, and getXML throws again.
		assertInvalidCount(folder, "Invalid number 2 of converted xml files found");
		touch(folder, "out.zip");
		assertEquals(new File(folder, "out.zip"), AppUtil.getZip(folder));
	}

	private static void assertInvalidCount(File folder, String message) {
		try {
			AppUtil.getXML(folder);
			fail();
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void readsWritesRenamesAndCreatesFiles() throws Exception {
		File file = new File(temp.getRoot(), "data.txt");
		// After writeFile and then readFile, "a\r\nb" comes back as "a\nb\n": line endings become
		// \n and the last line also gets one.
		AppUtil.writeFile("a\r\nb", file);
		assertEquals("a\nb\n", AppUtil.readFile(file));
		// The new text replaces the old content in the named charset, and it is checked byte for
		// byte as UTF-8.
		AppUtil.writeToFile("\u00e9t\u00e9", file, "UTF-8");
		assertEquals("\u00e9t\u00e9", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		AppUtil.writeToFileUsingStream(new ByteArrayInputStream("stream".getBytes(StandardCharsets.UTF_8)), file);
		// The stream's bytes replace the file's content, and reading back through readFile ends it
		// with a newline.
		assertEquals("stream\n", AppUtil.readFile(file));

		File renamed = new File(temp.getRoot(), "renamed.txt");
		// renameFile returns the target on success and null once the source is gone.
		assertEquals(renamed, AppUtil.renameFile(file, renamed));
		assertFalse(file.exists());
		assertNull(AppUtil.renameFile(file, renamed));

		// Spaces and parentheses are removed while the dot stays, so "my file (1).pdf" becomes
		// "myfile1.pdf".
		assertEquals("myfile1.pdf", AppUtil.removeSpecialCharacters("my file (1).pdf"));
		// createDir joins the parts under the base path, creates the folders and returns the path
		// as a string.
		String path = AppUtil.createDir(temp.getRoot().getPath(), "a", "b");
		assertEquals(new File(temp.getRoot(), "a/b").getPath(), path);
		assertTrue(new File(path).isDirectory());
	}

	@Test
	public void copiesTheTempLogFileBesideAFile() throws Exception {
		File folder = temp.newFolder("task");
		// Only the parent of the given file matters: doc.indd need not exist, and log.txt is
		// placed in that folder.
		AppUtil.copyTempLogFileToParent(new File(folder, "doc.indd"));
		assertTrue(new File(folder, "log.txt").isFile());
	}
}

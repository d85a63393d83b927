/*
 * Checks the task folder layout that PathResolverUtil builds under the work folder, and its rules
 * on input names. Before each test, setWorkFolder points at a fresh TemporaryFolder and
 * createTaskAssetFolders("T1") lays out the task, since the work folder is set through a static
 * call for all callers. A name that climbs out with .. raises invalid.param.value, and an absent
 * task or version folder raises task.folder.not.found. A versioned folder must hold exactly one
 * indd file, and createNew empties the output and preview folders.
 */
package com.zensarel.utils.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zensarel.exceptions.ZensarelException;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathResolverUtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File task;
	private File work;

	@Before
	public void createTask() throws Exception {
		PathResolverUtil.setWorkFolder(temp.getRoot().getAbsolutePath());
		PathResolverUtil.createTaskAssetFolders("T1");
		task = new File(temp.getRoot(), "T1");
		work = new File(task, "work");
	}

	@Test
	public void laysOutTheTaskFoldersAndResolvesIntoThem() throws Exception {
		// createTaskAssetFolders makes assets plus xml, version and thumbnails under work.
		for (String folder : new String[] { "assets", "work/xml", "work/version", "work/thumbnails" }) {
			assertTrue(folder, new File(task, folder).isDirectory());
		}
		assertEquals(new File(task, "assets"), PathResolverUtil.getTaskAssetFolder("T1"));
		assertEquals(new File(work, "xml/T1.xml"), PathResolverUtil.getTaskXml("T1"));
		// The asset xml sits under xml/asset and is named after the task, like the main xml.
		assertEquals(new File(work, "xml/asset/T1.xml"), PathResolverUtil.getTaskAssetXml("T1"));
		assertEquals(new File(work, "version/v2/T1.xml"), PathResolverUtil.getTaskVersionedXml("T1", "v2"));
		assertEquals(new File(work, "version/v2/contentEditedXML.xml"), PathResolverUtil.getTaskVersionedEditedContentXml("T1", "v2"));
		assertEquals(new File(work, "thumbnails"), PathResolverUtil.getTaskThumbnailsFolder("T1"));
		// Some getters create what they resolve: the manifest folder and Document Fonts exist
		// after being resolved. preview, resolved with createNew false, is not created.
		assertEquals(new File(task, "manifest/manifest.xml"), PathResolverUtil.getManifestFile("T1"));
		assertTrue(new File(task, "manifest").isDirectory());
		assertEquals(new File(work, "Links"), PathResolverUtil.getTaskLinksFolder("T1"));
		assertEquals(new File(work, "Document Fonts"), PathResolverUtil.getTaskFontsFolder("T1"));
		assertTrue(new File(work, "Document Fonts").isDirectory());
		assertEquals(new File(work, "preview"), PathResolverUtil.getTaskPreviewFolder("T1", false));
		assertEquals(new File(work, "preview/pdf"), PathResolverUtil.getTaskPreviewPdfFolder("T1", false));
		assertFalse(new File(work, "preview").exists());
	}

	@Test
	public void refusesPathsOutsideTheirFolderAndMissingTasks() throws Exception {
		// "../x" would land beside the work folder, so the call must be refused before anything is
		// made there, as the next check confirms.
		assertCode("invalid.param.value", () -> {
			PathResolverUtil.createTaskAssetFolders("../x");
			return null;
		});
		assertFalse(new File(temp.getRoot().getParentFile(), "x").exists());
		// ".." alone is refused, and so is a version name that climbs out of the version folder.
		assertCode("invalid.param.value", () -> PathResolverUtil.getTaskFolder(".."));
		assertCode("invalid.param.value", () -> PathResolverUtil.getTaskVersionedFolder("T1", "../x"));
		// A well-formed name with no folder gives task.folder.not.found rather than
		// invalid.param.value.
		assertCode("task.folder.not.found", () -> PathResolverUtil.getTaskFolder("T2"));
		// version is still empty, so delete removes it. The lookup then fails instead of
		// recreating the folder.
		new File(work, "version").delete();
		assertCode("task.folder.not.found", () -> PathResolverUtil.getTaskVersionFolder("T1"));
	}

	@Test
	public void theVersionedInddMustBeTheOnlyOne() throws Exception {
		File versioned = new File(work, "version/v1");
		versioned.mkdirs();
		try {
			// An empty versioned folder holds 0 indd files, and the lookup throws with that count.
			PathResolverUtil.getTaskVersionedIndd("T1", "v1");
			fail();
		} catch (Exception e) {
			assertEquals("Invalid number 0 of indd files found", e.getMessage());
		}
		new File(versioned, "a.indd").createNewFile();
		assertEquals(new File(versioned, "a.indd"), PathResolverUtil.getTaskVersionedIndd("T1", "v1"));
		// The extension is matched ignoring case, so b.INDD makes a second file and the lookup
		// throws.
		new File(versioned, "b.INDD").createNewFile();
		try {
			PathResolverUtil.getTaskVersionedIndd("T1", "v1");
			fail();
		} catch (Exception e) {
			assertEquals("Invalid number 2 of indd files found", e.getMessage());
		}
	}

	@Test
	public void createNewEmptiesTheOutputAndPreviewFolders() throws Exception {
		// With createNew false the output folder keeps out.pdf; with true it comes back empty. The
		// preview folder behaves the same way below.
		File output = PathResolverUtil.getTaskOutputFolder("T1", false);
		new File(output, "out.pdf").createNewFile();
		assertEquals(1, PathResolverUtil.getTaskOutputFolder("T1", false).list().length);
		assertEquals(0, PathResolverUtil.getTaskOutputFolder("T1", true).list().length);

		File preview = new File(work, "preview");
		preview.mkdirs();
		new File(preview, "page.png").createNewFile();
		assertEquals(0, PathResolverUtil.getTaskPreviewFolder("T1", true).list().length);
	}

	private static void assertCode(String code, Callable<?> call) throws Exception {
		try {
			call.call();
			fail("expected " + code);
		} catch (ZensarelException e) {
			assertEquals(code, e.getCode());
		}
	}
}

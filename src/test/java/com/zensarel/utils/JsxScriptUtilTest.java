/*
 * Checks how JsxScriptUtil resolves and validates script files. Before each test, a scripts folder
 * holding js/editor and js/merger is created next to the classpath root, and it is removed
 * afterwards. The tests show that ZensarelMerger.jsx, in any letter case, resolves into js/merger,
 * while another name resolves into js/editor. A missing type folder raises ZensarelException.
 * validateScriptFile judges a file by its extension and content.
 */
package com.zensarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zensarel.exceptions.ZensarelException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsxScriptUtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File scripts;

	/**
	 * Lays scripts/js/editor and scripts/js/merger beside the classpath root, as the web
	 * application does beside WEB-INF/classes.
	 */
	@Before
	public void layScriptFolders() throws Exception {
		// getResource("/") gives the classpath root as a URL. toURI turns escaped characters such
		// as spaces back into a usable file path.
		File classesRoot = new File(JsxScriptUtilTest.class.getResource("/").toURI());
		scripts = new File(classesRoot.getParentFile(), "scripts");
		new File(scripts, "js/editor").mkdirs();
		new File(scripts, "js/merger").mkdirs();
	}

	@After
	public void removeScriptFolders() throws Exception {
		// scripts lies outside the TemporaryFolder, so it has to be deleted here or it would
		// remain for later runs.
		FileUtils.deleteDirectory(scripts);
	}

	@Test
	public void resolvesScriptsIntoTheFolderOfTheirType() throws Exception {
		assertEquals(new File(scripts, "js/merger/ZensarelMerger.jsx").getCanonicalFile(),
				JsxScriptUtil.getJsxScriptFile("ZensarelMerger.jsx").getCanonicalFile());
		assertEquals(new File(scripts, "js/merger").getCanonicalFile(),
				JsxScriptUtil.getJsxScriptFile("zensarelmerger.jsx").getParentFile().getCanonicalFile());
		assertEquals(new File(scripts, "js/editor/Other.jsx").getCanonicalFile(),
				JsxScriptUtil.getJsxScriptFile("Other.jsx").getCanonicalFile());
		assertEquals(new File(scripts, "js/editor").getCanonicalPath(),
				new File(JsxScriptUtil.getJsxFolderPath("EDITOR")).getCanonicalPath());
	}

	@Test
	public void aMissingScriptFolderThrows() throws Exception {
		// With js/merger gone, the lookup fails with the generic code "error.in.processing"
		// instead of returning a path into a missing folder.
		FileUtils.deleteDirectory(new File(scripts, "js/merger"));
		try {
			JsxScriptUtil.getJsxScriptFile("ZensarelMerger.jsx");
			fail();
		} catch (ZensarelException e) {
			assertEquals("error.in.processing", e.getCode());
		}
	}

	@Test
	public void validatesAScriptByItsExtensionAndType() throws Exception {
		// Only a .jsx file whose text names the type passes. 'Editor', in different case and on
		// the second line, matches EDITOR. 'merger' does not match, and the .js file fails even
		// though it names editor.
		File named = write("named.jsx", "// first line", "var script = 'Editor';");
		File unnamed = write("unnamed.jsx", "var script = 'merger';");
		File other = write("named.js", "var script = 'editor';");
		assertTrue(JsxScriptUtil.validateScriptFile(named, "EDITOR"));
		assertFalse(JsxScriptUtil.validateScriptFile(unnamed, "EDITOR"));
		assertFalse(JsxScriptUtil.validateScriptFile(other, "EDITOR"));
	}

	/**
	 * Files.write ends each line with the line separator and writes the file as UTF-8.
	 */
	private File write(String name, String... lines) throws Exception {
		File file = temp.newFile(name);
		Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return file;
	}
}

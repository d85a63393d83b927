/*
 * Checks ValidationHelper. validate checks only the parameters that were set, plus the task folder
 * when setCheckTaskFolder is true. It throws ZensarelException with invalid.param.value for a set
 * value that is empty or null, or for an id that climbs out with "..", and with
 * task.folder.not.found for a missing task. The T1 task laid out before each test gives the folder
 * check something to find.
 */
package com.zensarel.utils.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zensarel.exceptions.ZensarelException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidationHelperTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Before
	public void createTask() throws Exception {
		PathResolverUtil.setWorkFolder(temp.getRoot().getAbsolutePath());
		PathResolverUtil.createTaskAssetFolders("T1");
	}

	@Test
	public void validatesTheSetParametersAndTheTaskFolder() throws Exception {
		ValidationHelper helper = new ValidationHelper();
		helper.setCheckTaskFolder(false);
		// With nothing set and the folder check off, validate passes.
		helper.validate();

		helper.setCheckTaskFolder(true);
		helper.setAssetId("T1");
		helper.setAssetName("name");
		helper.setExt("xml");
		helper.setThumbnailFileName("t.png");
		helper.setXml("<a/>");
		helper.validate();

		// T2 is well formed but has no folder, so only the folder check catches it.
		helper.setAssetId("T2");
		assertCode(helper, "task.folder.not.found");
		helper.setAssetId("../T1");
		assertCode(helper, "invalid.param.value");
	}

	@Test
	public void setButEmptyParametersFail() throws Exception {
		ValidationHelper helper = new ValidationHelper();
		helper.setCheckTaskFolder(false);
		// Setting a value at all makes it checked: "" for the extension fails, as does null for
		// the xml below.
		helper.setExt("");
		assertCode(helper, "invalid.param.value");

		helper = new ValidationHelper();
		helper.setCheckTaskFolder(false);
		helper.setXml(null);
		assertCode(helper, "invalid.param.value");
	}

	@Test
	public void resetClearsTheAssetFields() throws Exception {
		ValidationHelper helper = new ValidationHelper();
		helper.setCheckTaskFolder(false);
		helper.setAssetId("T1");
		helper.validate();
		// After reset, validate fails with invalid.param.value, although it passed just before
		// with the id set.
		helper.reset();
		assertCode(helper, "invalid.param.value");
	}

	private static void assertCode(ValidationHelper helper, String code) {
		try {
			helper.validate();
			fail("expected " + code);
		} catch (ZensarelException e) {
			assertEquals(code, e.getCode());
		}
	}
}

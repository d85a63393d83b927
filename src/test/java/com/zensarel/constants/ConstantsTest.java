/*
 * Checks the lookup helpers of the constant enums. getID maps a name to its id ignoring case, so
 * "TtF" gives 3, and returns -1 for an unknown or null name. getName maps an id back to the name
 * as declared, or null when no constant has that id. The file also checks getNames, getIds,
 * getCategory and the valueOf overload that takes a constant.
 */
package com.zensarel.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ConstantsTest {

	@Test
	public void translatesNamesAndCodes() {
		assertEquals(7, TaskType.getID("editor"));
		assertEquals(3, FontType.getID("TtF"));
		assertEquals(-6216, IndesignError.getID("kaedmcmdnotallowederr"));
		assertEquals(-1, TaskStatus.getID("NO_SUCH_STATUS"));
		assertEquals(-1, ServerStatus.getID(null));

		assertEquals("EDITOR", TaskType.getName(7));
		assertEquals("kAEDmCmdNotAllowedErr", IndesignError.getName(-6216));
		assertNull(ScriptTypeConstant.getName(0));
		assertEquals("WFD", AssetType.getName(AssetType.WFD.getID()));
		assertEquals("ZIP", AssetType.getName(AssetType.ZIP.getID()));
		assertEquals("CANCELING", BundleJobStatus.getName(BundleJobStatus.CANCELING.getID()));
		assertEquals("CANCELED", BundleJobStatus.getName(BundleJobStatus.CANCELED.getID()));

		// getNames joins the names with spaces, so the test trims, splits and compares sets;
		// neither order nor surrounding spaces matter.
		assertEquals(new HashSet<String>(Arrays.asList("OTF", "PFB", "PFM", "TTF")),
				new HashSet<String>(Arrays.asList(FontType.getNames().trim().split(" "))));
		// ServerType has no id 4, so the ids are 0, 1, 2, 3 and 5.
		assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2, 3, 5)), new HashSet<Integer>(ServerType.getIds()));
		assertEquals(TaskType.values().length, TaskType.getIds().size());
		assertEquals("INDD", ServerType.getCategory("INDESIGN_SERVER"));
	}

	@Test
	public void valueOfAConstantGivesItAndNullForNull() {
		// This valueOf takes a constant and returns it, or null for null; the String form checked
		// last is the enum's own.
		assertEquals(ServerType.GMC, ServerType.valueOf(ServerType.GMC));
		assertNull(ServerType.valueOf((ServerType) null));
		assertEquals(TaskPhase.MERGING, TaskPhase.valueOf(TaskPhase.MERGING));
		assertNull(TaskPhase.valueOf((TaskPhase) null));
		assertEquals(Priority.HIGH, Priority.valueOf("HIGH"));
	}
}

/*
 * Checks that IndesignLogModel starts with null error and warning lists. addErrors and addWarnings
 * each take a message followed by a line number. Each call appends one Detail to its own list, in
 * call order.
 */
package com.zensarel.model.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IndesignLogModelTest {

	@Test
	public void collectsErrorsAndWarningsWithTheirLineNumbers() throws Exception {
		IndesignLogModel model = new IndesignLogModel();
		assertNull(model.getErrors());
		assertNull(model.getWarnings());

		model.addErrors("missing font", "12");
		model.addErrors("missing link", "40");
		model.addWarnings("overset text", "7");

		assertEquals(2, model.getErrors().size());
		assertEquals("missing font", model.getErrors().get(0).getMessage());
		assertEquals("12", model.getErrors().get(0).getLineNumber());
		assertEquals("missing link", model.getErrors().get(1).getMessage());
		assertEquals("40", model.getErrors().get(1).getLineNumber());
		assertEquals(1, model.getWarnings().size());
		assertEquals("overset text", model.getWarnings().get(0).getMessage());
		assertEquals("7", model.getWarnings().get(0).getLineNumber());
	}
}

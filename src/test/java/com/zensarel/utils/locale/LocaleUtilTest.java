/*
 * Checks LocaleUtil's en-US messages: lookup by LocaleKey or by key name, that each LocaleKey has
 * a message, null results before init() or for the locale "en", and finding a known message inside
 * longer text. The helper sets the locale value and then calls init(), and the other tests build
 * their instances through it.
 */
package com.zensarel.utils.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LocaleUtilTest {

	private static LocaleUtil localeUtil(String value) {
		LocaleUtil localeUtil = new LocaleUtil();
		localeUtil.setLocaleValue(value);
		localeUtil.init();
		return localeUtil;
	}

	@Test
	public void givesTheMessageOfEveryKey() {
		LocaleUtil localeUtil = localeUtil("en-US");
		assertEquals("Unable to connect to S3", localeUtil.getMessage(LocaleKey.ErrS3Connection));
		assertEquals("Unable to connect to S3", localeUtil.getMessage("ErrS3Connection"));
		for (LocaleKey key : LocaleKey.values()) {
			assertNotNull(key.name(), localeUtil.getMessage(key));
		}
	}

	@Test
	public void givesNullWithoutALocale() {
		LocaleUtil notInitialised = new LocaleUtil();
		notInitialised.setLocaleValue("en-US");
		assertNull(notInitialised.getMessage(LocaleKey.ErrS3Connection));
		// A bare language code with no region, after init(), is expected to give null as well.
		assertNull(localeUtil("en").getMessage("ErrS3Connection"));
	}

	@Test
	public void findsTheMessageInsideALongerText() {
		LocaleUtil localeUtil = localeUtil("en-US");
		assertEquals("Pipeline version mismatch",
				localeUtil.parseAndGetLocalizedMessage("Task 7 stopped: Pipeline version mismatch (3 != 4)"));
		// Text that holds no known message gives null rather than the text itself.
		assertNull(localeUtil.parseAndGetLocalizedMessage("Task 7 finished"));
	}
}

/*
 * Checks that LanguageUtil picks texts by the default Locale at call time: Chinese gives its own
 * word, German gives OK.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;

import com.g6677.spread.util.LanguageUtil;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LanguageUtilTest {

	/**
	 * Captured at construction so the After method can restore it for later tests.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void textsFollowTheSystemLanguage() {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("确定", LanguageUtil.getStringByKey("ok"));

		Locale.setDefault(Locale.GERMANY);
		assertEquals("OK", LanguageUtil.getStringByKey("ok"));
	}
}

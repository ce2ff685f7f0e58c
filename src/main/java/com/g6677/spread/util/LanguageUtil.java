/*
 * Looks up short UI texts by key in two fixed tables, choosing the table from the default locale's
 * language on every call.
 */
package com.g6677.spread.util;

import java.util.HashMap;
import java.util.Locale;

/**
 * The spread library's texts, in English, and in Simplified Chinese when the system language is
 * Chinese.
 */
public class LanguageUtil {

	private static final HashMap<String, String> EN = new HashMap<String, String>();
	private static final HashMap<String, String> ZH = new HashMap<String, String>();

	static {
		EN.put("ok", "OK");
		EN.put("cancel", "Cancel");
		EN.put("loading", "Loading");
		EN.put("wait", "Please wait...");
		EN.put("back", "Back");
		EN.put("more_app", "More Apps");
		EN.put("free", "Free");
		EN.put("connection_error", "Connection error, please try again later.");
		EN.put("updateToVersion", "Update to version ");

		ZH.put("ok", "确定");
		ZH.put("cancel", "取消");
		ZH.put("loading", "加载中");
		ZH.put("wait", "请稍候...");
		ZH.put("back", "返回");
		ZH.put("more_app", "更多应用");
		ZH.put("free", "免费");
		ZH.put("connection_error", "网络连接错误，请稍后再试。");
		ZH.put("updateToVersion", "更新到版本 ");
	}

	public static String getStringByKey(String key) {
		// Only the language code is checked, so every locale whose language is zh, Traditional
		// ones included, gets the Simplified table; a key missing from the chosen table yields
		// null.
		if ("zh".equals(Locale.getDefault().getLanguage())) {
			return ZH.get(key);
		}
		return EN.get(key);
	}
}

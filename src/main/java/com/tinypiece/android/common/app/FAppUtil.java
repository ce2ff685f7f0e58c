/*
 * Reads the app's manifest meta-data and checks whether another package is installed, both through
 * the package manager.
 */
package com.tinypiece.android.common.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class FAppUtil {

	/** The manifest's meta-data value for the key, null when absent. */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(key) != null) {
				// toString lets numeric or boolean meta-data values come back as text as well.
				return info.metaData.get(key).toString();
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return null;
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks for no extra data; only whether the lookup succeeds matters.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}

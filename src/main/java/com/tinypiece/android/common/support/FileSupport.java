/*
 * Turns a picked image's URI into a file-system path, for the file and content schemes.
 */
package com.tinypiece.android.common.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileSupport {

	/** A file: URI's path, a content: URI's MediaStore DATA column, null otherwise. */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			String[] proj = {MediaStore.Images.Media.DATA};
			// Queries only the DATA column; a null cursor, an empty result or any other scheme
			// gives null.
			Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					}
				} finally {
					// Closes the cursor in every case, including the early return.
					cursor.close();
				}
			}
		}
		return null;
	}
}

/*
 * File helpers for the game's pictures: the public pictures folder path, a millisecond time stamp,
 * and a streaming copy that creates the target's folders and only logs failures.
 */
package com.dralerix.melteno.template;

import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SHUtil {

	/** The external storage's picture folder, where saved pictures go. */
	public static final String ALBUM_PATH = Environment.getExternalStoragePublicDirectory(
			Environment.DIRECTORY_PICTURES).getPath() + "/";

	/**
	 * Milliseconds since the epoch, written as decimal digits.
	 */
	public static String getCurrentTimeStamp() {
		return String.valueOf(System.currentTimeMillis());
	}

	/** Copies the file, making the target's folder first; a failure is only logged. */
	public static void copyFile(String from, String to) {
		new File(to).getParentFile().mkdirs();
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(to);
			// Copies in 8 KB chunks; only the count bytes of each read are written, so a short
			// last read adds no stale bytes.
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			Log.e("SHUtil", "copyFile failed: " + from + " -> " + to, e);
		} finally {
			// Both streams are closed even when opening one of them failed, because close skips
			// null.
			close(in);
			close(out);
		}
	}

	private static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}

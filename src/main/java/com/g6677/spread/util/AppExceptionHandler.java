package com.g6677.spread.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception under the class's name, then hands it on to the handler that was
 * the default before, so the process ends as usual.
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

	private final Context context;
	private final Class<?> cls;
	private final Thread.UncaughtExceptionHandler defaultHandler;

	public AppExceptionHandler(Context context, Class<?> cls) {
		this.context = context;
		this.cls = cls;
		// Captured at construction, so build this before installing it as the default; built
		// after, it would capture itself and call itself on every crash.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(cls.getSimpleName(), "Crash in " + context.getPackageName() + " on thread "
				+ thread.getName(), ex);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}

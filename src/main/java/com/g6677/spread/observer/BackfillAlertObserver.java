/*
 * Reuses the normal alert's behaviour but takes its app from SpreadApi's backfill entry, through
 * the getAlertDO hook.
 */
package com.g6677.spread.observer;

import android.content.Context;

import com.g6677.spread.SpreadApi;
import com.g6677.spread.data.NormalAlertDO;

/**
 * The promoted-app alert for the backfill list.
 */
public class BackfillAlertObserver extends NormalAlertObserver {

	public BackfillAlertObserver(Context ctx) {
		super(ctx);
	}

	@Override
	protected NormalAlertDO getAlertDO() {
		return SpreadApi.getInstance().getBackfillAlertDO();
	}
}

package com.g6677.spread.constance;

public class Constance {

	/** Connect timeout of the promotion requests, in milliseconds. */
	public static final int HTTP_RQUEST_TIME_OUT_INTERVAL = 10000;

	/**
	 * The promotion server. The setting spread.server (and spread.server.backup for the backup
	 * address) points it elsewhere; the request parameters follow the '?'.
	 */
	public static final String SPREAD_SERVER_ADDRESS = System.getProperty("spread.server",
			"http://localhost:8066/spread") + "?";

	/**
	 * Both addresses are read once, when the class loads, so a property set later is ignored. The
	 * '?' is appended to an overridden value too.
	 */
	public static final String SPREAD_SERVER_BACKUP_ADDRESS = System.getProperty(
			"spread.server.backup", "http://localhost:8066/spread") + "?";

	public static final String SHARED_PRENFERENCE_LOCAL_ADDRESS = "spread_local";

	public static final String APP_IS_FIRST_START = "app_is_first_start";

	public static final String APP_STARIT_TIMES = "app_start_times";

	public static final String LOCAL_AD_INFO_KEY = "local_ad_info";

	/** The format of the server's time. */
	public static final String DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";
}

package com.g6677.spread.data;

/**
 * A recorded display of a promoted app: during which start, since when, how often and in which
 * kind of alert.
 */
public class LocalDisplayAppDO {

	/**
	 * Every field is a String, counters included; e.g. showTimes holds "3" and has to be parsed
	 * before arithmetic.
	 */
	private String appID;
	private String appStartTimes;
	private String beginTime;
	private String showTimes;
	private String showType;

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getAppStartTimes() {
		return appStartTimes;
	}

	public void setAppStartTimes(String appStartTimes) {
		this.appStartTimes = appStartTimes;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getShowTimes() {
		return showTimes;
	}

	public void setShowTimes(String showTimes) {
		this.showTimes = showTimes;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}
}

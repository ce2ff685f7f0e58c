/*
 * Holds one promoted app as plain fields with getters and setters: text values such as the id,
 * icon URL, addresses, name, description, version and weight, plus the int pair minNumber and
 * maxNumber.
 */
package com.g6677.spread.data;

/**
 * One promoted app of an alert list; minNumber and maxNumber are its range of the weight total.
 */
public class NormalAlertDO {

	private String appID;
	private String iconUrl;
	private String appLocalUrl;
	private String appName;
	private String appAddress;
	private String appDesc;
	private String appVersion;
	/**
	 * Kept as a String like the other text values, so it has to be parsed before any arithmetic.
	 */
	private String appWeight;
	/**
	 * Both ints are 0 until set, while every String field is null until set.
	 */
	private int minNumber;
	private int maxNumber;

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getAppLocalUrl() {
		return appLocalUrl;
	}

	public void setAppLocalUrl(String appLocalUrl) {
		this.appLocalUrl = appLocalUrl;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppAddress() {
		return appAddress;
	}

	public void setAppAddress(String appAddress) {
		this.appAddress = appAddress;
	}

	public String getAppDesc() {
		return appDesc;
	}

	public void setAppDesc(String appDesc) {
		this.appDesc = appDesc;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Returns null when the weight was never set.
	 */
	public String getAppWeight() {
		return appWeight;
	}

	public void setAppWeight(String appWeight) {
		this.appWeight = appWeight;
	}

	public int getMinNumber() {
		return minNumber;
	}

	public void setMinNumber(int minNumber) {
		this.minNumber = minNumber;
	}

	public int getMaxNumber() {
		return maxNumber;
	}

	public void setMaxNumber(int maxNumber) {
		this.maxNumber = maxNumber;
	}
}

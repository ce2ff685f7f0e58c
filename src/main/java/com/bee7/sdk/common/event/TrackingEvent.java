/*
 * Holds the fields of one tracking record as a plain mutable bean. The full constructor checks
 * that type is non-empty and then copies every argument, while the no-argument constructor leaves
 * references null and numbers zero for the setters to fill in. sequenceNumber is the only field
 * outside the full constructor and the only boxed one, so it stays null until setSequenceNumber is
 * called. toString renders every field in declaration order.
 */
package com.bee7.sdk.common.event;

import com.bee7.sdk.common.util.Assertions;

public class TrackingEvent {
	/**
	 * A Long rather than a long, so it starts as null instead of zero and can be set back to null.
	 */
	private Long sequenceNumber;

	private int network;

	private boolean rooted;

	private long timestamp;

	private String groupId;

	/**
	 * The only field the full constructor validates; setType and the no-argument constructor skip
	 * that check, so an instance can still hold a null or empty type.
	 */
	private String type;

	private String platform;

	private String advertisingId;

	private String publisherId;

	private String advertiserId;

	/**
	 * Declared and passed between advertiserId and data, apart from the other numbered parameters.
	 */
	private String parameter5;

	private String data;

	private String reportingId;

	private String appId;
	
	private String appVersion;

	private String lv;

	private String osv;

	private String dm;

	private String parameter1;

	private String parameter2;

	/**
	 * parameter3 and parameter4 are longs among String neighbours, so an unset value reads as zero
	 * and cannot be told from a zero that was set.
	 */
	private long parameter3;

	private long parameter4;

	private String parameter6;
	
	private String servingId;
	
	/**
	 * Zero when built with the no-argument constructor and never set.
	 */
	private long campaignId;
	
	private int lo;
	
	private int lu;
	
	private int lx;
	
	private int ly;

	/**
	 * Leaves every reference field null, every number zero and rooted false; no check on type is
	 * made here.
	 */
	public TrackingEvent() {
		super();
	}

	/**
	 * Arguments are positional and many share the String type, so a swapped pair such as groupId
	 * and type still compiles; note that parameter5 comes right after advertiserId, not next to
	 * parameter1 to parameter4.
	 */
	public TrackingEvent(int network, boolean rooted, long timestamp, String groupId, String type, String platform, String advertisingId, String publisherId, String advertiserId, String parameter5, String data, String reportingId,
			String appId, String appVersion, String lv, String osv, String dm, String parameter1, String parameter2, long parameter3, long parameter4, String parameter6,
			String servingId, long campaignId, int lo, int lu, int lx, int ly) {
		super();
		// The check comes before every assignment, so it sees type as the caller passed it; all
		// other Strings, empty or null, are stored unchecked.
		Assertions.checkNotEmpty(type, "type must not be empty");
		this.network = network;
		this.rooted = rooted;
		this.timestamp = timestamp;
		this.groupId = groupId;
		this.type = type;
		this.platform = platform;
		this.advertisingId = advertisingId;
		this.publisherId = publisherId;
		this.advertiserId = advertiserId;
		this.parameter5 = parameter5;
		this.data = data;
		this.reportingId = reportingId;
		this.appId = appId;
		this.appVersion = appVersion;
		this.lv = lv;
		this.osv = osv;
		this.dm = dm;
		this.parameter1 = parameter1;
		this.parameter2 = parameter2;
		this.parameter3 = parameter3;
		this.parameter4 = parameter4;
		this.parameter6 = parameter6;
		this.servingId = servingId;
		this.campaignId = campaignId;
		this.lo = lo;
		this.lu = lu;
		this.lx = lx;
		this.ly = ly;
	}

	/**
	 * Returns null until setSequenceNumber runs, so unboxing the result straight into a long
	 * throws NullPointerException.
	 */
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public int getNetwork() {
		return network;
	}

	public void setNetwork(int network) {
		this.network = network;
	}

	public boolean isRooted() {
		return rooted;
	}

	public void setRooted(boolean rooted) {
		this.rooted = rooted;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getType() {
		return type;
	}

	/**
	 * Accepts null or an empty string, unlike the full constructor.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getAdvertisingId() {
		return advertisingId;
	}

	public void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public void setPublisherId(String publisherId) {
		this.publisherId = publisherId;
	}

	public String getAdvertiserId() {
		return advertiserId;
	}

	public void setAdvertiserId(String advertiserId) {
		this.advertiserId = advertiserId;
	}

	public String getParameter5() {
		return parameter5;
	}

	public void setParameter5(String parameter5) {
		this.parameter5 = parameter5;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getReportingId() {
		return reportingId;
	}

	public void setReportingId(String reportingId) {
		this.reportingId = reportingId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getLv() {
		return lv;
	}

	public void setLv(String lv) {
		this.lv = lv;
	}

	public String getOsv() {
		return osv;
	}

	public void setOsv(String osv) {
		this.osv = osv;
	}

	public String getDm() {
		return dm;
	}

	public void setDm(String dm) {
		this.dm = dm;
	}

	public String getParameter1() {
		return parameter1;
	}

	public void setParameter1(String parameter1) {
		this.parameter1 = parameter1;
	}

	public String getParameter2() {
		return parameter2;
	}

	public void setParameter2(String parameter2) {
		this.parameter2 = parameter2;
	}

	public long getParameter3() {
		return parameter3;
	}

	public void setParameter3(long parameter3) {
		this.parameter3 = parameter3;
	}

	public long getParameter4() {
		return parameter4;
	}

	public void setParameter4(long parameter4) {
		this.parameter4 = parameter4;
	}

	public String getParameter6() {
		return parameter6;
	}

	public void setParameter6(String parameter6) {
		this.parameter6 = parameter6;
	}

	public String getServingId() {
		return servingId;
	}

	public void setServingId(String servingId) {
		this.servingId = servingId;
	}
	
	public long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(long campaignId) {
		this.campaignId = campaignId;
	}
	
	/**
	 * lo, lu, lx and ly are plain ints with no range check on set, and they default to zero.
	 */
	public int getLo() {
		return lo;
	}

	public void setLo(int lo) {
		this.lo = lo;
	}

	public int getLu() {
		return lu;
	}

	public void setLu(int lu) {
		this.lu = lu;
	}

	public int getLx() {
		return lx;
	}

	public void setLx(int lx) {
		this.lx = lx;
	}

	public int getLy() {
		return ly;
	}

	public void setLy(int ly) {
		this.ly = ly;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so nulls print as null and values are not quoted; a fresh
		// no-argument instance gives "TrackingEvent [sequenceNumber=null, network=0, rooted=false,
		// timestamp=0, groupId=null, ..." through to "ly=0]".
		return "TrackingEvent [sequenceNumber=" + sequenceNumber + ", network=" + network + ", rooted=" + rooted + ", timestamp=" + timestamp + ", groupId=" + groupId + ", type=" + type + ", platform=" + platform
				+ ", advertisingId=" + advertisingId + ", publisherId=" + publisherId + ", advertiserId=" + advertiserId + ", parameter5=" + parameter5 + ", data=" + data + ", reportingId=" + reportingId + ", appId="
				+ appId + ", appVersion=" + appVersion + ", lv=" + lv + ", osv=" + osv + ", dm=" + dm + ", parameter1=" + parameter1 + ", parameter2=" + parameter2 + ", parameter3=" + parameter3 + ", parameter4="
				+ parameter4 + ", parameter6=" + parameter6 + ", servingId=" + servingId + ", campaignId=" + campaignId+", lo=" + lo+", lu=" + lu+", lx=" + lx+", ly=" + ly+"]";
	}



}

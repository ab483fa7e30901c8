/*
 * Holds upgrade information for two platforms, one group of string fields for Android and one for
 * iOS, plus a clazzName string, as a Serializable bean. Every field, including the force-upgrade
 * flags and the version numbers, is a String. Callers must parse or compare the text themselves,
 * since nothing here converts or validates it. Unset fields read null.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class VersionEntity implements Serializable {

	private static final long serialVersionUID = -1324690577150993961L;
	/**
	 * The version is kept as a string, so comparing two versions in String order ranks "10" below
	 * "9"; parse the text before comparing.
	 */
	private String android_version;
	/**
	 * A flag kept as text, not a boolean, so a caller testing it compares strings and must handle
	 * null when the value was never set.
	 */
	private String android_force_upgrade;
	private String android_upgrade_method;
	private String android_remark;
	private String android_url;
	private String ios_version;
	private String ios_remark;
	private String ios_url;
	private String ios_config;
	private String ios_force_upgrade;
	private String clazzName;
	
	
	
	public String getAndroid_force_upgrade() {
		return android_force_upgrade;
	}
	public String getAndroid_remark() {
		return android_remark;
	}
	public String getAndroid_upgrade_method() {
		return android_upgrade_method;
	}
	public String getAndroid_url() {
		return android_url;
	}
	public String getAndroid_version() {
		return android_version;
	}
	public String getClazzName() {
		return clazzName;
	}
	public String getIos_config() {
		return ios_config;
	}
	public String getIos_force_upgrade() {
		return ios_force_upgrade;
	}
	public String getIos_remark() {
		return ios_remark;
	}
	public String getIos_url() {
		return ios_url;
	}
	public String getIos_version() {
		return ios_version;
	}
	public void setAndroid_force_upgrade(String android_force_upgrade) {
		this.android_force_upgrade = android_force_upgrade;
	}
	public void setAndroid_remark(String android_remark) {
		this.android_remark = android_remark;
	}
	public void setAndroid_upgrade_method(String android_upgrade_method) {
		this.android_upgrade_method = android_upgrade_method;
	}
	public void setAndroid_url(String android_url) {
		this.android_url = android_url;
	}
	public void setAndroid_version(String android_version) {
		this.android_version = android_version;
	}
	public void setClazzName(String clazzName) {
		this.clazzName = clazzName;
	}
	public void setIos_config(String ios_config) {
		this.ios_config = ios_config;
	}
	public void setIos_force_upgrade(String ios_force_upgrade) {
		this.ios_force_upgrade = ios_force_upgrade;
	}
	public void setIos_remark(String ios_remark) {
		this.ios_remark = ios_remark;
	}
	public void setIos_url(String ios_url) {
		this.ios_url = ios_url;
	}
	public void setIos_version(String ios_version) {
		this.ios_version = ios_version;
	}
	
	
	
	
}

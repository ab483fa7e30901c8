/*
 * Holds an account's access token with its expiry, plus gender, head image url, nickname, openID
 * and unionid, as a Serializable bean that stores each value as given.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class WXUserEntity implements Serializable {
	private static final long serialVersionUID = 2354957139020483300L;
	
	private String accessToken;
	/**
	 * A long that reads 0 until set; this class records neither its unit nor when the token was
	 * issued.
	 */
	private long expiresin;
	/**
	 * An int that reads 0 until set, so an unset gender looks the same as a stored 0.
	 */
	private int gender;
	private String headImageUrl;
	private String nickname;
	private String openID;
	private String unionid;
	public String getAccessToken() {
		return accessToken;
	}
	public long getExpiresin() {
		return expiresin;
	}
	public int getGender() {
		return gender;
	}
	public String getHeadImageUrl() {
		return headImageUrl;
	}
	public String getNickname() {
		return nickname;
	}
	public String getOpenID() {
		return openID;
	}
	public String getUnionid() {
		return unionid;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setExpiresin(long expiresin) {
		this.expiresin = expiresin;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOpenID(String openID) {
		this.openID = openID;
	}
	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
	
}

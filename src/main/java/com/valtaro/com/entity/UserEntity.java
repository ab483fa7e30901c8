/*
 * Holds five user fields, an int id and integral plus phone, nick name and avatar strings, in a
 * Serializable bean. They overlap MyBasicInfoEntity, but nothing here copies values between the
 * two.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

/**
 * 登录返回用户信息
 *
 */
public class UserEntity implements Serializable {

	/**
	 * Fixed stream id; altering it stops older serialized instances from loading.
	 */
	private static final long serialVersionUID = -56899310960150959L;

	private int id;
	private String mobile_phone;
	private String nick_name;
	private String avatar;
	private int integral;

	public String getAvatar() {
		return avatar;
	}

	public int getId() {
		return id;
	}

	public int getIntegral() {
		return integral;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	
}

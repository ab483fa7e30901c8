/*
 * Holds a user's profile record as a Serializable bean: identity and contact strings, a location
 * in three parts, numeric sex, state and integral, string timestamps, and a nested
 * MyBasicInfoCacheEntity with two counters. Each getter returns its field as stored, and each
 * setter overwrites it without checks. Unset ints read 0, and unset strings and cache read null.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class MyBasicInfoEntity implements Serializable{
	/**
	 * Changing this id breaks reading back instances that were serialized with the old value.
	 */
	private static final long serialVersionUID = 3935679411598958116L;
	
	private int id;
	private String name;
	private String nick_name;
	private String mobile_phone;
	/**
	 * prov, city and area are three independent strings; nothing here joins them or checks them
	 * against each other.
	 */
	private String prov;
	private String city;
	private String area;
	private int sex;
	private String birthday;
	private String avatar;
	private int state;
	private String email;
	private String created_at;
	private String updated_at;
	private int integral;
	/**
	 * Null if never set, so callers check it before reading the counters; the getter hands back
	 * this same object rather than a copy.
	 */
	private MyBasicInfoCacheEntity cache;
	
	public String getArea() {
		return area;
	}
	public String getAvatar() {
		return avatar;
	}
	public String getBirthday() {
		return birthday;
	}
	public MyBasicInfoCacheEntity getCache() {
		return cache;
	}
	public String getCity() {
		return city;
	}
	public String getCreated_at() {
		return created_at;
	}
	public String getEmail() {
		return email;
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
	public String getName() {
		return name;
	}
	public String getNick_name() {
		return nick_name;
	}
	public String getProv() {
		return prov;
	}
	public int getSex() {
		return sex;
	}
	public int getState() {
		return state;
	}
	public String getUpdated_at() {
		return updated_at;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setCache(MyBasicInfoCacheEntity cache) {
		this.cache = cache;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public void setEmail(String email) {
		this.email = email;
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
	public void setName(String name) {
		this.name = name;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public void setProv(String prov) {
		this.prov = prov;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}
	
	
}

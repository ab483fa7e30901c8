/*
 * Holds the data part of a push message: a string push_type, two int ids, a string push_at time
 * and a url, all stored and returned as given.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class PushMessageDataEntity implements Serializable {

	private static final long serialVersionUID = -2431110404589641640L;
	
	private String push_type;
	/**
	 * Both ids are ints and read 0 until set, so an unset id looks the same as an id of 0.
	 */
	private int auaction_item_id;
	private int order_auaction_id;
	private String push_at;
	private String url;
	
	public int getAuaction_item_id() {
		return auaction_item_id;
	}
	public int getOrder_auaction_id() {
		return order_auaction_id;
	}
	public String getPush_at() {
		return push_at;
	}
	public String getPush_type() {
		return push_type;
	}
	public String getUrl() {
		return url;
	}
	public void setAuaction_item_id(int auaction_item_id) {
		this.auaction_item_id = auaction_item_id;
	}
	public void setOrder_auaction_id(int order_auaction_id) {
		this.order_auaction_id = order_auaction_id;
	}
	public void setPush_at(String push_at) {
		this.push_at = push_at;
	}
	public void setPush_type(String push_type) {
		this.push_type = push_type;
	}
	public void setUrl(String url) {
		this.url = url;
	}	
}

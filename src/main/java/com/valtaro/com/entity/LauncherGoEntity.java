/*
 * Carries three string values, id, share_code and type, in a Serializable bean whose setters store
 * and getters return them unchanged, each null until set.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

/**
 * 启动页跳转类型实体
 *
 */
public class LauncherGoEntity implements Serializable {

	private static final long serialVersionUID = -7863263463072233268L;
	private String id;
	private String share_code;
	private String type;
	
	public String getId() {
		return id;
	}

	public String getShare_code() {
		return share_code;
	}

	public String getType() {
		return type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setShare_code(String share_code) {
		this.share_code = share_code;
	}

	public void setType(String type) {
		this.type = type;
	}


}

/*
 * Holds share data, a url, title, description and list of ImageEntity items, stored and returned
 * as given and each null until set.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class ShareEntity implements Serializable {

	private static final long serialVersionUID = -6831319214858747864L;

//	"share":{"share_url":"属性","images":[],"title":"","desc":"属性"}
	
	private String share_url;
	/**
	 * The getter returns this list object itself, so callers that edit it also change the entity's
	 * data.
	 */
	private List<ImageEntity> images;
	private String desc;
	private String title;
	public String getDesc() {
		return desc;
	}
	public List<ImageEntity> getImages() {
		return images;
	}
	public String getShare_url() {
		return share_url;
	}
	public String getTitle() {
		return title;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setImages(List<ImageEntity> images) {
		this.images = images;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}

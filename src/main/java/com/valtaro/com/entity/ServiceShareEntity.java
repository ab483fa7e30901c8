/*
 * Holds share data, a url, title, description and image list, shaped after the share object in the
 * comment below.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceShareEntity implements Serializable {

	private static final long serialVersionUID = -2882971304599510679L;

//	"share":{"share_url":"属性","images":[],"title":"","desc":"属性"}
	
	private String share_url;
	/**
	 * Same shape as ShareEntity, but its images are GoodsImageEntity items, so the two classes
	 * can't be swapped where the list type matters.
	 */
	private List<GoodsImageEntity> images;
	private String desc;
	private String title;
	public String getDesc() {
		return desc;
	}
	public List<GoodsImageEntity> getImages() {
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
	public void setImages(List<GoodsImageEntity> images) {
		this.images = images;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}

/*
 * Holds one goods record as a plain Serializable bean with scalar fields, timestamps kept as
 * strings, and a list of GoodsImageEntity items. Each field is read and written only through its
 * getter and setter pair. No setter validates or converts, so the object holds exactly what was
 * last stored. Unset int fields read 0, and unset strings and the image list read null.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailEntity implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes streams written with the old
	 * value fail to read back.
	 */
	private static final long serialVersionUID = -4964490694764414307L;
	
	private int id;
	private String title;
	private String content;
	private int sale_index;
	private int stock;
	private int support;
	private int sort;
	private int recommend_position;
	private String deadline_at;
	/**
	 * class_type and class_type_string are stored separately, and setting one never updates the
	 * other, so callers must keep them in step.
	 */
	private int class_type;
	private String class_type_string;
	
	private int state;
	/**
	 * Null until setImages is called; the getter returns this same list object, so changes made
	 * through it show in the entity.
	 */
	private List<GoodsImageEntity> images;
	private String created_at;
	private String updated_at;
	private int is_collect;
	private int need_integral;
	public int getClass_type() {
		return class_type;
	}
	public String getClass_type_string() {
		return class_type_string;
	}
	public String getContent() {
		return content;
	}
	public String getCreated_at() {
		return created_at;
	}
	public String getDeadline_at() {
		return deadline_at;
	}
	public int getId() {
		return id;
	}
	public List<GoodsImageEntity> getImages() {
		return images;
	}
	public int getIs_collect() {
		return is_collect;
	}
	public int getNeed_integral() {
		return need_integral;
	}
	public int getRecommend_position() {
		return recommend_position;
	}
	public int getSale_index() {
		return sale_index;
	}
	public int getSort() {
		return sort;
	}
	public int getState() {
		return state;
	}
	public int getStock() {
		return stock;
	}
	public int getSupport() {
		return support;
	}
	public String getTitle() {
		return title;
	}
	public String getUpdated_at() {
		return updated_at;
	}
	public void setClass_type(int class_type) {
		this.class_type = class_type;
	}
	public void setClass_type_string(String class_type_string) {
		this.class_type_string = class_type_string;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public void setDeadline_at(String deadline_at) {
		this.deadline_at = deadline_at;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImages(List<GoodsImageEntity> images) {
		this.images = images;
	}
	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}
	public void setNeed_integral(int need_integral) {
		this.need_integral = need_integral;
	}
	public void setRecommend_position(int recommend_position) {
		this.recommend_position = recommend_position;
	}
	public void setSale_index(int sale_index) {
		this.sale_index = sale_index;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
	public void setSupport(int support) {
		this.support = support;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}
	
	
}

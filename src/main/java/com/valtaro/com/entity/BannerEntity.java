/*
 * Serializable holder for a banner: picture, title, display order, a recommend value, timestamps
 * and a jump target made of a type code, id and URL. There is no validation, and only setPicture
 * can be chained.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {

  private static final long serialVersionUID = 7284183573089697072L;
  private int id;
  private String picture;
  private String title;
  private String jump_url;
  private int jump_type;
  /**
   * jump_type, jump_id and jump_url are independent here; nothing ensures the one the type needs
   * is filled.
   */
  private int jump_id;
  /**
   * sort and recommend are plain ints whose ordering and meaning are left to the code that reads
   * them.
   */
  private int sort;
  private int recommend;
  private String created_at;
  private String updated_at;

  public String getCreated_at() {
    return created_at;
  }

  public int getId() {
    return id;
  }

  public int getJump_id() {
    return jump_id;
  }

  public int getJump_type() {
    return jump_type;
  }

  public String getJump_url() {
    return jump_url;
  }

  public String getPicture() {
    return picture;
  }

  public int getRecommend() {
    return recommend;
  }

  public int getSort() {
    return sort;
  }

  public String getTitle() {
    return title;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setJump_id(int jump_id) {
    this.jump_id = jump_id;
  }

  public void setJump_type(int jump_type) {
    this.jump_type = jump_type;
  }

  public void setJump_url(String jump_url) {
    this.jump_url = jump_url;
  }

  /**
   * This is the only setter that returns the entity; the others return void. That allows a call
   * such as new BannerEntity().setPicture(url) to be used in a single expression.
   */
  public BannerEntity setPicture(String picture) {
    this.picture = picture;
    return this;
  }

  public void setRecommend(int recommend) {
    this.recommend = recommend;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }
}

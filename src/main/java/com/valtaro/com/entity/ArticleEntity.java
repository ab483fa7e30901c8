/*
 * Serializable holder for the list form of an article: ids, title, counters, video fields, the
 * author and category as nested objects, thumbnail images and per-user flags. It has only plain
 * accessors with no checks or derived values. Unset objects and lists stay null.
 */
package com.valtaro.com.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleEntity implements Serializable {

  private static final long serialVersionUID = 5268418140951611000L;
  private int id;
  private int user_id;
  private int class_id;
  private String title;
  private int show_type;
  private int share;
  private int like;
  private int page_view;
  private String created_at;
  private String video_cover;
  private String video;
  /**
   * user is the nested author object. It is set separately from user_id, so the two can disagree.
   */
  private UserEntity user;
  /**
   * class is a Java keyword, so the field is named classX. Both annotations map it to the "class"
   * key, one for fastjson and one for Gson; each library reads only its own.
   */
  @JSONField(name = "class")
  @SerializedName("class")
  private ArticleClassEntity classX;
  /**
   * thumb is null unless set and is returned as the stored list itself, not a copy.
   */
  private List<ImageEntity> thumb;
  /**
   * is_collect and is_like are int codes, not booleans; nothing here limits their values.
   */
  private int is_collect;
  private int is_like;

  public int getId() {
    return id;
  }

  public int getUser_id() {
    return user_id;
  }

  public int getClass_id() {
    return class_id;
  }

  public String getTitle() {
    return title;
  }

  public int getShow_type() {
    return show_type;
  }

  public int getShare() {
    return share;
  }

  public int getLike() {
    return like;
  }

  public int getPage_view() {
    return page_view;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getVideo_cover() {
    return video_cover;
  }

  public String getVideo() {
    return video;
  }

  public UserEntity getUser() {
    return user;
  }

  public ArticleClassEntity getClassX() {
    return classX;
  }

  public List<ImageEntity> getThumb() {
    return thumb;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public void setClass_id(int class_id) {
    this.class_id = class_id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setShow_type(int show_type) {
    this.show_type = show_type;
  }

  public void setShare(int share) {
    this.share = share;
  }

  public void setLike(int like) {
    this.like = like;
  }

  public void setPage_view(int page_view) {
    this.page_view = page_view;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setVideo_cover(String video_cover) {
    this.video_cover = video_cover;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }

  public void setClassX(ArticleClassEntity classX) {
    this.classX = classX;
  }

  public void setThumb(List<ImageEntity> thumb) {
    this.thumb = thumb;
  }

  public int getIs_collect() {
    return is_collect;
  }

  public void setIs_collect(int is_collect) {
    this.is_collect = is_collect;
  }

  public int getIs_like() {
    return is_like;
  }

  public void setIs_like(int is_like) {
    this.is_like = is_like;
  }
}

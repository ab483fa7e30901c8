/*
 * Serializable holder for the full form of an article: text and video fields, counters, per-user
 * flags, the author and category as nested objects, and nested lists of comments and related
 * articles. It has only plain accessors and keeps no derived state, so counters and nested data
 * can disagree. Unset object and list fields stay null and unset ints stay 0.
 */
package com.valtaro.com.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleDetailEntity implements Serializable {

  private static final long serialVersionUID = -1180303437357274116L;
  /**
   * can_comment, check_state, is_collect and is_like are int codes, not booleans, and no range is
   * enforced here.
   */
  private int can_comment;
  private int check_state;
  /**
   * class is a Java keyword, so the field is named classX. The fastjson and Gson annotations each
   * map it to the "class" key for their own library; dropping either makes that library ignore the
   * key.
   */
  @JSONField(name = "class")
  @SerializedName("class")
  private ArticleClassEntity classX;
  /**
   * class_id is stored separately from classX, and nothing keeps the two in step.
   */
  private int class_id;
  /**
   * comment_count is a stored number, not the size of the comment list. A count of 12 can arrive
   * with a list of only 3 entries.
   */
  private int comment_count;
  private String content;
  private String created_at;
  /**
   * deleted_at is a raw string like the other timestamps and is null unless set.
   */
  private String deleted_at;
  private int id;
  private int is_collect;
  private int is_like;
  private int keep;
  private int like;
  private String original_txt;
  private String original_url;
  private int page_view;
  private int share;
  private String share_desc;
  /**
   * show_index is a string while show_type is an int, so compare them with their own types.
   */
  private String show_index;
  private int show_type;
  private String title;
  private String updated_at;
  /**
   * user holds the nested author next to the plain user_id. They are independent fields that a
   * setter can change separately.
   */
  private UserEntity user;
  private int user_id;
  private String video;
  private String video_cover;
  /**
   * Both nested lists stay null unless set, so check them for null before iterating.
   */
  private List<CommentEntity> comment;
  private List<RelatedArticleEntity> related_article;

  public int getCan_comment() {
    return can_comment;
  }

  public int getCheck_state() {
    return check_state;
  }

  public ArticleClassEntity getClassX() {
    return classX;
  }

  public int getClass_id() {
    return class_id;
  }

  public int getComment_count() {
    return comment_count;
  }

  public String getContent() {
    return content;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getDeleted_at() {
    return deleted_at;
  }

  public int getId() {
    return id;
  }

  public int getIs_collect() {
    return is_collect;
  }

  public int getIs_like() {
    return is_like;
  }

  public int getKeep() {
    return keep;
  }

  public int getLike() {
    return like;
  }

  public String getOriginal_txt() {
    return original_txt;
  }

  public String getOriginal_url() {
    return original_url;
  }

  public int getPage_view() {
    return page_view;
  }

  public int getShare() {
    return share;
  }

  public String getShare_desc() {
    return share_desc;
  }

  public String getShow_index() {
    return show_index;
  }

  public int getShow_type() {
    return show_type;
  }

  public String getTitle() {
    return title;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public UserEntity getUser() {
    return user;
  }

  public int getUser_id() {
    return user_id;
  }

  public String getVideo() {
    return video;
  }

  public String getVideo_cover() {
    return video_cover;
  }

  public void setCan_comment(int can_comment) {
    this.can_comment = can_comment;
  }

  public void setCheck_state(int check_state) {
    this.check_state = check_state;
  }

  public void setClassX(ArticleClassEntity classX) {
    this.classX = classX;
  }

  public void setClass_id(int class_id) {
    this.class_id = class_id;
  }

  public void setComment_count(int comment_count) {
    this.comment_count = comment_count;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setDeleted_at(String deleted_at) {
    this.deleted_at = deleted_at;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIs_collect(int is_collect) {
    this.is_collect = is_collect;
  }

  public void setIs_like(int is_like) {
    this.is_like = is_like;
  }

  public void setKeep(int keep) {
    this.keep = keep;
  }

  public void setLike(int like) {
    this.like = like;
  }

  public void setOriginal_txt(String original_txt) {
    this.original_txt = original_txt;
  }

  public void setOriginal_url(String original_url) {
    this.original_url = original_url;
  }

  public void setPage_view(int page_view) {
    this.page_view = page_view;
  }

  public void setShare(int share) {
    this.share = share;
  }

  public void setShare_desc(String share_desc) {
    this.share_desc = share_desc;
  }

  public void setShow_index(String show_index) {
    this.show_index = show_index;
  }

  public void setShow_type(int show_type) {
    this.show_type = show_type;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  public void setVideo_cover(String video_cover) {
    this.video_cover = video_cover;
  }

  /**
   * Returns the stored list itself, so changing it changes this entity.
   */
  public List<CommentEntity> getComment() {
    return comment;
  }

  public void setComment(List<CommentEntity> comment) {
    this.comment = comment;
  }

  public List<RelatedArticleEntity> getRelated_article() {
    return related_article;
  }

  public void setRelated_article(List<RelatedArticleEntity> related_article) {
    this.related_article = related_article;
  }
}

/*
 * Serializable holder for an announcement: title, content, timestamps and a jump target made of a
 * type code, an id and a URL. Nothing here checks the values, so any field may stay null or 0.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class AnnouncementEntity implements Serializable {

  private static final long serialVersionUID = -8560082268349220315L;
  private String content;
  private String created_at;
  private int id;
  private int jump_id;
  /**
   * Nothing in this class ties jump_type to whether jump_id or jump_url is filled in. Callers must
   * not assume that one implies the other.
   */
  private int jump_type;
  private String jump_url;
  private String title;
  private String updated_at;

  public String getContent() {
    return content;
  }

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

  public String getTitle() {
    return title;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public void setContent(String content) {
    this.content = content;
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

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }
}

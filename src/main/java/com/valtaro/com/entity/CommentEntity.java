/*
 * Serializable holder for one comment: its id, author id, article id, text, creation time and the
 * nested author object. It has plain accessors only, so nothing is derived or validated.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class CommentEntity implements Serializable {

  private static final long serialVersionUID = 8802168616288924920L;
  private int id;
  private int user_id;
  private int article_id;
  private String content;
  private String created_at;
  /**
   * user is set separately from user_id, so nothing keeps them consistent. It stays null unless
   * set, so check it before reading author details.
   */
  private UserEntity user;

  public int getId() {
    return id;
  }

  public int getUser_id() {
    return user_id;
  }

  public int getArticle_id() {
    return article_id;
  }

  public String getContent() {
    return content;
  }

  public String getCreated_at() {
    return created_at;
  }

  public UserEntity getUser() {
    return user;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public void setArticle_id(int article_id) {
    this.article_id = article_id;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }
}

/*
 * Serializable holder pairing a cover URL string with a video link string. Its plain getters and
 * setters do no validation, so either field may be null.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class AddVideoEntity implements Serializable {

  private static final long serialVersionUID = 6537326693515448439L;
  private String coverUrl;
  private String videoLink;

  public String getCoverUrl() {
    return coverUrl;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public String getVideoLink() {
    return videoLink;
  }

  public void setVideoLink(String videoLink) {
    this.videoLink = videoLink;
  }

}

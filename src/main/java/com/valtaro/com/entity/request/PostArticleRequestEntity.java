/*
 * Serializable request body for posting an article: its class id, title, content, image list,
 * keywords and an optional video with its cover. Every field is plain and written by its own
 * setter, so the caller fills in only what the request needs. Nothing here checks the values or
 * supplies defaults.
 */
package com.valtaro.com.entity.request;

import java.io.Serializable;
import java.util.List;

public class PostArticleRequestEntity implements Serializable {

    private static final long serialVersionUID = 1681190776135916351L;
    /**
     * An int, so it reads as 0 when not set.
     */
    private int id;
    private int class_id;
    private String title;
    private String content;
    /**
     * Held by reference, so later changes to the list passed in also show up here.
     */
    private List<String> images;
    /**
     * Keywords stay one string; this bean does no splitting or joining.
     */
    private String keywords;
    private String video;
    /**
     * Kept separate from video, so either can be set without the other.
     */
    private String video_cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }
}

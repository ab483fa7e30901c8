/*
 * Serializable bean for a picture url plus its width and height, all plain fields with getters and
 * setters.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class ImageEntity implements Serializable {

    private static final long serialVersionUID = 6480402670330679208L;
    private String picture_url;
    /**
     * Width and height are ints that read as 0 when unset, so any ratio computed from them must
     * allow for a 0 height.
     */
    private int img_width;
    private int img_height;

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }
}

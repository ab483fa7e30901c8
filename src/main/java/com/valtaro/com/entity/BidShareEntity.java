/*
 * Serializable holder for share data: a title, a description, a share URL and the item's images.
 * It has plain accessors with no checks.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class BidShareEntity implements Serializable {

    private static final long serialVersionUID = 5052648963957550925L;
    private String desc;
    private String share_url;
    private String title;
    /**
     * This list reuses the bid image type. It stays null unless set and is returned as the stored
     * list itself, not a copy.
     */
    private List<BidImageEntity> images;

    public String getDesc() {
        return desc;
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

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<BidImageEntity> getImages() {
        return images;
    }

    public void setImages(List<BidImageEntity> images) {
        this.images = images;
    }
}

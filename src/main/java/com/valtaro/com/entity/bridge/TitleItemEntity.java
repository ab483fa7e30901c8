/*
 * Serializable bean in the bridge package pairing a title with a url; both strings are plain
 * fields with a getter and a setter.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class TitleItemEntity implements Serializable {

    private static final long serialVersionUID = 8594455421370500060L;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

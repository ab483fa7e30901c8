/*
 * Serializable bean carrying a single uploaded image url, read and written through its getter and
 * setter.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class UploadImageEntity implements Serializable {

    private static final long serialVersionUID = 4628790131811884279L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

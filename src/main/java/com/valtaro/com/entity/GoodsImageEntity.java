/*
 * Serializable bean carrying a single goods image url, read and written through its getter and
 * setter.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class GoodsImageEntity implements Serializable {

    private static final long serialVersionUID = 7690087463559222934L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

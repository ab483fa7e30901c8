/*
 * Serializable bean carrying a single bid image url, read and written through its getter and
 * setter.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class BidImageEntity implements Serializable {

    private static final long serialVersionUID = 5573146437340161229L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

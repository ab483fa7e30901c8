/*
 * Serializable bean carrying a single bid video url, read and written through its getter and
 * setter.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class BidVideoEntity implements Serializable {

    private static final long serialVersionUID = 3547822085428758834L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

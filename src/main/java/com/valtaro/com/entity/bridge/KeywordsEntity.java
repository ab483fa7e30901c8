/*
 * Serializable bean in the bridge package holding one keywords string, with a plain getter and
 * setter.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class KeywordsEntity implements Serializable {

    private static final long serialVersionUID = 662737511945326704L;
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}

package com.valtaro.com.entity.bridge;

import java.io.Serializable;

/**
 * Serializable bean for a search request, holding keywords, a type string and an int named empty,
 * each set and read through plain accessors.
 */
public class SearchEntity implements Serializable {


    private static final long serialVersionUID = 3962047956163519225L;
    /**
     * Stays 0 until set; nothing in this class gives its values any meaning.
     */
    private int empty;
    //搜索关键字
    private String keywords;
    //搜索的类型
    private String type;

    public int getEmpty() {
        return empty;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getType() {
        return type;
    }

    public void setEmpty(int empty) {
        this.empty = empty;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setType(String type) {
        this.type = type;
    }


}

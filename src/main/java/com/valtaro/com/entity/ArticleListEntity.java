/*
 * Serializable wrapper that carries one page of ArticleEntity items in its single data field.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of articles (data of a paged answer).
 */
public class ArticleListEntity implements Serializable {

    private static final long serialVersionUID = 7668036512843567551L;
    /**
     * Null until set; the setter stores the caller's list itself, not a copy.
     */
    private List<ArticleEntity> data;

    public List<ArticleEntity> getData() {
        return data;
    }

    public void setData(List<ArticleEntity> data) {
        this.data = data;
    }
}

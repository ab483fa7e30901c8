/*
 * Serializable bean pairing an article id with its title, one entry of a related list, both read
 * and written through plain accessors.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class RelatedArticleEntity implements Serializable {

    private static final long serialVersionUID = 8511812899055829913L;
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

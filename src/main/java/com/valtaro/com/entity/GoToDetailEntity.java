/*
 * Serializable pair of an id and a type code, naming which detail page to open and which record it
 * shows.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

/**
 * A detail page to open once MainActivity shows: type is a JumpTypeEnum code.
 */
public class GoToDetailEntity implements Serializable {

    private static final long serialVersionUID = 3221959049638108884L;
    private int id;
    /**
     * Both fields are ints, so a missing value reads as 0.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

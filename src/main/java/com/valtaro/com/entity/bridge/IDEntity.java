/*
 * Serializable bean holding one int id; MyFollowSupportHandler parses page data into it and opens
 * nothing for an id of 0 or less.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class IDEntity implements Serializable {

    private static final long serialVersionUID = 388781052209124288L;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Serializable bean in the bridge package holding one type string, with a plain getter and setter.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class ServiceHomeEntity implements Serializable {

    private static final long serialVersionUID = 8660950849583997529L;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Serializable bean with a single message string, used to read the text of an error answer.
 */
package com.valtaro.com.helper.config;

import java.io.Serializable;

/**
 * Error answer carrying only a message (e.g. 401 "Unauthenticated.").
 */
public class Error200Entity implements Serializable {

    private static final long serialVersionUID = -6038723409842237514L;
    /**
     * Null when the answer carries no message.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Serializable bean holding a message and an errors value, both kept as plain strings.
 */
package com.valtaro.com.helper.config;

import java.io.Serializable;

public class Error422Entity implements Serializable {


    private static final long serialVersionUID = 3220410596153310887L;
    private String message;
    /**
     * A single String rather than a collection, so any structured error detail is held only as
     * text.
     */
    private String errors;

    public String getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

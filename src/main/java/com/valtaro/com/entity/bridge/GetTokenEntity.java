/*
 * Serializable bean in the bridge package carrying one token string, with a plain getter and
 * setter.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class GetTokenEntity implements Serializable {

    private static final long serialVersionUID = 2608725426473633008L;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Serializable bean carrying the token returned by a login or registration, through one getter and
 * one setter.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class LoginAndRegisterEntity implements Serializable {

    private static final long serialVersionUID = 4641922613598961148L;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

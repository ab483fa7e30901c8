/*
 * Serializable bean for a launch-screen item: a picture, a status and the jump target opened from
 * it. All fields are plain, with getters and setters that do no checking.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

/**
 * status 1 is the one shown at launch; jump_* as in BannerEntity (JumpTypeEnum codes).
 */
public class BootstrapEntity implements Serializable {

    private static final long serialVersionUID = 6178893729475249716L;
    private int id;
    private String picture;
    /**
     * Compared against 1 to decide which item shows at launch; an unset int reads as 0 and so
     * never matches.
     */
    private int status;
    /**
     * Int code for the kind of jump; jump_id and jump_url hold the target that kind needs.
     */
    private int jump_type;
    /**
     * Defaults to 0 when the data carries no id.
     */
    private int jump_id;
    private String jump_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getJump_id() {
        return jump_id;
    }

    public void setJump_id(int jump_id) {
        this.jump_id = jump_id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}

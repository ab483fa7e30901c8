/*
 * Serializable bean holding the title, description text and link of a share invitation; each value
 * is a plain String, stored and returned by its accessors as given, with no checks.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class InviteShareEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps saved instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 183592050200524814L;
    //标题和内容
    private String title, desc;
    //分享链接
    private String shareUrl;

    public String getDesc() {
        return desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}

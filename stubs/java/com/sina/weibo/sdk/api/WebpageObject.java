// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.WebpageObject): a shared web link.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
    public String actionUrl;
    public String title;
    public String description;
    public String defaultText;
    public String identify;
    public String schema;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        // This stub keeps the Bitmap itself, while the SDK compresses it into thumbData bytes.
        thumbImage = bitmap;
    }
}

package com.valtaro.com.image;

import android.widget.ImageView;

/**
 * <p>图片加载接口,如果要更改图片加载框架，只需实现这个接口即可。
 *
 */
public interface ImageLoader {

    /**
     * 加载图片
     *
     * @param loader    加载器，如Context、Activity、Fragment等
     * @param imageView 加载图片的ImageView
     * @param url       网络或本地url
     */
    void load(Object loader, ImageView imageView, String url);
}

/*
 * Two-step contract: create builds a loader, then init configures that same instance with the
 * Application.
 */
package com.valtaro.com.image;

import android.app.Application;

public interface ImageLoaderFactory<T extends ImageLoader> {

    /**
     * 创建Loader
     */
    T create();

    /**
     * 初始化Loader
     */
    void init(Application context, T loader);
}

/*
 * Holds one process-wide ImageLoader, built and configured by a factory in init, and forwards
 * every load call to it. The loader stays null until init runs, so init must come before any load.
 * A later init replaces both the factory and the loader.
 */
package com.valtaro.com.image;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

public final class ImageLoaderHelper {

    private static ImageLoaderFactory factory;
    private static ImageLoader loader;

    /**
     * 初始化ImageLoader ，使用默认的Glide加载框架
     *
     * @param context ApplicationContext
     */
    public static void init(Application context) {
        // Uses Glide as the default image loading framework.
        init(context, new GlideLoaderFactory());
    }

    /**
     * 初始化ImageLoader，可以更改加载框架
     *
     * @param context ApplicationContext
     * @param factory 加载框架的配置
     */
    public static void init(Application context, ImageLoaderFactory factory) {
        ImageLoaderHelper.factory = factory;
        // The loader is created before the factory's init so that the factory configures exactly
        // the instance stored here. Raw types let any factory be paired with its own loader type.
        ImageLoaderHelper.loader = factory.create();
        ImageLoaderHelper.factory.init(context, loader);
    }

    public static void load(Context context, ImageView imageView, String url) {
        loader.load(context, imageView, url);
    }

    public static void load(ImageView imageView, String url) {
        // Uses the view's own Context as the loader, so the request follows whatever Context the
        // view was created with.
        load(imageView.getContext(), imageView, url);
    }

}

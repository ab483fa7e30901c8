/*
 * Loads an image URL into an ImageView through Glide. The Glide request manager is picked from the
 * type of the loader object, so the request follows that Activity's, Fragment's or Context's
 * lifecycle. The placeholder and error drawables are held in fields set by the factory and applied
 * to every request this instance makes.
 */
package com.valtaro.com.image;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

final class GlideImageLoader implements ImageLoader {

    private Drawable placeholderDrawable;
    private Drawable errorDrawable;

    @Override
    public void load(Object loader, ImageView imageView, String url) {
        // A null or empty url starts no request, so the view keeps its current content.
        // Surrounding whitespace is trimmed before loading.
        if (!TextUtils.isEmpty(url)) {
            requestManager(loader).load(url.trim()).apply(RequestOptions
                    .placeholderOf(placeholderDrawable).error(errorDrawable)).into(imageView);
        }
    }

    /**
     * 获取加载器
     */
    private RequestManager requestManager(Object loader) {
        if (loader == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else if (loader instanceof Context) {
            // FragmentActivity is a subclass of Activity, so it is tested first to reach the more
            // specific Glide.with overload. Any other Context, such as the Application, falls to
            // Glide.with(Context).
            if (loader instanceof FragmentActivity) {
                return Glide.with((FragmentActivity) loader);
            } else if (loader instanceof Activity) {
                return Glide.with((Activity) loader);
            } else {
                return Glide.with((Context) loader);
            }
        } else if (loader instanceof Fragment) {
            // Both the framework Fragment and the support Fragment are accepted. Any other type,
            // for example a View, throws IllegalArgumentException.
            return Glide.with((Fragment) loader);
        } else if (loader instanceof android.support.v4.app.Fragment) {
            return Glide.with((android.support.v4.app.Fragment) loader);
        } else {
            throw new IllegalArgumentException("This object is illegal");
        }
    }

    void setPlaceholder(Drawable d) {
        placeholderDrawable = d;
    }

    void setError(Drawable d) {
        errorDrawable = d;
    }
}

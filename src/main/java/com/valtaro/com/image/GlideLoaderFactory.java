/*
 * Creates GlideImageLoader instances. In init it gives each one the app's loading drawable as
 * placeholder and the no-image drawable for failed loads. Both drawables are resolved once from
 * the Application's resources and reused by every request of that loader.
 */
package com.valtaro.com.image;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.valtaro.com.R;

public final class GlideLoaderFactory implements ImageLoaderFactory<GlideImageLoader> {

    @Override
    public GlideImageLoader create() {
        return new GlideImageLoader();
    }

    @Override
    public void init(Application context, GlideImageLoader imageLoader) {
        imageLoader.setError(errorDrawable(context));
        imageLoader.setPlaceholder(loadingDrawable(context));
    }

    public Drawable loadingDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_dark_page_loading);
    }

    public Drawable errorDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.no_img_error);
    }
}

/*
 * Sizes the single-image view of a MultiImageView once Glide has decoded the bitmap, for images
 * whose width and height were not known in advance. The result is written into the owner's shared
 * singleImageParams and then applied to the given ImageView, using the same three cases as the
 * owner's known-size path.
 */
package com.valtaro.com.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtaro.com.util.DensityUtils;

/**
 * 获取网络图片大小，优化处理
 */
class BitmapSizeTarget extends SimpleTarget<Bitmap> {

    final MultiImageView owner;
    final int minHeight;
    final int maxHeight;
    final int minWidth;
    final ImageView imageView;

    BitmapSizeTarget(MultiImageView owner, int minWidth, int maxHeight, int minHeight, ImageView imageView) {
        this.owner = owner;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        LinearLayout.LayoutParams params = owner.singleImageParams;
        // Integer division makes this true exactly when height is at least three times width, e.g.
        // 100x300 gives 3 and 100x299 gives 2.
        if (bitmap.getHeight() / bitmap.getWidth() >= 3) { //长高宽比
            params.width = bitmap.getWidth() > minWidth ? bitmap.getWidth() : minWidth;
            params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
            if (params.height > maxHeight) {
                params.height = maxHeight;
            }
        } else if (bitmap.getWidth() / bitmap.getHeight() >= 3) { //宽高比
            // In the wide case, where width is at least three times height, height is fixed at
            // minHeight and width keeps the ratio, e.g. minHeight 300 with a 900x200 bitmap gives
            // width 1350.
            params.width = minHeight * bitmap.getWidth() / bitmap.getHeight();
            params.height = minHeight;
        } else { //以填充图片，宽或者高可能存在最大宽高
            if (bitmap.getWidth() >= DensityUtils.getScreenWidth(owner.getContext())) { //超过最大宽
                params.width = DensityUtils.getScreenWidth(owner.getContext());
                params.height = DensityUtils.getScreenWidth(owner.getContext()) * bitmap.getHeight() / bitmap.getWidth();
            } else if (bitmap.getHeight() >= maxHeight) { //超过最大高
                params.width = maxHeight * bitmap.getWidth() / bitmap.getHeight();
                params.height = maxHeight;
            } else { //存在原始图
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
            }
        }
        imageView.setLayoutParams(owner.singleImageParams); //设置容器大小
    }
}

/*
 * Holds crop settings and packs them into an intent for CropImageActivity, using the extra keys
 * declared here so that both sides agree. The caller starts that intent for a result, and the
 * reply carries the path of the cropped file together with the request code set here.
 */
package com.valtaro.com.widget.imagecrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 图片裁剪参数：按 aspectX:aspectY 居中裁剪，缩放到 outputX x outputY，由 CropImageActivity 完成
 */
public class ImageCropper {
    static final String EXTRA_ASPECT_X = "aspectX";
    static final String EXTRA_ASPECT_Y = "aspectY";
    static final String EXTRA_OUTPUT_X = "outputX";
    static final String EXTRA_OUTPUT_Y = "outputY";
    /**
     * The request code travels as an extra and comes back in the result intent, so setRequestCode
     * has to be called before createIntent.
     */
    static final String EXTRA_REQUEST_CODE = "requestCode";

    private final int aspectX;
    private final int aspectY;
    private final int outputX;
    private final int outputY;
    private Uri uri;
    /**
     * Stays 0 when setRequestCode is never called, and 0 is then what the result echoes back.
     */
    private int requestCode;

    public ImageCropper(int aspectX, int aspectY, int outputX, int outputY, Uri uri) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.uri = uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * 结果 Intent 的 "data" 为裁剪后图片文件路径的 Uri
     */
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra(EXTRA_ASPECT_X, aspectX);
        intent.putExtra(EXTRA_ASPECT_Y, aspectY);
        intent.putExtra(EXTRA_OUTPUT_X, outputX);
        intent.putExtra(EXTRA_OUTPUT_Y, outputY);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        return intent;
    }
}

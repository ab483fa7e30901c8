/*
 * Turns a drawable resource into PNG bytes by decoding it to a bitmap and then compressing that
 * bitmap into an in-memory stream.
 */
package com.valtaro.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /** The image resource as PNG bytes, or null when it does not decode. */
    public static byte[] resourceToBytes(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}

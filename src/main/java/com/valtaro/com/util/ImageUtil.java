package com.valtaro.com.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap helpers for choosing a power-of-two or multiple-of-8 sample size, reading EXIF rotation
 * and rotating a downscaled copy.
 */
public class ImageUtil {
    /**
     * Results of 8 or less round up to a power of two and larger ones to a multiple of 8; for
     * example 3 gives 4, 5 gives 8 and 10 gives 16.
     */
    public static int computeSampleSize(int i, int i2, int i3, int i4) {
        int calcSampleSize = calcSampleSize(i, i2, i3, i4);
        if (calcSampleSize <= 8) {
            int i5 = 1;
            while (i5 < calcSampleSize) {
                i5 <<= 1;
            }
            return i5;
        }
        return ((calcSampleSize + 7) / 8) * 8;
    }

    /**
     * Only EXIF orientations 3, 6 and 8 map to 180, 90 and 270; anything else, or an unreadable
     * file, gives 0.
     */
    public static int readImageDegree(String str) {
        int i = 0;
        try {
            switch (new ExifInterface(str).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    i = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    i = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    i = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return i;
    }

    public static Bitmap rotateBitmap(int i, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(i);
        System.out.println("angle2=" + i);
        // Caps the copy near 1048576 pixels: 4000x3000 gives sample size 4, so 1000x750 is
        // rotated.
        int computeSampleSize = computeSampleSize(bitmap.getWidth(), bitmap.getHeight(), -1, 1048576);
        try {
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / computeSampleSize, bitmap.getHeight() / computeSampleSize, true);
            if (!(bitmap == createScaledBitmap || bitmap.isRecycled())) {
                bitmap.recycle();
                bitmap = null;
            }
            Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), matrix, true);
            if (!(createScaledBitmap == createBitmap || createScaledBitmap.isRecycled())) {
                createScaledBitmap.recycle();
            }
            return createBitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }

    private static int calcSampleSize(int i, int i2, int i3, int i4) {
        // i4 is a pixel budget and i3 a side length, with -1 meaning unset.
        int ceil = i4 == -1 ? 1 : (int) Math.ceil(Math.sqrt((double) (i * i2) / i4));
        int min = i3 == -1 ? 128 : (int) Math.min(Math.floor(i / i3), Math.floor(i2 / i3));
        if (min < ceil) {
            return ceil;
        }
        if (i4 == -1 && i3 == -1) {
            return 1;
        }
        return i3 != -1 ? min : ceil;
    }
}

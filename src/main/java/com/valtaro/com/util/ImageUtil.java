/*
 * Picks power-of-two or multiple-of-8 downsampling factors, reads EXIF rotation, and shrinks and
 * rotates bitmaps. rotateBitmap uses computeSampleSize to cap the result near 1,048,576 pixels
 * before applying the rotation.
 */
package com.valtaro.com.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class ImageUtil {
    /**
     * Rounds calcSampleSize up to a power of two when it is 8 or less, and otherwise up to a
     * multiple of 8: 3 becomes 4, and 10 becomes 16.
     */
    public static int computeSampleSize(int width, int height, int minSideLength, int maxNumOfPixels) {
        int initialSize = calcSampleSize(width, height, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return ((initialSize + 7) / 8) * 8;
    }

    public static int readImageDegree(String path) {
        int degree = 0;
        try {
            // Flipped, transposed and unknown orientations give 0, as does a read error.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        System.out.println("angle2=" + degree);
        // Example: 4000x3000 is about 11.4 times the cap; its square root is about 3.4, giving
        // factor 4 and a 1000x750 bitmap. 800x600 keeps factor 1.
        int sampleSize = computeSampleSize(bitmap.getWidth(), bitmap.getHeight(), -1, 1048576);
        try {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / sampleSize, bitmap.getHeight() / sampleSize, true);
            // createScaledBitmap can return the source itself, so the source is recycled only when
            // a new bitmap was made.
            if (!(bitmap == scaled || bitmap.isRecycled())) {
                bitmap.recycle();
                bitmap = null;
            }
            Bitmap rotated = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
            if (!(scaled == rotated || scaled.isRecycled())) {
                scaled.recycle();
            }
            return rotated;
        } catch (Exception e) {
            return bitmap;
        }
    }

    private static int calcSampleSize(int width, int height, int minSideLength, int maxNumOfPixels) {
        // -1 leaves a limit unset.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((double) (width * height) / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(width / minSideLength), Math.floor(height / minSideLength));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        // When both limits are set, the minimum-side bound wins unless it falls below the pixel
        // bound.
        return minSideLength != -1 ? upperBound : lowerBound;
    }
}

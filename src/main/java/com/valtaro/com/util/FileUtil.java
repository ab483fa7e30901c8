/*
 * File helpers that store bitmaps as JPEG files, turn a File into a Uri that other apps can open,
 * and recognise an image type from its header bytes. Each method stands alone, and they share no
 * state.
 */
package com.valtaro.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static String saveBitmap(Bitmap bitmap, String filePath, String dir) {
        // The result of mkdirs is ignored; whether the folder already existed or could not be
        // made, the write below decides the outcome.
        new File(dir).mkdirs();
        return saveBitmap(bitmap, filePath);
    }

    /**
     * Writes the bitmap as JPEG to filePath and returns that path.
     */
    public static String saveBitmap(Bitmap bitmap, String filePath) {
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the same path is still returned afterwards.
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * From Android 7 a file is shared through the app's FileProvider (authority "<package>.fileprovider").
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority has to match a provider declared in the manifest, or FileProvider
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The image type read from the file's first bytes ("gif", "png", "jpg", "bmp", "webp"), else "".
     */
    public static String getFileExtension(String path) {
        byte[] b = new byte[12];
        try (FileInputStream in = new FileInputStream(path)) {
            // A file shorter than 12 bytes gives "", since the WEBP check needs bytes 8 to 11.
            if (in.read(b) < 12) return "";
        } catch (IOException e) {
            return "";
        }
        String head = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (head.startsWith("GIF8")) return "gif";
        if (head.startsWith("\u0089PNG")) return "png";
        // A JPEG starts with 0xFF 0xD8; the mask turns the signed byte -1 into 255 for the
        // comparison.
        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (head.startsWith("BM")) return "bmp";
        // A WebP file is a RIFF container with WEBP at offset 8.
        if (head.startsWith("RIFF") && head.startsWith("WEBP", 8)) return "webp";
        return "";
    }
}

/*
 * Fixes the app's storage paths under the external storage root when the class is initialized, and
 * creates its folders on demand.
 */
package com.valtaro.com.util;

import android.os.Environment;

import java.io.File;

public class AppStorage {
    public static final String externalRootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String appDir = externalRootDir + File.separator + "xiaoyuzixun";
    public static final String imageDir = appDir + File.separator + "image";
    public static final String tmpImageFile = imageDir + File.separator + "tmp.jpg";
    public static final String logFile = appDir + File.separator + "log.txt";
    public static final String cameraDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";

    /**
     * Creates the app, camera and image folders if they are missing; mkdirs also builds any absent
     * parents, and its result is not checked.
     */
    public static void ensureDirs() {
        File file = new File(appDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(cameraDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A .nomedia file makes the media scanner skip the image folder; it is created after
        // imageDir so that its parent exists.
        file = new File(imageDir + "/.nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

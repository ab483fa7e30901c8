/*
 * A headless activity that does one crop per launch. It reads the image from the intent's data
 * Uri, cuts out the largest centred region with the requested aspect ratio, scales that region to
 * the requested output size and writes it as a JPEG into the cache folder. The result intent
 * carries the file path and echoes back the request code, and any failure returns RESULT_CANCELED.
 * Everything happens inside onCreate, which ends with finish.
 */
package com.valtaro.com.widget.imagecrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 居中裁剪 ImageCropper 给出的图片并写入文件，结果 "data" 为该文件路径
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Bitmap source;
            InputStream in = getContentResolver().openInputStream(intent.getData());
            try {
                // decodeStream gives null for data it cannot decode; that null then fails at
                // getWidth below, and the catch turns it into a cancel.
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // If the ratio extras are missing, the crop is square; if the output extras are
            // missing, the cropped size is kept.
            int aspectX = intent.getIntExtra(ImageCropper.EXTRA_ASPECT_X, 1);
            int aspectY = intent.getIntExtra(ImageCropper.EXTRA_ASPECT_Y, 1);
            int width = source.getWidth();
            int height = source.getHeight();
            // 在原图中取最大的 aspectX:aspectY 区域
            if ((long) width * aspectY > (long) height * aspectX) {
                // Long products keep the comparison from overflowing int. Example: 4000x3000 at
                // 1:1 gives 4000 > 3000, so the width becomes 3000 and the crop starts at x = 500.
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            Bitmap output = Bitmap.createScaledBitmap(cropped,
                    intent.getIntExtra(ImageCropper.EXTRA_OUTPUT_X, width),
                    intent.getIntExtra(ImageCropper.EXTRA_OUTPUT_Y, height), true);
            // The timestamp in the name gives each crop its own file in the cache folder.
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                output.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            Intent data = new Intent();
            data.putExtra("data", Uri.parse(file.getAbsolutePath()));
            data.putExtra(ImageCropper.EXTRA_REQUEST_CODE, intent.getIntExtra(ImageCropper.EXTRA_REQUEST_CODE, 0));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

/*
 * Handles an activity result that carries an image Uri. It decodes the image, rotates it by the
 * stored degree, saves it to AppStorage's temporary image file and uploads the saved path; a
 * cancelled or empty result only hides loading.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.hjq.base.BaseActivity;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.util.FileUtil;
import com.valtaro.com.util.ImageUtil;

class MyBasicInfoPhotoResultListener implements BaseActivity.ActivityCallback {

    final MyBasicInfoWebActivity activity;
    /**
     * Degrees to turn the decoded bitmap by; 0 skips rotation.
     */
    final int rotation;

    MyBasicInfoPhotoResultListener(MyBasicInfoWebActivity activity, int rotation) {
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        // Loading was shown earlier in the flow, so both early exits hide it before returning.
        if(resultCode != Activity.RESULT_OK) {
            activity.hideLoading();
            return;
        }

        if(intent == null) {
            activity.hideLoading();
            return;
        }

        // The Uri's string form is used directly as the file path for decoding.
        Uri mTmpFile = intent.getParcelableExtra("data");
        String picture = mTmpFile.toString();
        Bitmap bitmap = BitmapFactory.decodeFile(picture);
        if(rotation != 0) {
            bitmap = ImageUtil.rotateBitmap(rotation, bitmap);
        }

        picture = FileUtil.saveBitmap(bitmap, AppStorage.tmpImageFile, AppStorage.imageDir);
        // Recycling happens only after saveBitmap has written the bitmap out.
        if(!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        activity.uploadFile(picture);
    }
}

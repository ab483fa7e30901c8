/*
 * Shows the user's basic-info web page and lets its script ask for the login token and for a
 * picture. The photo flow uses package-level methods that each start one step and give its outcome
 * to a listener object built with this activity: permission request, picker, cropper and upload.
 * Results of the picker and the cropper come back through the two-argument startActivityForResult,
 * not through onActivityResult.
 */
package com.valtaro.com.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.net.HeaderInterceptor;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.widget.imagecrop.ImageCropper;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.io.File;

public class MyBasicInfoWebActivity extends MyWebActivity {

    Callback jsBridge;

    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyBasicInfoWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // The page is loaded before the handlers are registered, so the script can only reach
        // getToken and get_image once this method has run.
        mWebView.loadUrl(ApiUrls.myInfoUrl);

        // 同步用户token
        mWebView.registerHandler("getToken", new TokenProvideHandler(this));

        // 获取照片
        mWebView.registerHandler("get_image", new MyBasicInfoBridgeHandler(this));
    }

    /**
     * Opens the photo picker for a single picture. Photos taken with the camera are stored under
     * AppStorage.imageDir, and the picked result goes to MyBasicInfoActivityResultListener.
     */
    final void openPhotoPicker() {

        // 打开相册
        BGAPhotoPickerActivity.IntentBuilder intent = new BGAPhotoPickerActivity.IntentBuilder(this);
        intent.cameraFileDir(new File(AppStorage.imageDir));
        intent.maxChooseCount(1);
        intent.pauseOnScroll(false);

        startActivityForResult(intent.build(), new MyBasicInfoActivityResultListener(MyBasicInfoWebActivity.this));
    }

    /**
     * Asks for the camera permission and the whole storage group in one request, and
     * MyBasicInfoPermissionListener receives the outcome.
     */
    final void requestCameraAndStoragePermission() {

        XXPermissions.with(this)
                .constantRequest()
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new MyBasicInfoPermissionListener(this));
    }

    /**
     * 上传图片
     *
     * @param localFilePath 图片本地路径
     */
    final void uploadFile(String localFilePath) {

        PostRequest req = EasyHttp.post(ApiUrls.assetUploadPath);
        // The global interceptors are dropped first, so this upload's headers come only from the
        // HeaderInterceptor added next and are not set twice.
        req.removeGlobalInterceptors();
        req.addInterceptor(new HeaderInterceptor(true));
        // The file is sent as the "file" part, and its upload progress is reported to
        // MyBasicInfoProgressListener. The server's reply is handled by UploadAvatarCallback.
        req.params("file", new File(localFilePath), new MyBasicInfoProgressListener(this));
        req.params("model", "user");
        req.params("disk", "local");
        req.execute(new UploadAvatarCallback(this));
    }

    // 选择/拍摄图片后裁剪图片
    public void cropImage(Uri uri, int requestCode) {

        // Builds a cropper with the value 720 for all four size arguments. The same requestCode is
        // stored on the cropper and also given to the result listener, so the cropped result can
        // be matched to its request.
        ImageCropper icb = new ImageCropper(720, 720, 720, 720, uri);
        icb.setUri(uri);
        icb.setRequestCode(requestCode);

        startActivityForResult(icb.createIntent(this), new MyBasicInfoPhotoResultListener(this, requestCode));
    }
}

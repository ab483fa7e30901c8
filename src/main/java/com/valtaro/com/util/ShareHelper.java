/*
 * Builds share requests for QQ, Qzone, Weibo and WeChat from a title, summary and target URL,
 * filling a blank summary from share_default_summary. Each method packs the data into that
 * platform SDK's message type and hands it to the SDK, which opens the other app. Results come
 * back through the listener or handler the caller passes in. Failures the code can detect become
 * toasts on the MyActivity argument.
 */
package com.valtaro.com.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;

import java.util.ArrayList;

public class ShareHelper {

    public static void shareToQQ(Activity app, String title, String summary, String targetUrl, IUiListener listener) {
        // Only the summary gets a fallback; title and targetUrl are passed through unchecked.
        if (TextUtils.isEmpty(summary)) summary = app.getString(R.string.share_default_summary);
        //  第一个参数为QQ开放平台申请下来的appid
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", app);
        final Bundle params = new Bundle();
        // The Bundle keys and the numeric req_type and cflag values are written as literals, so
        // they must match what the Tencent SDK expects.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("appName", app.getString(R.string.app_name));
        params.putInt("cflag", 0);
        tencent.shareToQQ(app, params, listener);
    }

    public static void shareToQQWithImages(Activity app, String title, String summary, ArrayList<String> images, String targetUrl, IUiListener listener) {
        if (TextUtils.isEmpty(summary)) summary = app.getString(R.string.share_default_summary);
        //  第一个参数为QQ开放平台申请下来的appid
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", app);
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        // With images, req_type 0 sends the caller's URLs as imageUrl. Without them, req_type 1 is
        // used and the app logo is saved to AppStorage.tmpImageFile. That one path then goes under
        // both imageUrl and imageLocalUrl.
        if (!AppUtils.isEmpty(images)) {
            params.putInt("req_type", 0);
            params.putStringArrayList("imageUrl", images);
        } else {
            params.putInt("req_type", 1);
            // The logo is decoded and written on each call that arrives without images.
            FileUtil.saveBitmap(BitmapFactory.decodeResource(app.getResources(), R.drawable.logo),
                    AppStorage.tmpImageFile);
            ArrayList<String> localImages = new ArrayList<>();
            localImages.add(AppStorage.tmpImageFile);
            params.putStringArrayList("imageUrl", localImages);
            params.putStringArrayList("imageLocalUrl", localImages);
        }
        params.putString("appName", app.getString(R.string.app_name));
        params.putInt("cflag", 0);
        // Unlike shareToQQ, this method posts to Qzone through shareToQzone.
        tencent.shareToQzone(app, params, listener);
    }

    public static void shareToWeibo(MyActivity app, WbShareHandler handler, String title, String summary, String targetUrl) {
        // Any exception from bitmap decoding or the Weibo SDK is caught, printed and shown as a
        // share_failed toast; nothing reaches the caller.
        try {
            WeiboMultiMessage message = new WeiboMultiMessage();
            Bitmap image =
                    BitmapFactory.decodeResource(app.getResources(), R.drawable.logo);
            ImageObject imageObject = new ImageObject();
            // The full logo drawable becomes the image object, while the web page card uses the
            // mipmap app_logo as its thumbnail.
            imageObject.setImageObject(image);
            if (TextUtils.isEmpty(summary))
                summary = app.getString(R.string.share_default_summary);
            WebpageObject webpageObject = new WebpageObject();
            webpageObject.actionUrl = targetUrl;
            webpageObject.title = title;
            webpageObject.defaultText = summary;
            webpageObject.description = summary;
            // A fresh GUID per call identifies this web page object, and schema is left empty.
            webpageObject.identify = Utility.generateGUID();
            webpageObject.schema = "";
            Bitmap bmp = BitmapFactory.decodeResource(app.getResources(), R.mipmap.app_logo);
            webpageObject.setThumbImage(bmp);
            message.mediaObject = webpageObject;
            message.imageObject = imageObject;
            handler.shareMessage(message, false);
        } catch (Exception e) {
            e.printStackTrace();
            app.showToastResId(R.string.share_failed);
        }
    }

    /**
     * scene is passed straight through (SendMessageToWX.Req.WXSceneSession or WXSceneTimeline). The app-installed check
     * comes first, so nothing is built when it fails.
     */
    public static void shareToWeixin(MyActivity app, String title, String summary, String targetUrl, IWXAPI wxApi, int scene) {
        if (wxApi.isWXAppInstalled()) {
            // A null thumbnail stops the share with a share_failed toast, and nothing is sent. An
            // empty title falls back to the app name here, unlike the other platforms.
            byte[] thumb = BitmapUtil.resourceToBytes(app, R.drawable.logo);
            if (thumb != null) {
                if (TextUtils.isEmpty(title)) title = app.getString(R.string.app_name);
                if (TextUtils.isEmpty(summary))
                    summary = app.getString(R.string.share_default_summary);
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = targetUrl;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = summary;
                msg.thumbData = thumb;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // WeChat returns the transaction in its response so it can be matched to this
                // request. It is the current time in milliseconds, so two requests in the same
                // millisecond share an id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
            } else {
                app.showToastResId(R.string.share_failed);
            }
        } else {
            app.showToastResId(R.string.wechat_not_installed);
        }
    }
}

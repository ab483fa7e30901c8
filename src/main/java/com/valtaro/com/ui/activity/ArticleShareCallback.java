/*
 * Network callback for an article's share info. On success it parses the response into a
 * ShareEntity, keeps it on the ArticleDetailWebActivity and sends it to the WeChat, Weibo or QQ
 * share helper chosen by shareType, using the activity's wxApi, weiboShareHandler and
 * tencentListener. Both success and failure first hide the activity's loading indicator.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.ImageEntity;
import com.valtaro.com.entity.ShareEntity;
import com.valtaro.com.helper.config.ShareTypeEnum;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.ShareHelper;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import com.zhouyou.http.callback.SimpleCallBack;

class ArticleShareCallback extends SimpleCallBack<String> {
    final ArticleDetailWebActivity activity;
    /**
     * Code of the target platform, matched against ShareTypeEnum codes; it must be non-null
     * because equals is called on it.
     */
    final String shareType;

    ArticleShareCallback(ArticleDetailWebActivity activity, String shareType) {
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // On failure the error goes to AppUtils.handleError with the share_info_failed string as
        // its message.
        AppUtils.handleError(activity, e, activity.getString(R.string.share_info_failed));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        // The parsed entity replaces any earlier one on the activity even when it is null; a null
        // result stops here and nothing is shared.
        activity.shareEntity = JsonUtil.parseObject(response, ShareEntity.class);
        if (activity.shareEntity == null) {
            return;
        }
        // Picture URLs are collected in list order, but only the QQ_ZONE branch uses them; an
        // absent or empty image list leaves this list empty.
        ArrayList<String> internetPhotos = new ArrayList<>();
        if (!AppUtils.isEmpty(activity.shareEntity.getImages())) {
            for (ImageEntity imageEntity : activity.shareEntity.getImages()) {
                internetPhotos.add(imageEntity.getPicture_url());
            }
        }
        // A code that matches none of the five branches shares nothing and reports nothing.
        if (shareType.equals(ShareTypeEnum.WX_FRIEND.getCode())) {
            // scene 0: WeChat chat session
            ShareHelper.shareToWeixin(activity, activity.shareEntity.getTitle(), activity.shareEntity.getDesc(), activity.shareEntity.getShare_url(), activity.wxApi, 0);
        } else if (shareType.equals(ShareTypeEnum.WX_PYQ.getCode())) {
            // scene 1: WeChat moments timeline
            ShareHelper.shareToWeixin(activity, activity.shareEntity.getTitle(), activity.shareEntity.getDesc(), activity.shareEntity.getShare_url(), activity.wxApi, 1);
        } else if (shareType.equals(ShareTypeEnum.WEIBO.getCode())) {
            ShareHelper.shareToWeibo(activity, activity.weiboShareHandler, activity.shareEntity.getTitle(), activity.shareEntity.getDesc(), activity.shareEntity.getShare_url());
        } else if (shareType.equals(ShareTypeEnum.QQ.getCode())) {
            ShareHelper.shareToQQ(activity, activity.shareEntity.getTitle(), activity.shareEntity.getDesc(), activity.shareEntity.getShare_url(), activity.tencentListener);
        } else if (shareType.equals(ShareTypeEnum.QQ_ZONE.getCode())) {
            ShareHelper.shareToQQWithImages(activity, activity.shareEntity.getTitle(), activity.shareEntity.getDesc(), internetPhotos, activity.shareEntity.getShare_url(), activity.tencentListener);
        }
    }
}

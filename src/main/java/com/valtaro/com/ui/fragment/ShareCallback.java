/*
 * Receives the share details for an article and hands them to the channel named by shareType. The
 * JSON reply is stored in fragment.share. The type code is then compared with each ShareTypeEnum
 * code in turn. The two WeChat codes differ only in target scene, Weibo and QQ use handlers from
 * the activity, and QQ zone also gets every image URL. A type matching no code shares nothing.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.valtaro.com.R;
import com.valtaro.com.entity.ImageEntity;
import com.valtaro.com.entity.ShareEntity;
import com.valtaro.com.helper.config.ShareTypeEnum;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.ShareHelper;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

class ShareCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;
    final String shareType;

    ShareCallback(HomeFragment fragment, String shareType) {
        this.fragment = fragment;
        this.shareType = shareType;
    }

    @Override
    public void onError(ApiException ex) {
        fragment.hideLoading();
        AppUtils.handleError(fragment.getAttachActivity(), ex,
                fragment.getString(R.string.share_info_failed));
    }

    @Override
    public void onSuccess(String s) {
        fragment.hideLoading();
        // fragment.share is replaced on every success. An unparsable reply leaves it null and
        // stops here without sharing.
        fragment.share = JsonUtil.parseObject(s, ShareEntity.class);
        if(fragment.share == null) {
            return;
        }

        ArrayList<String> imagePaths = new ArrayList<>();
        String coverImage = "";
        // Image URLs are gathered in list order. With no images the list stays empty.
        if (!AppUtils.isEmpty(fragment.share.getImages())) {
            coverImage = fragment.share.getImages().get(0).getPicture_url();
            for(ImageEntity image : fragment.share.getImages()) {
                imagePaths.add(image.getPicture_url());
            }
        }

        if (shareType.equals(ShareTypeEnum.WX_FRIEND.getCode())) {
            // The session scene sends to a single WeChat chat. The timeline scene below posts to
            // the moments feed instead.
            ShareHelper.shareToWeixin(fragment.getAttachActivity(), fragment.share.getTitle(), fragment.share.getDesc(), fragment.share.getShare_url(),
                    fragment.wxApi, SendMessageToWX.Req.WXSceneSession);
        } else if (shareType.equals(ShareTypeEnum.WX_PYQ.getCode())) {
            ShareHelper.shareToWeixin(fragment.getAttachActivity(), fragment.share.getTitle(), fragment.share.getDesc(), fragment.share.getShare_url(),
                    fragment.wxApi, SendMessageToWX.Req.WXSceneTimeline);
        } else if (shareType.equals(ShareTypeEnum.WEIBO.getCode())) {
            // Weibo is given the activity's share handler rather than a listener.
            ShareHelper.shareToWeibo(fragment.getAttachActivity(), fragment.getAttachActivity().getShareHandler(), fragment.share.getTitle(), fragment.share.getDesc(), fragment.share.getShare_url());
        } else if (shareType.equals(ShareTypeEnum.QQ.getCode())) {
            ShareHelper.shareToQQ(fragment.getAttachActivity(), fragment.share.getTitle(), fragment.share.getDesc(), fragment.share.getShare_url(),
                    fragment.getAttachActivity().getTencentListener());
        } else if (shareType.equals(ShareTypeEnum.QQ_ZONE.getCode())) {
            // QQ zone is the only channel that uses imagePaths.
            ShareHelper.shareToQQWithImages(fragment.getAttachActivity(), fragment.share.getTitle(), fragment.share.getDesc(), imagePaths,
                    fragment.share.getShare_url(), fragment.getAttachActivity().getTencentListener());
        }
    }
}

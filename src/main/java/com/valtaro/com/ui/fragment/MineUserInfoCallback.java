/*
 * Handles the profile response for MineFragment. On an error it reports through
 * AppUtils.handleError and ends the refresh as failed. On success it ends the refresh as
 * successful, then parses the JSON into MyBasicInfoEntity and updates the page.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.MyBasicInfoEntity;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

class MineUserInfoCallback extends SimpleCallBack<String> {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(fragment.getAttachActivity(), e, "");
        fragment.smartLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(String response) {
        // The refresh is finished before parsing, so the spinner stops even when parsing throws or
        // returns null.
        fragment.smartLayout.finishRefresh(true);
        try {
            MyBasicInfoEntity entity = JsonUtil.parseObject(response, MyBasicInfoEntity.class);
            if (entity != null) {
                fragment.showBasicInfo(entity);
                // The share link is the base URL with the user id appended; for example, id 42
                // gives ApiUrls.shareUrl followed by 42.
                fragment.shareUrl = ApiUrls.shareUrl + entity.getId();
            }
        } catch (Exception e) {
        }
    }
}

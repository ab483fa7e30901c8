/*
 * Opens the screen that a tappable item points to. jump reads the jump type, target id and URL
 * from an announcement, banner or bootstrap entity, then matches the type against JumpTypeEnum
 * codes. The URL type opens a generic web page with the URL. The article, good, support, bid and
 * subject types open their own detail page with the id.
 */
package com.valtaro.com.util;

import android.content.Context;

import com.valtaro.com.entity.AnnouncementEntity;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.entity.BootstrapEntity;
import com.valtaro.com.helper.config.JumpTypeEnum;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.ui.activity.BidDetailWebActivity;
import com.valtaro.com.ui.activity.CommonWebActivity;
import com.valtaro.com.ui.activity.GoodDetailWebActivity;
import com.valtaro.com.ui.activity.SubjectDetailWebActivity;
import com.valtaro.com.ui.activity.SupportDetailWebActivity;

public class JumpHelper {
    public static void jump(Context context, Object mObject) {
        // A null object is ignored.
        if (mObject == null) return;
        // Any other object type keeps these defaults, jumpType 0 and id 0. Nothing opens then,
        // unless one of the enum codes is 0.
        int jumpType = 0, id = 0;
        String url = "";
        if (mObject instanceof AnnouncementEntity) {
            AnnouncementEntity data = (AnnouncementEntity) mObject;
            jumpType = data.getJump_type();
            id = data.getJump_id();
            url = data.getJump_url();
        } else if (mObject instanceof BannerEntity) {
            BannerEntity data = (BannerEntity) mObject;
            jumpType = data.getJump_type();
            id = data.getJump_id();
            url = data.getJump_url();
        } else if (mObject instanceof BootstrapEntity) {
            BootstrapEntity data = (BootstrapEntity) mObject;
            jumpType = data.getJump_type();
            id = data.getJump_id();
            url = data.getJump_url();
        }
        // A type with no matching code falls through every branch, and nothing opens.
        if (JumpTypeEnum.URL.getCode() == jumpType) {
            CommonWebActivity.start(context, url);
        } else if (JumpTypeEnum.ARTICLE.getCode() == jumpType) {
            ArticleDetailWebActivity.start(context, id);
        } else if (JumpTypeEnum.GOOD.getCode() == jumpType) {
            GoodDetailWebActivity.start(context, id);
        } else if (JumpTypeEnum.SUPPORT.getCode() == jumpType) {
            SupportDetailWebActivity.start(context, id);
        } else if (JumpTypeEnum.BID.getCode() == jumpType) {
            BidDetailWebActivity.start(context, id);
        } else if (JumpTypeEnum.SUBJECT.getCode() == jumpType) {
            SubjectDetailWebActivity.start(context, id);
        }
    }
}

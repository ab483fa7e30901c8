/*
 * Activity result callback for video selection. On RESULT_OK with an intent, it reads the chosen
 * video entity into the activity's addVideo field and shows the video-added marker.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseActivity;
import com.valtaro.com.entity.AddVideoEntity;

// 选取视频返回
class VideoAddResultListener implements BaseActivity.ActivityCallback {
    final PostArticleActivity activity;

    VideoAddResultListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    // A missing extra sets addVideo to null but leaves the marker as it was; any
                    // other result code or a null intent changes nothing.
                    activity.addVideo = (AddVideoEntity) data.getSerializableExtra("ADD_VIDEO_BO");
                    if (activity.addVideo != null) {
                        activity.ivVideoAdded.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}

/*
 * Shows an update prompt for the VersionEntity passed in the "VERSION_BO" extra. The ViewBinding
 * fills the view fields and routes taps to onViewClicked. initData sets the text and hides the
 * cancel button when android_force_upgrade is "2". Cancel posts an EventBus event and closes the
 * screen. Download either asks for storage permission and stays open, or opens a browser and
 * closes. Back presses are ignored, so the buttons are the only way out.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.helper.config.ApiUrls;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class NewVersionDialogActivity extends MyActivity {

    /**
     * Stays null if the intent or the extra is missing. The click paths below check for this.
     */
    VersionEntity version;

    TextView tvVersionTitle;
    TextView tvVersionInformation;
    TextView tvCancel;
    View lineVertical;
    TextView tvVersionDownload;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_new_version;
    }

    @Override
    protected int getTitleBarId() {

        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            version = (VersionEntity) intent.getSerializableExtra("VERSION_BO");
        }

        // With no version, the views keep their layout defaults and the cancel button stays in
        // whatever state the layout gives it.
        if (version == null) {
            return;
        }

        String strVersion = String.format(getString(R.string.check_update_with_version), version.getAndroid_version());
        tvVersionTitle.setText(strVersion);
        tvVersionInformation.setText(version.getAndroid_remark());
        // The comparison ignores case and runs on the literal, so a null value counts as "not 2".
        // In that case the cancel button and its divider stay visible.
        if ("2".equalsIgnoreCase(version.getAndroid_force_upgrade())) {
            tvCancel.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            lineVertical.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty override means back does nothing, so the user can only leave through cancel or
     * download.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void forcePortrait() {
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_cancel:
                // When the update is forced, cancel posts FORCE_UPDATE_TO_EXIT. Otherwise,
                // including when version is null, it posts CANCEL_UPDATE. Both paths then close
                // the dialog.
                if (version != null && "2".equalsIgnoreCase(version.getAndroid_force_upgrade())) {
                    EventBus.getDefault().post(new MessageEvent(EventTag.FORCE_UPDATE_TO_EXIT));
                } else {
                    EventBus.getDefault().post(new MessageEvent(EventTag.CANCEL_UPDATE));
                }
                finish();
                break;

            case R.id.tv_version_download:

                // Returns without finishing, so the dialog stays on screen with nothing done.
                if (version == null) {
                    return;
                }

                String downloadUrl = version.getAndroid_url();

                // Any android_upgrade_method other than "2", including null, goes to the
                // permission request. The return skips finish, so the dialog stays open while
                // StoragePermissionListener handles the result.
                if (!"2".equalsIgnoreCase(version.getAndroid_upgrade_method())) {

                    requestStoragePermission();
                    return;

                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(!TextUtils.isEmpty(downloadUrl) ? downloadUrl.contains("http") ? version.getAndroid_url() : "http://" + version.getAndroid_url() : ApiUrls.webBaseUrl));
                    startActivity(intent);

                    EventBus.getDefault().post(new MessageEvent(EventTag.GO_WEB_UPDATE));
                }

                finish();
                break;
        }
    }

    /**
     * Asks for external storage write and read together, and StoragePermissionListener receives
     * the outcome.
     */
    private void requestStoragePermission() {

        XXPermissions.with(this)
                .constantRequest()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new StoragePermissionListener(this));
    }
}

/*
 * Settings screen: shows the app version and a service contact line, and sends taps on its rows to
 * a version check, logout, the about page or the feedback page. A version check sends a GET with
 * type 2 whose reply goes to SettingVersionCheckCallback. A DOWNLOAD_APK event carrying a
 * VersionEntity addressed to this class then starts the APK download through AppUpdater.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUpdater;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.PrefStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends MyActivity {
    VersionEntity version;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvVersion.setText(getString(R.string.setting_version, AppUtils.getVersionName(this)));
        tvKefuWechat.setText("微信 example_service");

    }

    /**
     * 检查更新
     */
    private void checkVersion() {
        // Loading is shown before the request starts; this method itself does not hide it.
        showLoading();
        GetRequest request = EasyHttp.get(ApiUrls.versionPath);
        request.params("type", "2");
        request.execute(new SettingVersionCheckCallback(this));
    }

    /**
     * 退出登陆
     */
    private void logout() {
        // Login data is cleared before LOGOUT is posted, so subscribers that read PrefStore on
        // that event, such as SubjectDetailWebActivity, see the cleared token; every activity
        // except MainActivity is then finished and WelcomeActivity is opened.
        PrefStore.clearLoginInfo();
        EventBus.getDefault().post(new MessageEvent(EventTag.LOGOUT));
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        startActivity(WelcomeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_setting_title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case DOWNLOAD_APK:
                VersionEntity data = (VersionEntity) event.getData();
                // Only a payload whose class name equals this activity's canonical name triggers a
                // download, so a version reply addressed to another class is ignored here.
                if (SettingActivity.class.getCanonicalName().equals(data.getClazzName())) {
                    AppUpdater updater = new AppUpdater(this, data);
                    updater.downloadApk();
                }
        }
    }

    public void onViewClicked(View view) {
        // Each id matches a row wired in SettingActivity_ViewBinding; ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.v_version:
                checkVersion();
                break;

            case R.id.tv_logout:
                logout();
                break;

            case R.id.tv_about:
                AboutUsWebActivity.start(this);
                break;

            case R.id.tv_feedback:
                FeedbackWebActivity.start(this);
                break;

        }
    }

    TextView tvVersion;
    TextView tvKefuWechat;
}

/*
 * Splash screen. initView either finishes a duplicate launcher start or requests permissions, with
 * the result going to LauncherPermissionListener. It then stores any deep-link target and
 * schedules a clipboard read one second later. The package-private methods run the later steps:
 * privacy dialog, version check, bootstrap fetch, ad countdown and timed jumps. Each step hands
 * its result to a separate listener or callback object that holds this activity. eventBusProcess
 * reacts to update events by closing the screen, jumping home after a delay or downloading the
 * APK.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.MyApplication;
import com.valtaro.com.entity.BootstrapEntity;
import com.valtaro.com.entity.GoToDetailEntity;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUpdater;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.dialog.WebDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 开屏界面
 */
public class LauncherActivity extends MyActivity {

    /**
     * imageView and tvTimer are set by LauncherActivity_ViewBinding and set back to null by its
     * unbind().
     */
    ImageView imageView;
    TextView tvTimer;

    /**
     * Replaced each time showBootstrap runs.
     */
    private Observable<Long> countdown;
    /**
     * Set in initView before the deep-link code uses it to store the detail target.
     */
    MyApplication app;
    VersionEntity versionEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Named in LauncherActivity_ViewBinding as the click method for tv_time. It opens MainActivity
     * and then asks home to refresh through REFRESH_HOME_DATA.
     */
    public void onViewClicked() {
        startActivity(MainActivity.class);
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
    }

    @Override
    protected void initView() {
        // 如果当前 Activity 不是任务栈中的第一个 Activity，就不继续执行初始化
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            // Only a launcher MAIN intent is finished here. Other intents that reach a non-root
            // splash, such as VIEW deep links, carry on with the full init.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        app = getMyApplication();
        // The permission result goes to LauncherPermissionListener. The rest of init runs without
        // waiting for it.
        XXPermissions.with(this)
                .constantRequest()
                .permission(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request(new LauncherPermissionListener(this));

        // For a VIEW link, type=1 stores share_code in PrefStore. Any other type needs a numeric
        // id and type; for example ?type=2&id=15 sets a GoToDetailEntity with id 15 and type 2 on
        // the application.
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                if ("1".equals(type)) {
                    String shareCode = uri.getQueryParameter("share_code");
                    Log.e("shareCode", String.valueOf(shareCode));
                    PrefStore.setShareCode(shareCode);
                } else {
                    String id = uri.getQueryParameter("id");
                    GoToDetailEntity goToDetailEntity = new GoToDetailEntity();
                    // Integer.valueOf throws when id or type is missing or not numeric. The catch
                    // then only prints the trace, and the application's detail target is left as
                    // it was.
                    try {
                        goToDetailEntity.setId(Integer.valueOf(id));
                        goToDetailEntity.setType(Integer.valueOf(type));
                        app.setGoToDetailEntity(goToDetailEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // The clipboard read runs 1000 ms after init, through the activity's postDelayed.
        postDelayed(new ClipboardLaunchReader(this), 1000);
    }

    @Override
    protected void initStatusBar() {
    }

    final void checkVersion() {
        // GET to versionPath with type=2; LauncherVersionCallback receives the response.
        GetRequest builder = EasyHttp.get(ApiUrls.versionPath);
        builder.params("type", "2");
        builder.execute(new LauncherVersionCallback(this));
    }

    /**
     * No observeOn is applied, so LauncherNavigateObserver is called on RxJava's computation
     * scheduler after 1500 ms, not on the main thread.
     */
    final void jumpAfterDelay() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribe(new LauncherNavigateObserver(this));
    }

    /**
     * Same 1500 ms timer as jumpAfterDelay, also without observeOn, but the end goes to
     * LauncherCompletionObserver. eventBusProcess uses it when an update is cancelled.
     */
    final void jumpToHome() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribe(new LauncherCompletionObserver(this));
    }

    final void fetchBootstrap() {
        EasyHttp.get(ApiUrls.bootstrapPath).execute(new LauncherBootstrapCallback(this));
    }


    /**
     * The privacy dialog is shown on first launch only; otherwise the version check runs at once.
     * Cancel goes to LauncherConfirmCallback and confirm to LauncherUpdateCallback.
     */
    final void checkPrivacyDialog() {
        if (PrefStore.isFirstLaunch()) {
            WebDialog makeSureDialog = new WebDialog(this);
            makeSureDialog.setCancelCallback(new LauncherConfirmCallback(this));
            makeSureDialog.setConfirmCallback(new LauncherUpdateCallback(this));
            makeSureDialog.show();
        } else {
            checkVersion();
        }
    }


    /**
     * The ad click is wired only when both item and imageView are non-null, but the timer text is
     * always shown starting at 3. interval with take(4) emits 0, 1, 2 and 3 at 1 s, 2 s, 3 s and 4
     * s, each mapped by CountdownMapper. The ticks are produced on the io scheduler and delivered
     * on the main thread, so LauncherCountdownObserver can update views.
     */
    void showBootstrap(BootstrapEntity item) {
        if (item != null && imageView != null) {
            imageView.setOnClickListener(new LauncherAdClickListener(this, item));
        }
        tvTimer.setVisibility(View.VISIBLE);
        tvTimer.setText(getString(R.string.launcher_countdown, 3));
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(4)
                .map(new CountdownMapper(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        countdown.subscribe(new LauncherCountdownObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent) {
        // EventBus delivers here on the main thread. GO_WEB_UPDATE closes the splash, and either
        // cancel tag schedules jumpToHome.
        switch (messageEvent.getTag()) {
            case GO_WEB_UPDATE:
                finish();
                break;
            case CANCEL_UPDATE_DIALOG:
            case CANCEL_UPDATE:
                jumpToHome();
                break;
            case DOWNLOAD_APK:
                // DOWNLOAD_APK events must carry a VersionEntity as data, or this cast throws.
                VersionEntity versionEntity = (VersionEntity) messageEvent.getData();
                String clazzName = versionEntity.getClazzName();
                // The download starts only when the entity names this class, so an event aimed at
                // another screen is ignored here.
                if (LauncherActivity.class.getCanonicalName().equals(clazzName)) {
                    AppUpdater appUpdater = new AppUpdater(LauncherActivity.this, versionEntity);
                    appUpdater.downloadApk();
                }
                break;
        }
    }

}

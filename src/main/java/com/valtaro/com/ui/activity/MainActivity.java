/*
 * Hosts the five-tab main screen: a NoScrollViewPager holds five fragments, and five RedDotView
 * tabs are kept in step with it by selectTab. Tab changes come from taps handled in onViewClicked
 * and from EventBus MessageEvents handled in eventBusProcess. Those events also drive the login
 * prompts, the APK download, a forced exit, and a pending jump to a detail page once home data has
 * loaded. initData requests phone and storage permissions and registers the Weibo share handler,
 * and onActivityResult splits returning results between Weibo and QQ by the intent's action. Back
 * must pass the ClickThrottle check before the task moves behind others.
 */
package com.valtaro.com.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.hjq.widget.NoScrollViewPager;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.entity.BootstrapEntity;
import com.valtaro.com.entity.GoToDetailEntity;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.fragment.HomeFragment;
import com.valtaro.com.ui.fragment.MainPageFragment;
import com.valtaro.com.ui.fragment.MineFragment;
import com.valtaro.com.ui.fragment.RecruitFragment;
import com.valtaro.com.ui.fragment.VideoFragment;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.AppUpdater;
import com.valtaro.com.util.ClickThrottle;
import com.valtaro.com.util.JumpHelper;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.widget.RedDotView;

import lib.dialog.builder.MessageDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three onWbShare methods at the end make this class the callback that
 * shareHandler.doResultIntent reports to.
 */
public class MainActivity extends MyActivity implements WbShareCallback {


    /**
     * MainActivity_ViewBinding assigns this pager and the five tab views below, and it also sets
     * each tab's click listener.
     */
    NoScrollViewPager mViewPager;
    RedDotView rdvHome;
    RedDotView rdvService;
    RedDotView rdvPost;
    RedDotView rdvBid;
    RedDotView rdvMine;

    /**
     * Holds the fragments in a fixed order, and that order defines the tab indexes used by
     * selectTab. onKeyDown also asks this adapter for the fragment currently showing.
     */
    private com.hjq.base.BaseFragmentAdapter<MyFragment> pagerAdapter;

    /**
     * Holds the payload of the last DOWNLOAD_APK event, and it is overwritten even when that
     * payload is null.
     */
    private VersionEntity versionEntity;

    private Handler handler;

    /**
     * WeiBo
     */
    private WbShareHandler shareHandler;

    /**
     * QQ
     */

    private IUiListener tencentListener = new QqShareListener(this);

    /**
     * Returns null until initData has assigned the handler.
     */
    public WbShareHandler getShareHandler() {
        return shareHandler;
    }

    /**
     * Set when the field is initialised, so it is already present before initData.
     * onActivityResult passes it to Tencent.onActivityResultData.
     */
    public IUiListener getTencentListener() {
        return tencentListener;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The order added gives the page indexes: 0 HomeFragment, 1 VideoFragment, 2
        // MainPageFragment, 3 RecruitFragment, 4 MineFragment. eventBusProcess and onViewClicked
        // rely on these numbers, so reordering these lines changes which page each tab opens.
        pagerAdapter = new com.hjq.base.BaseFragmentAdapter<>(this);
        pagerAdapter.addFragment(HomeFragment.newInstance());
        pagerAdapter.addFragment(VideoFragment.newInstance());
        pagerAdapter.addFragment(MainPageFragment.newInstance());
        pagerAdapter.addFragment(RecruitFragment.newInstance());
        pagerAdapter.addFragment(MineFragment.newInstance());
        mViewPager.setAdapter(pagerAdapter);
        // With the limit equal to the count (5), every page lies within range of any other page,
        // so no fragment is destroyed when the user switches tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Starts on page 0 with only the home tab checked.
        selectTab(0);
    }

    @Override
    protected void initData() {
        handler=new Handler();
        // Asks for all three permissions in one request, and MainStoragePermissionListener
        // receives the outcome.
        XXPermissions.with(this).
                constantRequest().
                permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).request(new MainStoragePermissionListener(this));

        // 创建微博分享接口实例
        shareHandler = new WbShareHandler(this);
        // 注册到新浪微博
        shareHandler.registerApp();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the tab views and the pager can be
     * changed directly in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent messageEvent){
        switch (messageEvent.getTag()){
            // INTO_HOME_FRAGMENT and LOGOUT fall through to the same case, and both return the
            // user to page 0.
            case INTO_HOME_FRAGMENT:
            case LOGOUT:
                selectTab(0);
                break;
            case INTO_MINE_FRAGMENT:
                selectTab(4);
                break;
            case INTO_BID_FRAGMENT://跳转到招标和订单界面
                selectTab(3);
                break;
            case INTO_SERVICE_FRAGMENT:
                selectTab(1);
                break;
            case NEED_LOGIN:
                // The payload must be a Boolean here, because a null value fails when it is
                // unboxed.
                boolean force = (Boolean) messageEvent.getData();
                if (force) {
                    // A forced login clears the stored login, closes every activity in
                    // ActivityStack except this one, resets to home and only then opens
                    // WelcomeActivity.
                    PrefStore.clearLoginInfo();
                    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                    selectTab(0);
                    startActivity(WelcomeActivity.class);
                } else {
                    // This branch runs only when force is false, so the IS_LOGIN_GO_TO extra
                    // always carries false.
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", force);
                    startActivity(intent);
                }
                break;
            case DOWNLOAD_APK:
                // The field is assigned before the null check, so a null payload also clears any
                // earlier version.
                versionEntity = (VersionEntity) messageEvent.getData();
                if (versionEntity==null){
                    return;
                }
                // Only an update aimed at this class downloads. The name compared is the canonical
                // one, "com.valtaro.com.ui.activity.MainActivity".
                if (MainActivity.class.getCanonicalName().equals(versionEntity.getClazzName())){
                    new AppUpdater(this, versionEntity).downloadApk();
                }
                break;
            case FORCE_UPDATE_TO_EXIT:
                // Closes both SettingActivity and this activity through ActivityStack.
                ActivityStack.getInstance().finishActivities(SettingActivity.class,MainActivity.class);
                break;
            case HOME_DATA_LOADED://首页数据加载完成后跳转到所要跳转的页面
                // A pending target stored on the application comes first. Type 2 opens an article,
                // 3 a good, 4 a support page and 5 a bid, and any other type opens nothing.
                GoToDetailEntity goToDetailEntity = getMyApplication().getGoToDetailEntity();
                if (goToDetailEntity!=null){
                    switch (goToDetailEntity.getType()){
                        case 2:
                            ArticleDetailWebActivity.start(this, goToDetailEntity.getId());
                            break;
                        case 3:    //商品信息
                            GoodDetailWebActivity.start(this, goToDetailEntity.getId());
                            break;
                        case 4:
                            SupportDetailWebActivity.start(this, goToDetailEntity.getId());
                            break;
                        case 5:   //招标与订单
                            BidDetailWebActivity.start(this, goToDetailEntity.getId());
                            break;
                    }
                    // The target is cleared after any type is handled, so a later HOME_DATA_LOADED
                    // event does not open the same page again.
                    getMyApplication().setGoToDetailEntity(null);
                }else{
                    // Without a pending target, the launch intent's GO_AD_BO extra is used. The
                    // extra is then removed, so the jump happens once, and with neither present
                    // the login prompt is checked instead.
                    BootstrapEntity bootstrapEntity = (BootstrapEntity) getIntent().getSerializableExtra("GO_AD_BO");
                    if (bootstrapEntity!=null){
                        JumpHelper.jump(this, bootstrapEntity);
                        getIntent().removeExtra("GO_AD_BO");
                    }else {
                        showLoginPrompt();
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * The dialog shows only when the application says the user is logged in but the stored token
     * is empty. For example, isLoggedIn true with an empty token opens it, while a non-empty token
     * skips it.
     */
    private void showLoginPrompt() {
        if (getMyApplication().isLoggedIn() && TextUtils.isEmpty(PrefStore.getToken())) {
            MessageDialogBuilder dialog = new MessageDialogBuilder(this);
            dialog.setTitle(R.string.common_warning_1);
            dialog.setMessage(R.string.login_exit_hint);
            dialog.setConfirm(R.string.login_mine_guide_string);
            // The cast makes the call pick the CharSequence overload for the null argument.
            dialog.setCancel((CharSequence) null);
            dialog.setListener(new MainExitDialogListener(this));
            dialog.show();
        }
    }

    /**
     * Every tab is unchecked first, so after this runs at most one tab is checked. A position
     * outside 0 to 4 is still passed to the pager, but it leaves every tab unchecked.
     */
    private void selectTab(int position) {
        // 取消掉所有的选项
        resetTabs();
        // 切换到对应的条目
        mViewPager.setCurrentItem(position);
        RedDotView targetTab;
        switch (position){
            case 0:
                targetTab = rdvHome;
                break;
            case 1:
                targetTab = rdvService;
                break;
            case 2:
                targetTab = rdvPost;
                break;
            case 3:
                targetTab = rdvBid;
                break;
            case 4:
                targetTab = rdvMine;
                break;
            default:
                return;
        }
        targetTab.setRadioChecked(true);
    }

    private void resetTabs() {
        rdvHome.setRadioChecked(false);
        rdvService.setRadioChecked(false);
        rdvPost.setRadioChecked(false);
        rdvBid.setRadioChecked(false);
        rdvMine.setRadioChecked(false);
    }

    /**
     * Only intents whose action is the Weibo SDK request action go to shareHandler. Everything
     * else, including a null data intent, goes to the Tencent handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从微博返回
        if (data != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(data.getAction())) {
                shareHandler.doResultIntent(data, this);
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        }
    }

    @Override
    public void onBackPressed() {
        // When isDoubleClick returns true, the task moves to the back without finishing this
        // activity, and ExitAppRunnable runs 300 ms later. Otherwise only the double-click hint
        // toast shows.
        if (ClickThrottle.isDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(new ExitAppRunnable(this), 300);
        } else {
            showToast(getResources().getString(R.string.common_double_click_hint));
        }
    }

    @Override
    protected void onDestroy() {
        mViewPager.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment showing now sees every key first. If it consumes the key,
        // the default handling, back included, is skipped.
        if (pagerAdapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Home, service and bid each select their page and then post a refresh event for that page.
     * The post tab opens PostArticleSelectClassActivity and leaves the current page unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rdv_home:
                selectTab(0);
                EventBus.getDefault().post(new MessageEvent<>(EventTag.REFRESH_HOME_DATA));
                break;
            case R.id.rdv_service:
                selectTab(1);
                EventBus.getDefault().post(new MessageEvent<>(EventTag.REFRESH_SERVICE_DATA));
                break;
            case R.id.rdv_post:
                ActivityNavigator.startActivity(this,PostArticleSelectClassActivity.class);
                break;
            case R.id.rdv_bid:
                selectTab(3);
                EventBus.getDefault().post(new MessageEvent<>(EventTag.REFRESH_BID_DATA));
                break;
            case R.id.rdv_mine:
                // With a stored token the mine page opens directly. With no token,
                // ActivityNavigator is given MainActivity together with an INTO_MINE_FRAGMENT
                // event instead.
                if (!TextUtils.isEmpty(PrefStore.getToken())){
                    selectTab(4);
                }else {
                    ActivityNavigator.startActivity(this, MainActivity.class,new MessageEvent<>(EventTag.INTO_MINE_FRAGMENT));
                }
                break;
        }
    }

    @Override
    public void onWbShareSuccess() {
        showToastResId(R.string.toast_draw_success);
    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.toast_draw_cancel);
    }

    @Override
    public void onWbShareFail() {
        showToastResId(R.string.toast_draw_fail);
    }
}

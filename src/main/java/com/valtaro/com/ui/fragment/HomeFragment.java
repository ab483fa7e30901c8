/*
 * Drives the home screen: a banner carousel, an announcement flipper, a horizontal function row
 * and a two-page pager of article lists (latest at index 0, hot at index 1) under a collapsing app
 * bar. initView builds the pages and widgets, and initData then wires the lists to their adapters,
 * starts the announcement, recommended-banner and article-class requests, and triggers a
 * pull-to-refresh. Each network result goes to its own callback class, which is handed this
 * fragment. showBanners and showAnnouncements render banner and announcement data. The selected
 * article in the article field is shared by the like, collect and share actions, and EventBus
 * messages keep both lists in step with changes made elsewhere.
 */
package com.valtaro.com.ui.fragment;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.hjq.bar.TitleBar;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.entity.AnnouncementEntity;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.entity.ShareEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.helper.config.ShareTypeEnum;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.MyMessageWebActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.ui.adapter.HomeFunctionAdapter;
import com.valtaro.com.ui.adapter.HomeInfoAdapter;
import com.valtaro.com.ui.adapter.ViewListPagerAdapter;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.widget.XCollapsingToolbarLayout;
import com.valtaro.com.widget.popup.OnShareSelectListener;
import com.valtaro.com.widget.popup.SharePopupWindow;
import com.zhouwei.mzbanner.MZBannerView;

import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for both the share popup's channel choice and the collapsing toolbar's scrim changes.
 * Its view fields are assigned by HomeFragment_ViewBinding and set back to null by that class's
 * unbind.
 */
public class HomeFragment extends MyFragment<MainActivity> implements OnShareSelectListener, XCollapsingToolbarLayout.OnScrimsChangeListener {

    RelativeLayout vParent;
    AppBarLayout appbar;
    XCollapsingToolbarLayout collapsingToolbar;
    TitleBar tbHomeTitle;
    ViewFlipper filpper;
    LinearLayout vNotice;
    MZBannerView bannerTop;
    RecyclerView recyclerFunction;
    MagicIndicator magicIndicator;
    ViewPager viewpager;
    SmartRefreshLayout smartRefresh;
    ImageView ivTop;
    ImageView ivUnreadMessage;
    TextView tvUnreadCount;
    View vTouchInto;

    /**
     * Pager pages in index order: 0 is the latest list page and 1 is the hot list page. The tab
     * titles must follow the same order.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    ArrayList<String> tabTitles;
    private ViewListPagerAdapter pagerAdapter;

    /**
     * Index of the active pager page. loadArticleList and scrollToTop use the latest list for 0
     * and the hot list for any other value.
     */
    int currentTab = 0;

    ArrayList<ArticleEntity> latestArticles;
    RecyclerView latestRecycler;
    HomeInfoAdapter latestAdapter;
    /**
     * Page numbers start at 1 and are sent as the page parameter. The page size of 15 is sent as
     * per_page.
     */
    int latestPage = 1;
    private int latestPageSize = 15;

    ArrayList<ArticleEntity> hotArticles;
    RecyclerView hotRecycler;
    HomeInfoAdapter hotAdapter;
    int hotPage = 1;
    private int hotPageSize = 15;

    HomeFunctionAdapter functionAdapter;

    boolean latestLoading = false;
    boolean hotLoading = false;
    /**
     * Both flags are set back to true by the login, logout and refresh-home events, just before a
     * forced refresh.
     */
    boolean refreshLatest = true;
    boolean refreshHot = true;
    /**
     * The article that like, collect and the share dialog act on. While it is null, likeArticle,
     * collectArticle and showShareDialog return without doing anything.
     */
    ArticleEntity article;

    // 分享
    ShareEntity share;
    private SharePopupWindow sharePopup;
    IWXAPI wxApi;

    float downX = 0f;
    float moveX = 0f;

    View emptyViewLatest, emptyViewHot;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_home_title;
    }

    /**
     * Uses latestRecycler, hotRecycler and the bound views, so initView must have run first. The
     * article lists are created before the adapters so that each adapter receives its backing
     * list.
     */
    @Override
    protected void initData() {
        latestArticles = new ArrayList<>();
        hotArticles = new ArrayList<>();

        setupFunctionList(6);
        setupLatestList();
        setupHotList();

        // This is read after the pager has its adapter, so the first load targets the page
        // actually shown, which is 0 on a fresh pager.
        currentTab = viewpager.getCurrentItem();

        loadBanners();
        loadRecommend();
        loadTopArticles();

        smartRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        // With this off, load-more fires only when the user pulls up past the end, not
        // automatically on reaching the last item.
        smartRefresh.setEnableAutoLoadMore(false);
        // Triggers the refresh listener straight away, so the first article page loads without any
        // user action.
        smartRefresh.autoRefresh();
    }

    @Override
    protected void initView() {
        if (ivTop != null) {
            ivTop.setVisibility(View.GONE);
        }

        // Pages are inflated without a parent because the ViewPager adapter attaches them later.
        View latestPageView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.fragment_home_latest, null);
        latestRecycler = (RecyclerView) latestPageView.findViewById(R.id.recycler);
        View hotPageView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.fragment_home_hot, null);
        hotRecycler = (RecyclerView) hotPageView.findViewById(R.id.recycler);

        // Each list gets its own empty view because a single View instance can have only one
        // parent.
        emptyViewLatest = LayoutInflater.from(getAttachActivity()).inflate(R.layout.view_list_empty, null);
        emptyViewHot = LayoutInflater.from(getAttachActivity()).inflate(R.layout.view_list_empty, null);

        pageViews.add(latestPageView);
        pageViews.add(hotPageView);
        pagerAdapter = new ViewListPagerAdapter(pageViews);

        viewpager.addOnPageChangeListener(new PageChangeListener(this));
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both pages stay alive and switching tabs never
        // destroys a list or its scroll position.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Runs after setAdapter so that the indicator binds to a pager that already has its pages.
        setupTabs();

        collapsingToolbar.setOnScrimsListener(this);

        bannerTop.setIndicatorVisible(false);
        // Sets a 5000 ms interval between banner pages during auto-play.
        bannerTop.setDelayedTime(5000);
        bannerTop.setIndicatorVisible(true);
        bannerTop.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        bannerTop.setIndicatorRes(R.drawable.shape_indicator_unselect, R.drawable.shape_indicator_select);

        sharePopup = new SharePopupWindow(getAttachActivity(), this);
        wxApi = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WX_APP_ID", true);
        // Registers with the WeChat SDK so that share requests can go through wxApi.
        wxApi.registerApp("YOUR_WX_APP_ID");

        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(new TitleBarClickListener(this));
        }
        recyclerFunction.addOnItemTouchListener(new ClassifiedSwipeTouchListener(this));
    }

    @Override
    public boolean isImmersionEnabled() {
        // Returns the opposite of whatever the base fragment reports.
        return !super.isImmersionEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-play while the fragment is not visible; onResume restarts it.
        bannerTop.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerTop.start();
    }

    /**
     * Both tabs call the same endpoint. They differ only in show_index (1 for tab 0, 2 otherwise),
     * in which page counter they send, and in which callback receives the reply. Example:
     * currentTab 1 with hotPage 3 sends page=3, per_page=15, show_index=2, and the reply goes to
     * HotArticleListCallback.
     */
    final void loadArticleList() {
        if (currentTab == 0) {
            com.zhouyou.http.request.GetRequest request = (com.zhouyou.http.request.GetRequest) EasyHttp.get(ApiUrls.hotArticlePath).params("page", String.valueOf(latestPage)).params("per_page", String.valueOf(latestPageSize)).params("show_index", String.valueOf(1));
            request.execute(new HomeArticleListCallback(this));
        } else {
            com.zhouyou.http.request.GetRequest request = (com.zhouyou.http.request.GetRequest) EasyHttp.get(ApiUrls.hotArticlePath).params("page", String.valueOf(hotPage)).params("per_page", String.valueOf(hotPageSize)).params("show_index", String.valueOf(2));
            request.execute(new HotArticleListCallback(this));
        }
    }

    /**
     * Requests the banners flagged recommend=1. Any exception while building or sending the
     * request is printed, not thrown.
     */
    final void loadRecommend() {
        try {
            com.zhouyou.http.request.GetRequest builder = (com.zhouyou.http.request.GetRequest) EasyHttp.get(ApiUrls.bannerPath).params("recommend", "1");
            builder.execute(new BannerCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the article class list; the result goes to ArticleClassCallback.
     */
    final void loadTopArticles() {
        try {
            EasyHttp.get(ApiUrls.articleClassPath).execute(new ArticleClassCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the announcement list, which is handled by AnnouncementCallback. Exceptions are
     * printed and swallowed.
     */
    final void loadBanners() {
        try {
            EasyHttp.get(ApiUrls.announcementPath).execute(new AnnouncementCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order. A missing login token sends the user to WelcomeActivity with
     * IS_LOGIN_GO_TO set to false, and the method stops there. Only a logged-in user with a
     * selected article sees the popup, which is anchored at the bottom of vParent.
     */
    final void showShareDialog() {
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            Intent intent = new Intent();
            intent.setClass(getAttachActivity(), WelcomeActivity.class);
            intent.putExtra("IS_LOGIN_GO_TO", false);
            startActivity(intent);
            return;
        }

        if (article == null) {
            return;
        }
        sharePopup.showAtLocation(vParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reloads one article by id when a REFRESH_ARTICLE event arrives.
     */
    private void loadArticle(int id) {
        com.zhouyou.http.request.GetRequest request = (com.zhouyou.http.request.GetRequest) EasyHttp.get(ApiUrls.articleShowPath).params("id", String.valueOf(id));
        request.execute(new ArticleDetailCallback(this));
    }

    /**
     * Fetches the unread message count when a NEW_MESSAGE event arrives.
     */
    final void loadUnreadCount() {
        try {
            EasyHttp.get(ApiUrls.unreadMessagePath).execute(new HomeUnreadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts operate_type=like with the selected article's id, and the reply goes to LikeCallback.
     * If no article is selected, no request is sent.
     */
    final void likeArticle() {
        if (article == null) {
            return;
        }
        com.zhouyou.http.request.BaseRequest requestBuilder = EasyHttp.post(ApiUrls.articleOperatePath).params("article_id", String.valueOf(article.getId())).params("operate_type", "like");
        ((com.zhouyou.http.request.PostRequest) requestBuilder).execute(new LikeCallback(this));
    }

    /**
     * Sends the same request as likeArticle but with operate_type=collect, answered through
     * CollectCallback.
     */
    public void collectArticle() {
        if (article == null) {
            return;
        }
        com.zhouyou.http.request.BaseRequest requestBuilder = EasyHttp.post(ApiUrls.articleOperatePath).params("article_id", String.valueOf(article.getId())).params("operate_type", "collect");
        ((com.zhouyou.http.request.PostRequest) requestBuilder).execute(new CollectCallback(this));
    }

    /**
     * Shows the hint first, then records the share on the server with the channel code. The code
     * is also handed to ShareCallback along with the fragment.
     */
    private void shareArticle(String shareType) {
        showHint();
        com.zhouyou.http.request.BaseRequest requestBuilder = EasyHttp.post(ApiUrls.articleSharePath).params("article_id", String.valueOf(article.getId())).params("share_type", shareType);
        ((com.zhouyou.http.request.PostRequest) requestBuilder).execute(new ShareCallback(this, shareType));
    }

    /**
     * Dividers are 1 px in the divider color, inset 15 dp on each side, and skipped after the last
     * row.
     */
    private void setupLatestList() {
        latestRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        DividerDecoration ceilDecoration = new DividerDecoration(getResources().getColor(R.color.divider), 1, DensityUtils.dp2px(getAttachActivity(), 15), DensityUtils.dp2px(getAttachActivity(), 15));
        ceilDecoration.setDrawLastItem(false);
        latestRecycler.addItemDecoration(ceilDecoration);
        latestAdapter = new HomeInfoAdapter(latestArticles);
        latestAdapter.setListener(new HomeArticleActionListener(this));
        latestAdapter.setOnItemClickListener(new HomeArticleClickListener(this));
        latestRecycler.setAdapter(latestAdapter);
    }

    /**
     * Uses the same layout and divider as the latest list, but a different item click listener.
     */
    private void setupHotList() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        DividerDecoration ceilDecoration = new DividerDecoration(getResources().getColor(R.color.divider), 1, DensityUtils.dp2px(getAttachActivity(), 15), DensityUtils.dp2px(getAttachActivity(), 15));
        ceilDecoration.setDrawLastItem(false);
        hotRecycler.addItemDecoration(ceilDecoration);
        hotAdapter = new HomeInfoAdapter(hotArticles);
        hotAdapter.setListener(new HomeArticleActionListener(this));
        hotAdapter.setOnItemClickListener(new HomeArticleItemClickListener(this));
        hotRecycler.setAdapter(hotAdapter);
    }

    /**
     * The title order must match pageViews, because HomeTabAdapter reads tabTitles by pager
     * position.
     */
    private void setupTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.home_tab_latest));
        tabTitles.add(getString(R.string.home_tab_hot));

        CommonNavigator commonNavigator = new CommonNavigator(getAttachActivity());
        commonNavigator.setAdapter(new HomeTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    final void setupFunctionList(int size) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFunction.setLayoutManager(layoutManager);
        // The adapter starts with no data; its items are supplied later.
        functionAdapter = new HomeFunctionAdapter(null);
        functionAdapter.setOnItemClickListener(new HomeClassItemClickListener(this));
        recyclerFunction.setAdapter(functionAdapter);
    }

    /**
     * Clears the flipper first, so a repeated call replaces the announcements instead of appending
     * to them. Each announcement becomes one clickable TextView, and an empty list leaves the
     * flipper empty.
     */
    void showAnnouncements(List<AnnouncementEntity> list) {
        filpper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            AnnouncementEntity entity = list.get(i);
            TextView noticeTv = (TextView) LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_notice, null);
            noticeTv.setText(entity.getTitle());
            noticeTv.setOnClickListener(new AnnouncementClickListener(this, entity));
            filpper.addView(noticeTv);
        }
    }

    /**
     * The popup is dismissed before the type is mapped, even for an unknown type. Types 0 to 4 map
     * in order to WX_FRIEND, WX_PYQ, WEIBO, QQ and QQ_ZONE, and any other value returns without a
     * request. Example: type 1 gives WX_PYQ, whose code is passed to shareArticle.
     */
    @Override
    public void onShareTypeSelected(int type) {
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }

        ShareTypeEnum shareTypeEnum = ShareTypeEnum.WX_FRIEND;
        switch (type) {
            case 0:
                shareTypeEnum = ShareTypeEnum.WX_FRIEND;
                break;
            case 1:
                shareTypeEnum = ShareTypeEnum.WX_PYQ;
                break;
            case 2:
                shareTypeEnum = ShareTypeEnum.WEIBO;
                break;
            case 3:
                shareTypeEnum = ShareTypeEnum.QQ;
                break;
            case 4:
                shareTypeEnum = ShareTypeEnum.QQ_ZONE;
                break;
            default:
                return;
        }
        shareArticle(shareTypeEnum.getCode());
    }

    /**
     * Returns early when bannerTop is null, which is its state after
     * HomeFragment_ViewBinding.unbind. An empty list hides the banner, but pages are still set.
     * The height comes from DensityUtils.getBannerHeight, and the cast assumes a LinearLayout
     * parent; any exception is printed and swallowed.
     */
    public void showBanners(List<BannerEntity> banners) {
        try {
            if (bannerTop == null) {
                return;
            }

            bannerTop.setVisibility(AppUtils.isEmpty(banners) ? View.GONE : View.VISIBLE);
            bannerTop.setPages(banners, new HomeBannerCreator(this));
            bannerTop.start();

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bannerTop.getLayoutParams();
            linearParams.height = DensityUtils.getBannerHeight(getAttachActivity());
            bannerTop.setLayoutParams(linearParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id: the top icon scrolls the active list and the message icon opens
     * MyMessageWebActivity. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                scrollToTop();
                break;
            case R.id.iv_unread_message:
                ActivityNavigator.startActivity(getAttachActivity(), MyMessageWebActivity.class);
                break;
        }
    }

    /**
     * If the active list has scrolled past its first item, it is smooth-scrolled to position 0 and
     * the method stops. Otherwise (first visible item 0, or -1 for an empty list) the app bar is
     * expanded instead. Example: a first visible position of 7 scrolls the list, while 0 expands
     * the app bar. A layout manager that is not linear makes the method do nothing.
     */
    private void scrollToTop() {
        if (currentTab == 0) {
            RecyclerView.LayoutManager layoutManager = latestRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 1) {
                    // The scroll listener is attached before the scroll starts, so it sees the
                    // whole scroll.
                    latestRecycler.addOnScrollListener(new HomeListScrollListener(this));
                    latestRecycler.smoothScrollToPosition(0);
                    return;
                }
            } else {
                return;
            }
        } else {
            RecyclerView.LayoutManager layoutManager = hotRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 1) {
                    hotRecycler.addOnScrollListener(new HomeListScrollListener(this));
                    hotRecycler.smoothScrollToPosition(0);
                    return;
                }
            } else {
                return;
            }
        }
        appbar.setExpanded(true, true);
    }

    /**
     * ivTop is shown only while the toolbar reports its scrims as shown. The null checks cover
     * calls that arrive after unbind.
     */
    @Override
    public void onScrimsChanged(boolean shown) {
        try {
            if (shown) {
                if (ivTop != null) {
                    ivTop.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivTop != null) {
                    ivTop.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread because it touches adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case NEW_MESSAGE:
                loadUnreadCount();
                break;
            case REFRESH_ARTICLE:
                // The event data must be an Integer article id, since it is cast and unboxed here.
                loadArticle((Integer) event.getData());
                break;
            // Copies the new like state and count into the first entry with a matching id in each
            // list. Both adapters are refreshed even if no entry matched, and a null detail does
            // nothing.
            case ARTICLE_NOTICE_LIKE:
                ArticleDetailEntity likeDetail = (ArticleDetailEntity) event.getData();
                if (likeDetail != null) {
                    for (ArticleEntity entity : latestArticles) {
                        if (entity.getId() == likeDetail.getId()) {
                            entity.setIs_like(likeDetail.getIs_like());
                            entity.setLike(likeDetail.getLike());
                            break;
                        }
                    }
                    latestAdapter.notifyDataSetChanged();

                    for (ArticleEntity entity : hotArticles) {
                        if (entity.getId() == likeDetail.getId()) {
                            entity.setIs_like(likeDetail.getIs_like());
                            entity.setLike(likeDetail.getLike());
                            break;
                        }
                    }
                    hotAdapter.notifyDataSetChanged();
                }
                break;
            // Login, logout and an explicit home refresh all reload both lists through a forced
            // pull-to-refresh.
            case LOGOUT:
            case LOGIN_SUCCESS:
            case REFRESH_HOME_DATA:
                refreshLatest = true;
                refreshHot = true;
                smartRefresh.autoRefresh();
                break;
            // Follows the same pattern as the like case, but copies only the collect state.
            case ARTICLE_NOTICE_COLLECT:
                ArticleDetailEntity collectDetail = (ArticleDetailEntity) event.getData();
                if (collectDetail != null) {
                    for (ArticleEntity entity : latestArticles) {
                        if (entity.getId() == collectDetail.getId()) {
                            entity.setIs_collect(collectDetail.getIs_collect());
                            break;
                        }
                    }
                    latestAdapter.notifyDataSetChanged();

                    for (ArticleEntity entity : hotArticles) {
                        if (entity.getId() == collectDetail.getId()) {
                            entity.setIs_collect(collectDetail.getIs_collect());
                            break;
                        }
                    }
                    hotAdapter.notifyDataSetChanged();
                }
                break;
            default:
                return;
        }
    }
}

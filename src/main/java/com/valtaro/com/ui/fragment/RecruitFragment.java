/*
 * Shows a pull-to-refresh list of articles for class id "1", fetched a page at a time, below an
 * auto-scrolling banner. initData sets up the list, its divider and the adapter, and attaches
 * refresh, load-more, scroll, click and title-bar listener objects that are each built with this
 * fragment. It then starts an automatic refresh. Network calls go through EasyHttp: requestPage
 * sends the current page and page size, requestRecommend asks for recommended banners, and each
 * response goes to a callback object that also holds this fragment. The bound view fields must be
 * set before initData runs, and bannerTop is paused and restarted with the fragment's lifecycle.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.adapter.ClassifiedArticleAdapter;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DensityUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouyou.http.request.BaseRequest;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zhouyou.http.EasyHttp;

public class RecruitFragment extends MyFragment<MainActivity> {

    /**
     * Sent as the class_id query parameter of every page request, so this list only asks for
     * articles of that class.
     */
    private static final String CLASS_ID = "1";

    TitleBar tbRecruitTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    ImageView ivTop;
    RelativeLayout vParent;
    LinearLayout vEmpty;
    View emptyView;
    MZBannerView bannerTop;
    ClassifiedArticleAdapter articleAdapter;
    ArrayList<ArticleEntity> articles;
    /**
     * Page number that requestPage sends as the page parameter. It starts at 1 and is
     * package-private, so code in the same package can change it.
     */
    int page = 1;
    /**
     * Sent as per_page with every page request.
     */
    private int pageSize = 15;

    public static RecruitFragment newInstance()
    {
        return new RecruitFragment();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_recruit;
    }

    @Override
    protected int getTitleBarId()
    {
        return R.id.tb_recruit_title;
    }

    @Override
    protected void initView()
    {
        // Inflated with a null root, so it gets no layout params from a parent. It is only stored
        // in a field here.
        emptyView = LayoutInflater.from(getAttachActivity()).inflate(
                R.layout.view_empty, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event)
    {
        // Runs on the main thread because of the subscription mode. Only REFRESH_ARTICLE is acted
        // on, and any other tag falls through.
        switch (event.getTag())
        {
            case REFRESH_ARTICLE:
                // The (int) cast on the event data unboxes an Integer, so the data must be a
                // non-null Integer or this line throws.
                requestArticle((int) event.getData());
                break;
        }
    }

    @Override
    protected void initData()
    {
        articles = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Draws a 1-pixel divider in divider_color, inset 15dp on each side; the insets are
        // converted to pixels for the screen density.
        com.jude.easyrecyclerview.decoration.DividerDecoration dividerItemDecoration = new com.jude.easyrecyclerview.decoration.DividerDecoration(
                getResources().getColor(R.color.divider_color), 1,
                DensityUtils.dp2px(getAttachActivity(), 15),
                DensityUtils.dp2px(getAttachActivity(), 15));
        // The divider is drawn under the final row as well.
        dividerItemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter is built over the articles list created above, and both are recreated each
        // time initData runs.
        articleAdapter = new ClassifiedArticleAdapter(articles);
        articleAdapter.setOnItemClickListener(new RecruitArticleClickListener(this));
        recyclerView.setAdapter(articleAdapter);
        recyclerView.addOnScrollListener(new RecruitScrollListener(this));

        smartRefresh.setOnRefreshListener(new RecruitRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new RecruitLoadMoreListener(this));
        // Load-more runs only on an explicit pull-up, not automatically when the bottom of the
        // list is reached.
        smartRefresh.setEnableAutoLoadMore(false);
        // Starts a refresh right away, so the first load goes through the refresh listener instead
        // of a direct requestPage call.
        smartRefresh.autoRefresh();

        // getTitleBar() is called twice, and the title bar listener is set only when the
        // first call returns non-null.
        if (getTitleBar() != null)
        {
            getTitleBar().setOnTitleBarListener(new RecruitTitleBarListener(this));
        }
        bannerTop.setIndicatorVisible(false);
        bannerTop.setDelayedTime(5000);
        bannerTop.setIndicatorVisible(true);
        bannerTop.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        bannerTop.setIndicatorRes(R.drawable.shape_indicator_unselect, R.drawable.shape_indicator_select);
    }

    /**
     * Estimates how far the list has scrolled in pixels by treating every row as the same height
     * as the first visible one: (position + 1) × height minus that row's decorated bottom. For
     * example, position 2, height 100 and decorated bottom 60 give 3 × 100 − 60 = 240. It returns
     * 0 when there is no layout manager or no child view, such as before layout or when the list
     * is empty.
     */
    final int getScrollDistance()
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleItemView = recyclerView.getChildAt(0);
        if (layoutManager == null || firstVisibleItemView == null)
        {
            return 0;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int itemHeight = firstVisibleItemView.getHeight();
        return (firstVisibleItemPosition + 1) * itemHeight - layoutManager.getDecoratedBottom(firstVisibleItemView);
    }

    /**
     * Click target for ivTop, wired in the view binding. It animates the list back to the first
     * row.
     */
    public void onViewClicked()
    {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Hides the banner when the list is null or empty, but still passes the list to setPages and
     * starts auto-flipping. Any exception raised here is printed and swallowed.
     */
    public void setBanners(List<BannerEntity> banners)
    {
        try
        {
            // bannerTop is set to null when the view binding is unbound, and calls made after that
            // return here.
            if (null == bannerTop)
            {
                return;
            }
            bannerTop.setVisibility(AppUtils.isEmpty(banners) ? View.GONE : View.VISIBLE);
            bannerTop.setPages(banners, new RecruitBannerCreator(this));
            //开始自动翻页
            bannerTop.start();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerTop.getLayoutParams();
            // The height comes from DensityUtils.getBannerHeight. The params are cast to
            // LinearLayout.LayoutParams, so the banner's parent must be a LinearLayout, or the
            // cast throws and the catch below handles it.
            layoutParams.height = DensityUtils.getBannerHeight(getAttachActivity());
            bannerTop.setLayoutParams(layoutParams);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the opposite of the base class's setting.
     */
    @Override
    public boolean isImmersionEnabled()
    {
        return !super.isImmersionEnabled();
    }

    /**
     * Asks the banner endpoint for recommended entries and passes the response to
     * RecruitBannerCallback. Exceptions thrown while building or sending the request are printed,
     * not rethrown.
     */
    final void requestRecommend()
    {
        try
        {
            BaseRequest request = EasyHttp.get(ApiUrls.bannerPath)
                    .params("recommend", "1");
            ((GetRequest) request)
                    .execute(new RecruitBannerCallback(this));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page with the current page and pageSize values, filtered by CLASS_ID. Nothing
     * here changes page, and the response goes to RecruitArticleCallback.
     */
    final void requestPage()
    {
        BaseRequest request = EasyHttp.get(ApiUrls.articleSearchPath)
                .params("page", String.valueOf(page))
                .params("per_page", String.valueOf(pageSize))
                .params("class_id", CLASS_ID);
        ((GetRequest) request)
                .execute(new RecruitArticleCallback(this));
    }

    /**
     * Loads a single article by the id carried in a REFRESH_ARTICLE event and passes the response
     * to RecruitArticleDetailCallback.
     */
    private void requestArticle(int id)
    {
        BaseRequest request = EasyHttp.get(ApiUrls.articleShowPath)
                .params("id", String.valueOf(id));
        ((GetRequest) request)
                .execute(new RecruitArticleDetailCallback(this));

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops banner auto-flipping while the fragment is paused.
        bannerTop.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarts flipping after a pause. setBanners also calls start when pages are set.
        bannerTop.start();
    }
}

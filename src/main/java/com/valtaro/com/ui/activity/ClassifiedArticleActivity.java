/*
 * Lists the articles of one class, fetched from the article search endpoint in pages of 15, with
 * pull-to-refresh, manual load-more, a class picker opened from the title text and horizontal
 * swipes caught by a gesture detector. start() packs the current class, the full class list and a
 * position into the intent; initData unpacks them and builds classNames for the picker. initView
 * then sets up the widgets before the RecyclerView, whose autoRefresh fires the refresh listener
 * installed just before it. The listener and callback objects each receive this activity and share
 * its page, articles, adapter, position and handler fields. A REFRESH_ARTICLE event on the main
 * thread fetches a single article by id.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.adapter.ClassifiedArticleAdapter;
import com.valtaro.com.util.ActivityNavigator;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.util.SwipeDetector;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.dialog.builder.SelectDialogBuilder;
import com.zhouyou.http.EasyHttp;

public class ClassifiedArticleActivity extends MyActivity {

    TextView tvTitleClass;
    TitleBar tbClassifiedArticleTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    RelativeLayout vParent;
    LinearLayout vEmpty;
    ImageView ivTop;

    View headerView;

    /**
     * Index handed in by start(); defaults to 0 when the extra is missing.
     */
    int position = 0;
    private GestureDetector gestureDetector;

    ArrayList<ArticleClassEntity> articleClassList;
    ArticleClassEntity articleClass;
    private ArrayList<String> classNames = new ArrayList<>();
    ArrayList<ArticleEntity> articles;

    ClassifiedArticleAdapter adapter;
    /**
     * 1-based page number sent as "page"; loadArticles reads whatever value is current, so callers
     * set it before calling.
     */
    int page = 1;
    /**
     * Sent as per_page, so page 2 requests "page=2&per_page=15".
     */
    private int pageSize = 15;
    Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classified_article;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tbClassifiedArticleTitle;
    }

    @Override
    protected void initData() {
        // initData writes to tvTitleClass, so the view binding must already be in place when it
        // runs. A missing extra leaves the title unchanged and makes loadArticles return without a
        // request.
        articleClass = (ArticleClassEntity) getIntent().getSerializableExtra("ARTICLE_CLASS_BO");
        if (articleClass != null) {
            tvTitleClass.setText(articleClass.getName());
        }
        // A missing list leaves classNames empty, and onViewClicked then shows no picker.
        articleClassList = (ArrayList<ArticleClassEntity>) getIntent().getSerializableExtra("ARTICLE_CLASS_LIST_BO");

        if (!AppUtils.isEmpty(articleClassList)) {
            for (ArticleClassEntity articleClassBo : articleClassList) {
                classNames.add(articleClassBo.getName());
            }
        }

        position = getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * The extra keys here must match the ones read in initData.
     */
    public static void start(Context context, int position, ArticleClassEntity articleClass, ArrayList<ArticleClassEntity> articleClassList) {
        Intent intent = new Intent(context, ClassifiedArticleActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("ARTICLE_CLASS_BO", articleClass);
        intent.putExtra("ARTICLE_CLASS_LIST_BO", articleClassList);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initWidget();
        initRecyclerView();

        // Every touch reaches this detector through dispatchTouchEvent.
        gestureDetector = new SwipeDetector(this, new ClassifiedArticleSwitchListener(this)).createDetector();
    }

    private void initWidget() {
        ivTop.setVisibility(View.GONE);

        articles = new ArrayList<>();
        // Created on the thread running initView, so posted work runs on that thread's looper.
        handler = new Handler();

        tbClassifiedArticleTitle.setLineVisible(true);

        // Inflated with a null parent, so it gets no layout params from a container and is not
        // attached to the hierarchy here.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider 1 px high, inset 15 dp on the left and right after conversion to pixels;
        // setDrawLastItem also draws one under the final row.
        com.jude.easyrecyclerview.decoration.DividerDecoration divider = new com.jude.easyrecyclerview.decoration.DividerDecoration(getResources().getColor(R.color.divider), 1,
                DensityUtils.dp2px(this, 15.0F), DensityUtils.dp2px(this, 15.0F));
        divider.setDrawLastItem(true);
        recyclerView.addItemDecoration(divider);

        adapter = new ClassifiedArticleAdapter(articles);
        adapter.setOnItemClickListener(new ClassifiedArticleItemClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ClassifiedArticleScrollListener(this));

        smartRefresh.setOnRefreshListener(new ClassifiedArticleRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new ClassifiedArticleLoadMoreListener(this));
        // With auto load-more off, the next page is requested only when the user pulls up, not
        // when the list end scrolls into view.
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.autoRefresh();
    }

    final void loadArticles() {
        // Without a class there is no class_id to send, so no request is made.
        if (articleClass == null) {
            return;
        }

        GetRequest getRequest = EasyHttp.get(ApiUrls.articleSearchPath);
        getRequest.params("page", String.valueOf(page));
        getRequest.params("per_page", String.valueOf(pageSize));
        getRequest.params("class_id", String.valueOf(articleClass.getId()));
        getRequest.execute(new ArticleListCallback(this));
    }

    /**
     * Estimates how far the list has scrolled by assuming every row is as tall as the first
     * visible one. For example, with first visible position 3, row height 100 px and decorated
     * bottom 40 px, the result is (3+1)*100-40 = 360 px. It returns 0 when there is no layout
     * manager or no child view yet.
     */
    final int getScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleView = recyclerView.getChildAt(0);
        if (layoutManager != null && firstVisibleView != null) {
            return (layoutManager.findFirstVisibleItemPosition() + 1) * firstVisibleView.getHeight() -
                    layoutManager.getDecoratedBottom(firstVisibleView);
        }
        return 0;
    }

    public void onClickedTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    public void onViewClicked() {
        // The picker needs both the class list and the names built from it; a dialog with a null
        // title, centred and using the toast animation, lists the names.
        if (!AppUtils.isEmpty(articleClassList) && !AppUtils.isEmpty(classNames)) {
            SelectDialogBuilder dialog = new SelectDialogBuilder(this);
            dialog.setTitle((CharSequence) null);
            dialog.setList(classNames);
            dialog.setListener(new ClassPickerCallback(this));
            dialog.setGravity(Gravity.CENTER);
            dialog.setAnimStyle(android.R.style.Animation_Toast);
            dialog.show();
        }
    }

    /**
     * Fetches one article by id, as requested by a REFRESH_ARTICLE event.
     */
    private void loadArticle(int articleId) {
        GetRequest getRequest = EasyHttp.get(ApiUrls.articleShowPath);
        getRequest.params("id", String.valueOf(articleId));
        getRequest.execute(new ArticleDetailCallback(this));
    }

    /**
     * The detector sees each event first; super then dispatches it to the child views as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Swipe back stays off here: left and right swipes switch the class.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onRightClick(View view) {
        ActivityNavigator.startActivity(this, PostArticleSelectClassActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        // Only REFRESH_ARTICLE is handled; the event data is cast to an int article id, and other
        // tags are ignored.
        switch (event.getTag()) {
            case REFRESH_ARTICLE:
                loadArticle((int) event.getData());
                break;
        }
    }
}

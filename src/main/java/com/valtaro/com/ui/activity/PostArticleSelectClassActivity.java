/*
 * Lets the user pick an article category before writing, shown in a four-column grid. initView
 * builds the list, the adapter and the pull-to-refresh layout, and starts a refresh at once.
 * initData shows any category list cached in PrefStore, with an extra "other" entry appended.
 * loadClasses requests the list from the server with PostArticleSelectClassCallback as the
 * receiver. Next passes the selected category and the ArticleDetailEntity received under
 * ARTICLE_DETAIL_BO to PostArticleActivity.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.ui.adapter.SelectArticleClassAdapter;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class PostArticleSelectClassActivity extends MyActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout smartLayout;

    SelectArticleClassAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place so the adapter keeps the same
     * object.
     */
    ArrayList<ArticleClassEntity> classList;
    private ArticleDetailEntity articleDetail;

    /**
     * The detail entity may be null; in that case initData reads null and Next forwards null.
     */
    public static void start(Context context, ArticleDetailEntity articleDetailEntity) {
        Intent intent = new Intent();
        intent.setClass(context, PostArticleSelectClassActivity.class);
        intent.putExtra("ARTICLE_DETAIL_BO", articleDetailEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article_select_class;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_post_class_title;
    }

    @Override
    protected void initData() {
        articleDetail = (ArticleDetailEntity) getIntent().getSerializableExtra("ARTICLE_DETAIL_BO");
        String json = PrefStore.getString("post_article_class_cache");
        if (!TextUtils.isEmpty(json)) {
            List<ArticleClassEntity> data = JsonUtil.parseList(json, ArticleClassEntity.class);
            // The cache is applied only when the parsed list is non-empty according to
            // AppUtils.isEmpty; otherwise the grid stays as initView left it.
            if (!AppUtils.isEmpty(data)) {
                // Needs classList and adapter from initView to be in place already, or these calls
                // fail on null.
                classList.clear();
                classList.addAll(data);
                // A category named by article_class_other, with id 1 and an empty cover, follows
                // the cached entries. For example, 5 cached classes give 6 cells.
                ArticleClassEntity articleClassEntity = new ArticleClassEntity();
                articleClassEntity.setCover("");
                articleClassEntity.setId(1);
                articleClassEntity.setName(getString(R.string.article_class_other));
                classList.add(articleClassEntity);
                adapter.setNewData(classList);
            }
        }
    }

    public void onViewClicked() {
        // -1 means nothing is selected. Any index from 0 up looks up that item, and a null item
        // does nothing.
        if (adapter.getSelectedPosition() > -1) {
            ArticleClassEntity classEntity = adapter.getItem(adapter.getSelectedPosition());
            if (classEntity != null) {
                PostArticleActivity.start(this, classEntity, articleDetail);
            }
        } else {
            showToastResId(R.string.article_class_unselected);
        }
    }

    @Override
    protected void initView() {
        classList = new ArrayList<>();
        adapter = new SelectArticleClassAdapter(classList);
        int spanCount = 4;
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        // 20dp in pixels for this screen (for example 60px at density 3), used as the divider
        // thickness with no side padding.
        int space = DensityUtils.dp2px(this, 20f);
        DividerDecoration decoration = new DividerDecoration(getResources().getColor(R.color.divider_light), space, 0, 0);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PostArticleSelectClassItemListener(this));
        smartLayout.setOnRefreshListener(new PostArticleSelectClassRefreshListener(this));
        // Load-more is turned off both ways, so only pull-to-refresh can fetch data.
        smartLayout.setEnableAutoLoadMore(false);
        smartLayout.setEnableLoadMore(false);
        // Starts a refresh as soon as the views are set up, so the refresh listener runs without a
        // pull.
        smartLayout.autoRefresh();
    }

    final void loadClasses() {
        EasyHttp.get(ApiUrls.articleClassPath).execute(new PostArticleSelectClassCallback(this));
    }
}

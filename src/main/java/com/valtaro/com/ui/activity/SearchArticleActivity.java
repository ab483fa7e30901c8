/*
 * Runs an article search screen: the user types a keyword, a search sends a paged GET request, and
 * results fill a refreshable list while past keywords are kept in preferences as JSON. initView
 * wires the input field, the article list with refresh and load-more listeners, and the history
 * list, whose adapters are built over the articles and historyList fields, so those lists must
 * exist first. search stores the keyword in history before sending the request, and
 * loadSearchHistory reloads the stored history into the panel.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.SearchHistoryEntity;
import com.valtaro.com.ui.adapter.SearchArticleAdapter;
import com.valtaro.com.ui.adapter.SearchHistoryAdapter;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.PrefStore;

import java.util.ArrayList;
import java.util.List;

import lib.dialog.builder.MessageDialogBuilder;

public class SearchArticleActivity extends MyActivity {

    EditText etKeyword;
    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;
    RecyclerView recyclerViewHistory;
    LinearLayout vSearchHistory;
    LinearLayout vEmpty;

    /**
     * Current results page, starting at 1; the clear button resets it to 1 and search sends it as
     * the page parameter.
     */
    int page = 1;
    private int pageSize = 15;
    /**
     * Cleared in place rather than replaced, keeping the same list the adapter was built over.
     */
    ArrayList<ArticleEntity> articles;
    SearchArticleAdapter articleAdapter;

    ArrayList<SearchHistoryEntity> historyList;
    private SearchHistoryAdapter historyAdapter;

    View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_article;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        createImmersionBar().init();
        KeyboardUtil.showKeyboard(etKeyword);

        loadingView = LayoutInflater.from(this).inflate(R.layout.loading_view1, null);

        // Created before initArticleList and initHistoryList, which hand these lists to the
        // adapters.
        articles = new ArrayList<>();
        historyList = new ArrayList<>();

        initArticleList();
        initHistoryList();
        etKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
        etKeyword.addTextChangedListener(new SearchArticleTextWatcher(this));
    }

    private void initArticleList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        com.jude.easyrecyclerview.decoration.DividerDecoration dividerItemDecoration = new com.jude.easyrecyclerview.decoration.DividerDecoration(
                getResources().getColor(R.color.colorRecyclerViewDivider), 1,
                DensityUtils.dp2px(this, 15),
                DensityUtils.dp2px(this, 15));
        dividerItemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(dividerItemDecoration);
        articleAdapter = new SearchArticleAdapter(articles);
        articleAdapter.setOnItemClickListener(new SearchArticleItemClickListener(this));
        recyclerView.setAdapter(articleAdapter);
        //刷新
        smartRefresh.setOnRefreshListener(new SearchArticleRefreshListener(this));
        //加载更多
        smartRefresh.setOnLoadMoreListener(new SearchArticleLoadMoreListener(this));
        // Loading more waits for the load-more gesture instead of firing when the list is scrolled
        // to the end.
        smartRefresh.setEnableAutoLoadMore(false);
    }

    @Override
    protected void initData() {
        loadSearchHistory();
    }

    /**
     * Shows the history panel only when the stored JSON parses to a non-empty list; otherwise the
     * panel stays hidden. Example: nothing stored, or a stored [] leaves vSearchHistory GONE and
     * historyList unchanged. It calls historyAdapter, so initHistoryList must have run first.
     */
    final void loadSearchHistory() {
        String json = PrefStore.getString("search_keyword_history");
        vSearchHistory.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(json)) {
            List<SearchHistoryEntity> list = JsonUtil.parseList(json, SearchHistoryEntity.class);
            if (!AppUtils.isEmpty(list)) {
                vSearchHistory.setVisibility(View.VISIBLE);
                historyList.clear();
                historyList.addAll(list);
                historyAdapter.setNewData(historyList);
            }
        }
    }

    /**
     * Dispatches the three bound buttons: back closes the screen, delete asks for confirmation
     * through a dialog whose listener handles the answer, and clear resets the search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.delete_history:
                MessageDialogBuilder dialog = new MessageDialogBuilder(this);
                dialog.setTitle(R.string.str_delete_all_search_history);
                dialog.setMessage(R.string.str_ok);
                dialog.setConfirm(R.string.str_cancel);
                dialog.setCancel(R.string.str_yes);
                dialog.setListener(new SearchHistoryDialogListener(this));
                dialog.show();
                break;
            case R.id.btn_clear:
                // Clearing returns the screen to its starting state: page 1, no results, result
                // and empty views hidden, history reloaded and the keyboard shown again.
                etKeyword.setText("");
                page = 1;
                articles.clear();
                smartRefresh.setVisibility(View.GONE);
                vEmpty.setVisibility(View.GONE);
                loadSearchHistory();
                KeyboardUtil.showKeyboard(etKeyword);
                break;
        }
    }

    private void initHistoryList() {
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        com.jude.easyrecyclerview.decoration.DividerDecoration dividerItemDecoration = new com.jude.easyrecyclerview.decoration.DividerDecoration(
                getResources().getColor(R.color.colorRecyclerViewDivider), 1,
                0, 0);
        dividerItemDecoration.setDrawLastItem(true);
        recyclerViewHistory.addItemDecoration(dividerItemDecoration);
        historyAdapter = new SearchHistoryAdapter(historyList);
        historyAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));
        recyclerViewHistory.setAdapter(historyAdapter);
    }

    /**
     * An empty keyword shows a toast and ends any loading indicator without saving history or
     * sending a request.
     */
    final void search() {
        String keyword = etKeyword.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showToastResId(R.string.str_search_keyword_not_empty);
            hideLoading();
            return;
        }
        // Saved before the request is sent, so the keyword enters history whatever the request's
        // outcome.
        saveKeyword(keyword);
        GetRequest request = EasyHttp.get(ApiUrls.articleSearchPath);
        request.params("page", String.valueOf(page));
        request.params("per_page", String.valueOf(pageSize));
        request.params("keywords", keyword);
        request.execute(new SearchArticleCallback(this));
    }

    /**
     * Writes a new history list to preferences: the new keyword first with the current time, then
     * up to nine older entries, with any earlier entry for the same keyword dropped. Example:
     * history [a, b, c] and keyword b gives [b, a, c]; with twelve older entries the saved list
     * has ten.
     */
    private void saveKeyword(String keyword) {
        List<SearchHistoryEntity> list = new ArrayList<>();
        if (AppUtils.isEmpty(historyList)) {
            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setKeyword(keyword);
            entity.setPostTime(System.currentTimeMillis());
            list.add(entity);
        } else {
            // If the keyword appears more than once, the last matching index wins and only that
            // one entry is removed.
            int match = -1;
            for (int i = 0; i < historyList.size(); i++) {
                SearchHistoryEntity item = historyList.get(i);
                if (item.getKeyword().equals(keyword)) {
                    match = i;
                }
            }
            if (match >= 0) {
                // This also removes the entry from the in-memory historyList, which does not
                // receive the new keyword until the history is reloaded.
                historyList.remove(match);
            }

            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setKeyword(keyword);
            entity.setPostTime(System.currentTimeMillis());
            list.add(entity);

            // 新关键词之后最多再保留 9 条旧记录
            int max = historyList.size();
            if (historyList.size() > 9) {
                max = 9;
            }
            if (max > 0) {
                for (int i=0; i<max; i++) {
                    list.add(historyList.get(i));
                }
            }
        }

        // Stored under the same key loadSearchHistory reads.
        PrefStore.putString("search_keyword_history", new Gson().toJson(list));
    }

}

/*
 * Pull to refresh listener for the class picker. Each refresh gesture calls the activity's
 * loadClasses, and the layout passed in is not used here.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PostArticleSelectClassRefreshListener implements OnRefreshListener {
    final PostArticleSelectClassActivity activity;

    PostArticleSelectClassRefreshListener(PostArticleSelectClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadClasses();
    }
}

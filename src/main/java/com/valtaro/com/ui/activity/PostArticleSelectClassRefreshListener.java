package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Reloads the class list on each call. The layout argument is not used.
 */
class PostArticleSelectClassRefreshListener implements d_2 {
    final PostArticleSelectClassActivity activity;

    PostArticleSelectClassRefreshListener(PostArticleSelectClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        this.activity.loadClasses();
    }
}

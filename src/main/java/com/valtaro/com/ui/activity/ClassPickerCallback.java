/*
 * Applies the class chosen in the picker dialog to the classified-article screen and reloads its
 * list from the start.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;
import android.view.View;

import lib.dialog.core.OnSelectListener;

class ClassPickerCallback
        implements OnSelectListener {
    final ClassifiedArticleActivity activity;

    ClassPickerCallback(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        // no-op
    }

    @Override
    public void onSelected(Dialog dialog, int pos, String text) {
        // update class and reload articles
        activity.tvTitleClass.setText(text);
        // pos indexes articleClassList, so the picker's items must be in the same order as that
        // list.
        activity.articleClass = activity.articleClassList.get(pos);
        activity.position = pos;
        activity.vEmpty.setVisibility(View.GONE);
        activity.adapter.setNewData(null);
        activity.adapter.removeAllFooterView();
        activity.smartRefresh.setVisibility(View.VISIBLE);
        // page must be 1 before autoRefresh so that ArticleListCallback treats the reply as a
        // first page and replaces the list.
        activity.page = 1;
        activity.smartRefresh.autoRefresh();
    }
}

/*
 * Long-pressing the article view asks the activity for storage permission and consumes the press
 * by returning true, so no other long-click handling follows.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class ArticleLongClickListener implements View.OnLongClickListener {
    final ArticleDetailWebActivity activity;

    ArticleLongClickListener(ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.requestStoragePermission();
        // consume
        return true;
    }
}

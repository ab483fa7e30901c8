package com.valtaro.com.ui.activity;

import android.view.View;

/**
 * Runs 1500 ms after the article response arrives to call hideLoading and reveal vContent.
 */
class ArticleDetailHideLoadingTask implements Runnable {

    final ArticleDetailLoadCallback owner;

    ArticleDetailHideLoadingTask(final ArticleDetailLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.activity.hideLoading();
            owner.activity.vContent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

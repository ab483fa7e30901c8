/*
 * Swipe listener that moves the classified article screen to a neighbouring article class: swipe
 * type 2 steps forward through articleClassList and type 3 steps back. Each step updates position,
 * articleClass and the title, clears the list, footers and empty view, resets page to 1, and then
 * posts a runnable on the activity's handler after 400 ms. Other swipe types are ignored.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.valtaro.com.util.SwipeDetector;

class ClassifiedArticleSwitchListener implements SwipeDetector.OnSwipeListener {
    final ClassifiedArticleActivity activity;

    ClassifiedArticleSwitchListener(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipe(int swipeType) {
        switch (swipeType) {
            case 2:
                // move to the next article class
                if (activity.position >= activity.articleClassList.size() - 1) {
                    return;
                }
                activity.position += 1;
                activity.articleClass = activity.articleClassList.get(activity.position);
                activity.tvTitleClass.setText(activity.articleClass.getName());
                activity.vEmpty.setVisibility(View.GONE);
                // The old class's items and footers are cleared and smartRefresh is made visible
                // before the delayed runnable runs.
                activity.adapter.setNewData(null);
                activity.adapter.removeAllFooterView();
                activity.smartRefresh.setVisibility(View.VISIBLE);
                activity.page = 1;
                activity.handler.postDelayed(new SmartRefreshFinishRunnable(this), 400);
                break;
            case 3:
                // move to the previous article class
                if (activity.position <= 0) {
                    return;
                }
                activity.position -= 1;
                activity.articleClass = activity.articleClassList.get(activity.position);
                activity.tvTitleClass.setText(activity.articleClass.getName());
                activity.vEmpty.setVisibility(View.GONE);
                activity.adapter.setNewData(null);
                activity.adapter.removeAllFooterView();
                activity.smartRefresh.setVisibility(View.VISIBLE);
                activity.page = 1;
                // This branch posts SmartRefreshRetryRunnable where the forward branch posts
                // SmartRefreshFinishRunnable; both take this listener.
                activity.handler.postDelayed(new SmartRefreshRetryRunnable(this), 400);
                break;
        }
    }
}

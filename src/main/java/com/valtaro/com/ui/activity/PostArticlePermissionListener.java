/*
 * Opens the post-article photo picker only when all requested permissions are granted; a partial
 * grant or a denial does nothing.
 */
package com.valtaro.com.ui.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

class PostArticlePermissionListener implements OnPermission {

    final PostArticleActivity activity;

    PostArticlePermissionListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        if (isAll) {
            activity.openPhotoPicker();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) { /* NOOP */ }
}

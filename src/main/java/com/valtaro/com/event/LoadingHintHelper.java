/*
 * Switches a screen between a waiting dialog and an in-layout hint view that shows an icon and a
 * message. The dialog is built on the first showLoading and reused afterwards. The HintLayout is
 * found on the first showHintContent by searching the given view tree and is then kept, so later
 * calls ignore which view they pass. Showing a hint dismisses the dialog first, and hide closes
 * whichever of the two is visible.
 */
package com.valtaro.com.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import lib.dialog.builder.WaitDialogBuilder;

import com.hjq.widget.HintLayout;
import com.valtaro.com.R;

public final class LoadingHintHelper {

    private com.hjq.base.BaseDialog loadingDialog;
    private HintLayout hintLayout;

    /**
     * Depth-first search in child order, testing each child itself before descending into it. It
     * returns the first HintLayout found, or null. The viewGroup passed in is not itself tested.
     */
    private static HintLayout findHintLayout(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof HintLayout) {
                return (HintLayout) child;
            }
            if (child instanceof ViewGroup) {
                HintLayout hint = findHintLayout((ViewGroup) child);
                if (hint != null) {
                    return hint;
                }
            }
        }
        return null;
    }

    public void hide() {
        // The null and isShowing checks let hide be called before anything was shown, or when
        // nothing is visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (hintLayout != null && hintLayout.isShow()) {
            hintLayout.hide();
        }
    }

    public void showLoading(FragmentActivity activity) {
        // The dialog is bound to the activity of the first call; later calls with another activity
        // reuse that same dialog.
        if (loadingDialog == null) {
            WaitDialogBuilder builder = new WaitDialogBuilder(activity);
            builder.setMessage("加载中...");
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showHintRes(View contextView, int iconId, int messageId) {
        // Both ids are resolved through the view's Resources; an id that does not exist makes
        // Resources throw NotFoundException.
        showHintContent(contextView, contextView.getResources().getDrawable(iconId),
                contextView.getResources().getString(messageId));
    }

    public void showHint(View contextView) {
        int icon = R.drawable.no_internet_access_image;
        int message = R.string.no_internet_access_view;
        // The no-network image and text are the default. When an active network is connected, the
        // failure is treated as a data problem and the data-error image with the empty-view text
        // is used instead.
        if (isNetworkAvailable(contextView.getContext())) {
            icon = R.drawable.data_error;
            message = R.string.empty_view;
        }
        showHintRes(contextView, icon, message);
    }

    public void showHintContent(View contextView, Drawable iconDrawable, CharSequence message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The lookup runs only while no hint view is cached. contextView may itself be the
        // HintLayout, or a container whose tree is searched.
        if (hintLayout == null) {
            if (contextView instanceof HintLayout) {
                hintLayout = (HintLayout) contextView;
            } else if (contextView instanceof ViewGroup) {
                hintLayout = findHintLayout((ViewGroup) contextView);
            }
            // A tree without any HintLayout is a setup error and fails loudly rather than showing
            // nothing.
            if (hintLayout == null)
                throw new IllegalStateException("You didn't add this HintLayout to your Activity layout");
        }
        hintLayout.show();
        hintLayout.setIcon(iconDrawable);
        hintLayout.setHint(message);
    }

    private static boolean isNetworkAvailable(Context context) {
        // True only when there is an active network and it reports connected. A null active
        // network gives false.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

}

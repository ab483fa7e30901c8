/*
 * A popup inflated from popup_share whose six items all report to one click handler; an item's
 * position in ITEMS becomes the type passed to the listener. Because it is focusable, has a
 * background and accepts outside touches, an outside tap or the back key closes it.
 */
package com.valtaro.com.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valtaro.com.R;

/**
 * Bottom popup offering the share channels; the listener gets the tapped item's position and
 * closes the popup.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * The order matters: index 0 to 5 here is the type number the listener receives, so reordering
     * this array changes what every caller sees.
     */
    private static final int[] ITEMS = {R.id.tv_share_wx_friend, R.id.tv_share_wx_circle, R.id.tv_share_weibo,
            R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_share_cancel};
    private final OnShareSelectListener listener;

    public SharePopupWindow(Context context, OnShareSelectListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        for (int id : ITEMS) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < ITEMS.length; i++) {
            if (ITEMS[i] == view.getId()) {
                // The popup is not dismissed here; only the listener gets the chance to close it.
                listener.onShareTypeSelected(i);
            }
        }
    }
}

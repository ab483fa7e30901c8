/*
 * The callback interface SharePopupWindow uses to report the index of the tapped item.
 */
package com.valtaro.com.widget.popup;

/**
 * Told which item of the share popup was tapped: 0 WeChat friend, 1 WeChat moments, 2 Weibo, 3 QQ,
 * 4 Qzone, 5 cancel.
 */
public interface OnShareSelectListener {
    void onShareTypeSelected(int type);
}

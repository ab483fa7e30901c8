/*
 * An image view that multiplies its pixels by grey while pressed and removes the filter on
 * release, giving touch feedback without a separate pressed drawable.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;

/**
 * Image cell of MultiImageView: darkened by a grey filter while pressed.
 */
public class ColorFilterImageView extends AppCompatImageView {

    public ColorFilterImageView(Context context) {
        super(context);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The super call comes first, so the view's pressed state is already updated when the tint
        // changes.
        super.setPressed(pressed);
        if (pressed) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            clearColorFilter();
        }
    }
}

// Stand-in for the TitleBar library's com.hjq.bar.TitleBar (not served): a bar with a left
// (back) text, a centred title, a right text and a bottom line; attributes in attrs_base.xml.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valtaro.com.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        leftView = text(Gravity.START | Gravity.CENTER_VERTICAL, 14);
        titleView = text(Gravity.CENTER, 17);
        rightView = text(Gravity.END | Gravity.CENTER_VERTICAL, 14);
        leftView.setPadding(pad, 0, pad, 0);
        rightView.setPadding(pad, 0, pad, 0);
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFE5E5E5);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getString(R.styleable.TitleBar_title));
        leftView.setText(a.getString(R.styleable.TitleBar_leftTitle));
        rightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        Drawable left = a.getDrawable(R.styleable.TitleBar_leftIcon);
        if (left == null && a.getBoolean(R.styleable.TitleBar_backButton, true)) {
            // With no left icon this stub shows the text 返回 as the back button, where TitleBar
            // shows its back arrow icon instead.
            leftView.setText(leftView.getText().length() > 0 ? leftView.getText() : "返回");
        }
        leftView.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.TitleBar_rightIcon), null);
        setLineVisible(a.getBoolean(R.styleable.TitleBar_lineVisible, true));
        a.recycle();
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    private TextView text(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine();
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else {
            listener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
    }
}

/*
 * Combines a radio button and a small dot text view, inflated from a layout, into a tab with a
 * badge. Every constructor inflates the layout and, when XML attributes are given, applies the top
 * drawable, text, checked state and dot size. The public setters then change the text, drawable,
 * checked state, dot visibility and dot text at runtime.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valtaro.com.R;

public class RedDotView extends LinearLayout {
    /**
     * Kept for setTabText, which needs resources to load a drawable by id.
     */
    private Context context;

    private RadioButton radioButton;
    private TextView dotView;

    private int dotHeight, dotWidth;

    public RedDotView(Context context) {
        super(context);
        bindAttributes(context, null);

    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindAttributes(context, attrs);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindAttributes(context, attrs);
    }

    public void bindAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //layout_red_dot_view是我的布局文件
        View rootView = layoutInflater.inflate(R.layout.layout_red_dot_view, this);
        // Inflating with this view as the root attaches the layout's views to it, so these lookups
        // search the attached children.
        radioButton = rootView.findViewById(R.id.id_item_rb);
        dotView = rootView.findViewById(R.id.id_item_dot);

//      设置自定义属性
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedDotView);
            Drawable topDrawable = typedArray.getDrawable(R.styleable.RedDotView_rdvTopDrawable);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);

            radioButton.setText(typedArray.getString(R.styleable.RedDotView_rdvText));
            boolean rbChecked = typedArray.getBoolean(R.styleable.RedDotView_rdvChecked, false);
            radioButton.setChecked(rbChecked);

            boolean dotGone = typedArray.getBoolean(R.styleable.RedDotView_rdvDotGone, false);

            // When rdvDotGone is true the dot keeps the size given in the layout; otherwise a
            // missing height or width attribute falls back to 100 pixels.
            if (!dotGone) {
                dotHeight = (int) typedArray.getDimension(R.styleable.RedDotView_rdvDotHeight, 100);
                dotWidth = (int) typedArray.getDimension(R.styleable.RedDotView_rdvDotWidth, 100);
                dotView.getLayoutParams().height = dotHeight;
                dotView.getLayoutParams().width = dotWidth;
            }


            // Recycled once all attributes are read; the array must not be used after this.
            typedArray.recycle();
        }
    }

    /**
     * Always returns true, whatever the argument.
     */
    public boolean setRadioChecked(boolean check) {
        radioButton.setChecked(check);
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


    }

    public void setRadioTabText(CharSequence text) {
        radioButton.setText(text);
    }

    /***
     * 隐藏显示小红点
     *
     * ***/
    public void setRedDotVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden dot takes no space.
        dotView.setVisibility(visible ? VISIBLE : GONE);
    }

    /***
     * 设置红点显示的数量
     *
     * */
    public void setRedDotCount(String count) {
        // A null or empty count is ignored and the previous text stays.
        if (!TextUtils.isEmpty(count)) {
            dotView.setText(count);
        }
    }

    /***
     * 设置图片和文字
     * **/
    public void setTabText(String text, int drawableId) {
        // drawableId must be a valid drawable resource; it is placed above the text.
        if (null != radioButton) {
            radioButton.setText(text);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(drawableId), null, null);
        }
    }

    public void setTopDrawable(Drawable drawable) {
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}

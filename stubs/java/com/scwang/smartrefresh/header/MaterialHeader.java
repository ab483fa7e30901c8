// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh, not served): a ring spinner,
// drawn as a full ring while refreshing and as an open arc while being pulled.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public MaterialHeader(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2196F3);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only the first colour is used here, whereas MaterialHeader's spinner cycles through all
        // the colours given.
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (60 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 5f;
        ring.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // The arc is drawn still here, with none of the spinning animation that MaterialHeader
        // shows.
        canvas.drawArc(ring, -90, isActivated() ? 360 : 270, false, paint);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        invalidate();
    }
}

// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, not served): a line at
// the bottom under the selected title that slides between titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<View> titles = new ArrayList<>();
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private int position;
    private float lineHeight, lineWidth, offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        lineWidth = 10 * getResources().getDisplayMetrics().density;
    }

    /** The line is always drawn as MODE_EXACTLY. */
    public void setMode(int mode) {
    }

    /**
     * Only the first colour is used, while MagicIndicator's indicator blends between the given
     * colours as the pager scrolls.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    private float center(int index) {
        View title = titles.get(Math.min(index, titles.size() - 1));
        return (title.getLeft() + title.getRight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position >= titles.size()) {
            return;
        }
        float from = center(position), to = center(position + 1);
        line.left = from + (to - from) * startInterpolator.getInterpolation(offset) - lineWidth / 2;
        line.right = from + (to - from) * endInterpolator.getInterpolation(offset) + lineWidth / 2;
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}

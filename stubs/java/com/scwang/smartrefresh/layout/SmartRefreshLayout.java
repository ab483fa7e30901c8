// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, not served): wraps one content view, pull down
// past the header refreshes, pull up past the footer at the end of the content loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View header, footer, content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, autoLoadMore = true, refreshing, loading, dragging, pullingDown;
    private int touchSlop, spinner;
    private Integer primaryColor;
    private float downX, downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = (View) (headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new MaterialHeader(context));
        footer = (View) (footerCreator != null ? footerCreator.createRefreshFooter(context, this) : new BallPulseFooter(context));
        addView(header);
        addView(footer);
        if (primaryColor != null) {
            header.setBackgroundColor(primaryColor);
            footer.setBackgroundColor(primaryColor);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorResIds) {
        if (colorResIds.length > 0) {
            // Only the first colour is used, as the header and footer background, whereas
            // SmartRefreshLayout passes all the colours on to the header and footer through their
            // setPrimaryColors.
            primaryColor = getResources().getColor(colorResIds[0]);
            if (header != null && footer != null) {
                header.setBackgroundColor(primaryColor);
                footer.setBackgroundColor(primaryColor);
            }
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Auto load more: with it on, any pull up at the end loads; off, the pull must pass the footer. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // In SmartRefreshLayout, auto load more starts loading as soon as the list scrolls to its
        // end, with no pull. Here a pull up is still needed, and the flag only drops the need to
        // pass the footer height.
        autoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Auto refresh: shows the header and calls the refresh listener once the layout is attached. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                // The header jumps open at once here, whereas SmartRefreshLayout animates it in.
                moveSpinner(header.getMeasuredHeight());
                header.setActivated(true);
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        // Here success is ignored and the header jumps shut at once, whereas SmartRefreshLayout
        // passes success to the header's onFinish and animates it back.
        refreshing = false;
        header.setActivated(false);
        moveSpinner(0);
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        // Here success is ignored and the footer snaps back at once, whereas SmartRefreshLayout
        // passes success to the footer and animates it away.
        loading = false;
        footer.setActivated(false);
        moveSpinner(0);
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                content = getChildAt(i);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int edge = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(exactWidth, edge);
        footer.measure(exactWidth, edge);
        if (content != null) {
            content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
        if (content != null) {
            content.layout(0, 0, width, height);
        }
    }

    private void moveSpinner(int value) {
        spinner = value;
        scrollTo(0, -value);
    }

    /** Whether the view under (x, y) can still scroll that way, a collapsed or expanded app bar included. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child instanceof AppBarLayout && child.getVisibility() == VISIBLE
                        && (direction < 0 ? child.getTop() < 0 : child.getTop() > -((AppBarLayout) child).getTotalScrollRange())) {
                    return true;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && !refreshing && !loading && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    pullingDown = dy > 0;
                    if (pullingDown) {
                        dragging = !canScroll(content, -1, downX, downY);
                    } else {
                        dragging = enableLoadMore && loadMoreListener != null && !canScroll(content, 1, downX, downY);
                    }
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(event);
                }
                // Here the pull follows half the finger distance with no limit, whereas
                // SmartRefreshLayout damps the pull and caps it at a multiple of the header or
                // footer height.
                float dy = (event.getY() - downY) / 2;
                moveSpinner(pullingDown ? Math.max(0, (int) dy) : Math.min(0, (int) dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && spinner >= header.getMeasuredHeight() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    autoRefresh();
                } else if (dragging && spinner < 0 && (autoLoadMore || -spinner >= footer.getMeasuredHeight())
                        && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    loading = true;
                    moveSpinner(-footer.getMeasuredHeight());
                    footer.setActivated(true);
                    loadMoreListener.onLoadMore(this);
                } else if (!refreshing && !loading) {
                    moveSpinner(0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}

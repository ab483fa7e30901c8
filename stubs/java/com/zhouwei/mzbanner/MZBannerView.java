// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served): a paged banner that turns its pages on a
// timer, with a row of dot indicators.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    public enum IndicatorAlign { LEFT, CENTER, RIGHT }

    private final ViewPager viewPager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> pages = new ArrayList<>();
    private int delayedTime = 3000, unselectedRes, selectedRes;
    private boolean running;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // After the last page this scrolls back across every page to the first, unlike the
            // library's MZBannerView, which by default loops over a very large page count so the
            // turn always moves forward.
            if (running && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicators, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        indicators.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicators.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (align == IndicatorAlign.LEFT ? Gravity.LEFT
                : align == IndicatorAlign.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicators.setLayoutParams(params);
    }

    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        updateIndicators();
    }

    public void setPages(List<T> data, final MZHolderCreator creator) {
        pause();
        pages = data == null ? new ArrayList<T>() : data;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicators.removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicators.addView(dot, params);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            int res = i == viewPager.getCurrentItem() ? selectedRes : unselectedRes;
            if (res != 0) {
                ((ImageView) indicators.getChildAt(i)).setImageResource(res);
            }
        }
    }

    /** Pauses the page turning. */
    public void pause() {
        running = false;
        handler.removeCallbacks(turnPage);
    }

    /** Starts turning pages every delayed time. */
    public void start() {
        pause();
        running = true;
        handler.postDelayed(turnPage, delayedTime);
    }
}

// Stand-in for BGA swipe-back's helper cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (not
// served): when the delegate supports it (isSupportSwipeBack()) and it is enabled, a drag from the
// left edge past the threshold finishes the activity (delegate onSwipeBackLayoutExecuted()).
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class BGASwipeBackHelper {

    private final Activity activity;
    private final Delegate delegate;
    private boolean enabled = true;
    private boolean onlyLeftEdge = true;
    private float threshold = 0.3f;
    private boolean sliding;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    install();
                }
            });
        }
    }

    /** Global set-up; problem view classes are not used here. */
    public static void init(Application application, List<Class<? extends View>> problemViews) {
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        enabled = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeft) {
        onlyLeftEdge = onlyLeft;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShadow) {
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowGradient) {
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean navigationBarOverlap) {
        return this;
    }

    /** A view on which a drag must not start a swipe back; the app passes none (null). */
    public BGASwipeBackHelper setIgnoredView(View view) {
        return this;
    }

    /** Whether a swipe is going on. */
    public boolean isSliding() {
        return sliding;
    }

    /** Back press: nothing extra to do before the activity's own handling. */
    public void backward() {
    }

    /** The swipe completed: close the activity. */
    public void swipeBackward() {
        activity.finish();
    }

    private void install() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final View content = decor.getChildAt(0);
        if (content == null) {
            return;
        }
        FrameLayout layout = new FrameLayout(activity) {
            private float startX;

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (!enabled || ev.getAction() != MotionEvent.ACTION_DOWN) {
                    return sliding;
                }
                startX = ev.getX();
                sliding = !onlyLeftEdge || startX < getWidth() * 0.05f;
                return false;
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                boolean handled = super.dispatchTouchEvent(ev);
                if (sliding && getWidth() > 0) {
                    float offset = Math.max(0, ev.getX() - startX) / getWidth();
                    delegate.onSwipeBackLayoutSlide(offset);
                    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                        sliding = false;
                        if (offset >= threshold) {
                            delegate.onSwipeBackLayoutExecuted();
                        } else {
                            delegate.onSwipeBackLayoutCancel();
                        }
                    }
                }
                return handled;
            }
        };
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout);
    }

    /** The activity's side of the swipe back. */
    public interface Delegate {
        /** Whether this screen supports swipe back. */
        boolean isSupportSwipeBack();

        /** Slide progress, 0..1. */
        void onSwipeBackLayoutSlide(float slideOffset);

        /** The swipe went past the threshold. */
        void onSwipeBackLayoutExecuted();

        /** The swipe was let go before the threshold. */
        void onSwipeBackLayoutCancel();
    }
}

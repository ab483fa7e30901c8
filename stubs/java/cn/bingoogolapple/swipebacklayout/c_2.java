// Stand-in for BGA swipe-back's helper cn.bingoogolapple.swipebacklayout.c_2 (not served): when the
// delegate supports it (a_2.g()) and it is enabled, a drag from the left edge past the threshold
// finishes the activity (delegate c()). setSwipeBackEnable is the one name the app's files give;
// the other setters keep the names called: c only-left-edge, e wechat style, b shadow,
// d shadow gradient, a(float) threshold, a(boolean) navigation bar overlap.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class c_2 {

    private final Activity activity;
    private final a_2 delegate;
    private boolean enabled = true;
    private boolean onlyLeftEdge = true;
    private float threshold = 0.3f;
    private boolean sliding;

    public c_2(Activity activity, a_2 delegate) {
        this.activity = activity;
        this.delegate = delegate;
        if (delegate.g()) {
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    install();
                }
            });
        }
    }

    /** Global set-up; problem view classes are not used here. */
    public static void a(Application application, List<Class<? extends View>> problemViews) {
    }

    public c_2 setSwipeBackEnable(boolean enable) {
        enabled = enable;
        return this;
    }

    public c_2 c(boolean onlyLeft) {
        onlyLeftEdge = onlyLeft;
        return this;
    }

    public c_2 e(boolean weChatStyle) {
        return this;
    }

    public c_2 b(boolean needShadow) {
        return this;
    }

    public c_2 d(boolean shadowGradient) {
        return this;
    }

    public c_2 a(float threshold) {
        this.threshold = threshold;
        return this;
    }

    public c_2 a(boolean navigationBarOverlap) {
        return this;
    }

    /** A view on which a drag must not start a swipe back; the app passes none (null). */
    public c_2 a(View view) {
        return this;
    }

    /** Whether a swipe is going on. */
    public boolean d() {
        return sliding;
    }

    /** Back press: nothing extra to do before the activity's own handling. */
    public void a() {
    }

    /** The swipe completed: close the activity. */
    public void e() {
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
                    delegate.a(offset);
                    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                        sliding = false;
                        if (offset >= threshold) {
                            delegate.c();
                        } else {
                            delegate.h();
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
    public interface a_2 {
        /** Whether this screen supports swipe back. */
        boolean g();

        /** Slide progress, 0..1. */
        void a(float slideOffset);

        /** The swipe went past the threshold. */
        void c();

        /** The swipe was let go before the threshold. */
        void h();
    }
}

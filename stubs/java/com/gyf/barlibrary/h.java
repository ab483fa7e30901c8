// Stand-in for ImmersionBar, com.gyf.barlibrary.h (not served): transparent status bar drawn
// over by the content, dark or light status-bar text, keyboard mode, and padding for a title bar.
// c(activity)/a(fragment): for a screen; b(dark): dark text; a(on[, mode]): keyboard; g(): apply;
// a(): release; static b(activity, view): pads a title bar below the status bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class h {

    private Activity activity;
    private boolean darkFont;
    private boolean keyboard;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private h(Activity activity) {
        this.activity = activity;
    }

    public static h c(Activity activity) {
        return new h(activity);
    }

    public static h a(Fragment fragment) {
        return new h(fragment.getActivity());
    }

    public h b(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public h a(boolean enable) {
        return a(enable, keyboardMode);
    }

    public h a(boolean enable, int mode) {
        keyboard = enable;
        keyboardMode = mode;
        return this;
    }

    public void g() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboard) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    public void a() {
        activity = null;
    }

    /** Pads the title bar by the status bar's height so its content sits below the status bar. */
    public static void b(Activity activity, View view) {
        if (view == null) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}

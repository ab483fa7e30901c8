/*
 * Binds LauncherActivity through ButterKnife's Utils. image_ad goes to imageView, and tv_time goes
 * to tvTimer and gets a LauncherClickListener. unbind() clears both fields and the listener.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    private LauncherActivity target;

    private View tvTimerView;

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'imageView'", ImageView.class);

        // tv_time is also kept in tvTimerView, so unbind() can still detach its listener after the
        // activity field has been nulled.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTimer' and method 'onViewClicked'");
        target.tvTimer = Utils.castView(view, R.id.tv_time, "field 'tvTimer'", TextView.class);
        tvTimerView = view;

        view.setOnClickListener(new LauncherClickListener(this, target));
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        // target is set to null on the first unbind(), so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvTimer = null;

        tvTimerView.setOnClickListener(null);
        tvTimerView = null;
    }
}

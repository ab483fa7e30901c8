/*
 * DebouncingOnClickListener calls doClick after a bound view on the password change screen is
 * tapped, and doClick passes that view to ModifyPasswordActivity.onViewClicked, which chooses the
 * action.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordViewClickListener extends DebouncingOnClickListener{

    final ModifyPasswordActivity_ViewBinding binding;
    final ModifyPasswordActivity activity;

    ModifyPasswordViewClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

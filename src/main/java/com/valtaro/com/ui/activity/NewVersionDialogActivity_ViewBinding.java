/*
 * Looks up the update dialog's views in the source view, stores them in the activity's fields, and
 * gives the cancel and download views click listeners that lead to onViewClicked. It keeps those
 * two views so unbind can remove the listeners. unbind clears every field it set and may be called
 * only once.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class NewVersionDialogActivity_ViewBinding implements Unbinder {

    private NewVersionDialogActivity target;

    private View cancelView;
    private View downloadView;

    public NewVersionDialogActivity_ViewBinding(NewVersionDialogActivity target, View source) {

        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
        target.tvVersionInformation = Utils.findRequiredViewAsType(source, R.id.tv_version_information, "field 'tvVersionInformation'", TextView.class);

        // The description names both the field and the method, because this one view fills
        // tvCancel and also takes the click listener.
        View temp = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(temp, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // This reference is kept only so unbind can remove the listener later.
        cancelView = temp;
        temp.setOnClickListener(new NewVersionDialogClickListener(this, target));

        target.lineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'lineVertical'");

        // The same two steps are reused for the download button: look it up once, cast it into the
        // field, remember it, and attach a listener.
        temp = Utils.findRequiredView(source, R.id.tv_version_download, "field 'tvVersionDownload' and method 'onViewClicked'");
        target.tvVersionDownload = Utils.castView(temp, R.id.tv_version_download, "field 'tvVersionDownload'", TextView.class);
        downloadView = temp;
        temp.setOnClickListener(new NewVersionClickAction(this, target));
    }

    @Override
    public void unbind() {

        NewVersionDialogActivity target = this.target;
        // target is cleared on the first unbind, so a second call finds null here and throws.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        // This is cleared before the fields, so the guard above catches a repeated call even if a
        // later line fails.
        this.target = null;

        target.tvVersionTitle = null;
        target.tvVersionInformation = null;
        target.tvCancel = null;
        target.lineVertical = null;
        target.tvVersionDownload = null;

        // Removing the listeners stops them from holding on to the activity after the binding is
        // cleared.
        cancelView.setOnClickListener(null);
        cancelView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}

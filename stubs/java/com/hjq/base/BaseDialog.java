// Stand-in for the template's base dialog com.hjq.base.BaseDialog (not served), here the loading dialog
// that lib.dialog.builder.WaitDialogBuilder builds.
package com.hjq.base;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}

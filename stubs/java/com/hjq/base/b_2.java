// Stand-in for the template's base dialog com.hjq.base.b_2 (not served), here the loading dialog
// that lib.dialog.builder.WaitDialogBuilder builds.
package com.hjq.base;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

public class b_2 extends AppCompatDialog {

    public b_2(Context context, int theme) {
        super(context, theme);
    }
}

// Stand-in for the dialog library's button listener (lib.dialog, not served): told which
// button closed the dialog.
package lib.dialog.core;

import android.app.Dialog;

public interface OnDialogClickListener {
    void onConfirm(Dialog dialog);

    void onCancel(Dialog dialog);
}

// Stand-in for the dialog library's select listener (lib.dialog, not served):
// onSelected(dialog, position, text) for the picked row, onCancel(dialog) when the dialog is cancelled.
package lib.dialog.core;

import android.app.Dialog;

public interface OnSelectListener {
    void onSelected(Dialog dialog, int position, String text);

    void onCancel(Dialog dialog);
}

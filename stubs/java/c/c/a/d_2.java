// Stand-in for the dialog library's select listener (obfuscated name c.c.a.d_2, not served):
// a(dialog, position, text) for the picked row, a(dialog) when the dialog is cancelled.
package c.c.a;

import android.app.Dialog;

public interface d_2 {
    void a(Dialog dialog, int position, String text);

    void a(Dialog dialog);
}

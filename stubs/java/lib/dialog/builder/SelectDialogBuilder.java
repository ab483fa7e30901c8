// Stand-in for the dialog library's single-choice list dialog (lib.dialog, not served; obfuscated twin
// c.c.a.b_2): the picked row goes to a c.c.a.d_2 listener.
package lib.dialog.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import c.c.a.d_2;
import lib.dialog.core.DialogBuilder;

public class SelectDialogBuilder extends DialogBuilder<SelectDialogBuilder> {
    private List<String> list;
    private d_2 listener;

    public SelectDialogBuilder(Context context) {
        super(context);
    }

    public SelectDialogBuilder setList(List<String> list) {
        this.list = list;
        return this;
    }

    public SelectDialogBuilder setListener(d_2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        builder.setItems(list.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.a((Dialog) dialog, which, list.get(which));
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.a((Dialog) dialog);
            }
        });
    }
}

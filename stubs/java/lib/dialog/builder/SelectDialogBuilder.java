// Stand-in for the dialog library's single-choice list dialog (lib.dialog, not served): the
// picked row goes to an OnSelectListener.
package lib.dialog.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import lib.dialog.core.DialogBuilder;
import lib.dialog.core.OnSelectListener;

/**
 * Shows the list as AlertDialog items. A tap reports its position and text, and cancelling reports
 * onCancel, each only if a listener is set.
 */
public class SelectDialogBuilder extends DialogBuilder<SelectDialogBuilder> {
    private List<String> list;
    private OnSelectListener listener;

    public SelectDialogBuilder(Context context) {
        super(context);
    }

    public SelectDialogBuilder setList(List<String> list) {
        this.list = list;
        return this;
    }

    public SelectDialogBuilder setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        builder.setItems(list.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onSelected((Dialog) dialog, which, list.get(which));
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.onCancel((Dialog) dialog);
            }
        });
    }
}

// Stand-in for the dialog library's message dialog (lib.dialog, not served):
// title, message, confirm and cancel buttons reported to an OnDialogClickListener.
package lib.dialog.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import lib.dialog.core.DialogBuilder;
import lib.dialog.core.OnDialogClickListener;

/**
 * Adds the message and the confirm and cancel buttons to the AlertDialog that DialogBuilder.show
 * builds. Each button reports to the listener only if one is set. A null cancel text leaves that
 * button out.
 */
public class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {
    private CharSequence message;
    private CharSequence confirm = "确定";
    private CharSequence cancel = "取消";
    private OnDialogClickListener listener;

    public MessageDialogBuilder(Context context) {
        super(context);
    }

    public MessageDialogBuilder setMessage(int id) {
        message = context.getString(id);
        return this;
    }

    public MessageDialogBuilder setConfirm(int id) {
        confirm = context.getString(id);
        return this;
    }

    public MessageDialogBuilder setCancel(int id) {
        return setCancel(context.getString(id));
    }

    /** Null hides the cancel button. */
    public MessageDialogBuilder setCancel(CharSequence text) {
        cancel = text;
        return this;
    }

    public MessageDialogBuilder setListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        builder.setMessage(message);
        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onConfirm((Dialog) dialog);
            }
        });
        if (cancel != null) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onCancel((Dialog) dialog);
                }
            });
        }
    }
}

// Stand-in for the dialog library's wait-dialog builder (lib.dialog, not served): a small
// "loading" dialog, a spinner above a message, as a com.hjq.base.BaseDialog.
package lib.dialog.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.base.BaseDialog;

/**
 * Builds, but does not show, a non-cancelable BaseDialog. It holds a spinner above white message
 * text, on a translucent black box with 16 dp padding.
 */
public class WaitDialogBuilder {

    private final FragmentActivity activity;
    private CharSequence message;

    public WaitDialogBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Sets the message under the spinner. */
    public WaitDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public BaseDialog create() {
        BaseDialog dialog = new BaseDialog(activity, 0);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        box.addView(text);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        return dialog;
    }
}

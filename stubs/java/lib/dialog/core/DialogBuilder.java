// Stand-in for the dialog library's base builder (lib.dialog, not served): title, gravity, window animation
// and show, on android.app.AlertDialog.
package lib.dialog.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * show() creates an AlertDialog carrying the title and lets the subclass fill it in through build.
 * It then sets the window gravity, and the animation when that is non-zero, before showing the
 * dialog.
 */
public abstract class DialogBuilder<B extends DialogBuilder<B>> {
    protected final Context context;
    protected CharSequence title;
    private int gravity = Gravity.CENTER;
    private int animStyle;

    protected DialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public B setTitle(int id) {
        return setTitle(context.getString(id));
    }

    @SuppressWarnings("unchecked")
    public B setTitle(CharSequence title) {
        this.title = title;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setGravity(int gravity) {
        this.gravity = gravity;
        return (B) this;
    }

    /** Window animation style. */
    @SuppressWarnings("unchecked")
    public B setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return (B) this;
    }

    protected abstract void build(AlertDialog.Builder builder);

    public Dialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        build(builder);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
        }
        dialog.show();
        return dialog;
    }
}

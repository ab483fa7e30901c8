/*
 * Shows a progress bar with a label out of 100 in a dialog that a touch outside does not dismiss.
 */
package com.valtaro.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtaro.com.R;

public class ProgressPercentDialog extends Dialog {

    public ProgressPercentDialog(Context context) {
        super(context);
    }

    ProgressBar progressBar;
    TextView progressText;

    private void initViews() {

        this.progressBar = this.findViewById(R.id.progressBar);
        this.progressText = this.findViewById(R.id.progress_text);

    }

    /**
     * The views are looked up in onCreate, so the dialog must be created (shown) before this is
     * called; e.g. 42 sets the bar to 42 and the label to "42/100".
     */
    public void updateProgress(int progress) {
        this.progressBar.setProgress(progress);
        this.progressText.setText(progress + "/100");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_dialog);
        this.setCanceledOnTouchOutside(false);
        initViews(); // 加载控件

    }
}

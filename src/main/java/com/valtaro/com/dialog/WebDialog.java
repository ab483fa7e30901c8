/*
 * A dialog that loads a fixed web page into a bridge web view above confirm and cancel buttons.
 * Callers attach callbacks through chainable setters. onCreate gives each button a listener that
 * reads the matching package-private callback field, runs it if set, and dismisses the dialog.
 */
package com.valtaro.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.jsbridge.BridgeWebView;

/**
 * 用来显示网页内容的对话框
 *
 */
public class WebDialog extends Dialog {

    private BridgeWebView webView;
    private TextView confirmButton;
    private TextView cancelButton;
    /**
     * These fields are package-private so the two click listeners can read them; null means the
     * button only dismisses.
     */
    ConfirmCallback confirmCallback;
    CancelCallback cancelCallback;


    public WebDialog(Context context) {
        super(context, R.style.WebDialogStyle);
    }

    public WebDialog setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public WebDialog setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web);
        // Back presses and outside taps cannot close it, so only the two buttons dismiss it and
        // only they trigger a callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        webView = findViewById(R.id.webView);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);

        webView.loadUrl(ApiUrls.userProtocolUrl);

        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }


    public interface CancelCallback {
        void onCancel();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}

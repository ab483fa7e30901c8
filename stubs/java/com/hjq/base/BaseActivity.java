// Stand-in for the template's com.hjq.base.BaseActivity (not served): layout, title bar id and
// init hooks, startActivity(Class), startActivityForResult with a callback, postDelayed.
package com.hjq.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseActivity extends AppCompatActivity {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final SparseArray<ActivityCallback> callbacks = new SparseArray<>();
    private int nextRequestCode = 1;

    protected abstract int getLayoutId();

    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    /** Sets up the screen: layout, views, data. */
    public void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /** Inflates getLayoutId() when there is one. */
    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /** The first view of the content frame. */
    public View getContentView() {
        return ((ViewGroup) findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts the intent and closes this screen. */
    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    /** Hands the result to the caller and closes this screen (also called as returnResult). */
    public void deliverResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface ActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}

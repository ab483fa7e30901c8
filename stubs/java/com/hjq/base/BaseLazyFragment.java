// Stand-in for the template's fragment base com.hjq.base.BaseLazyFragment (not served): inflates
// getLayoutId(), runs initView()/initData() once through initFragment() when the page is first visible
// to the user, gives the attached activity and startActivity(Class).
package com.hjq.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLazyFragment<A extends BaseActivity> extends Fragment {

    private A activity;
    private View rootView;
    private boolean loaded;
    private boolean created;

    protected abstract int getLayoutId();

    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (A) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null && getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        load();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        load();
    }

    private void load() {
        if (created && !loaded && getUserVisibleHint()) {
            loaded = true;
            initFragment();
        }
    }

    /** Runs once, when the view exists and the page is visible to the user: initView() then initData(). */
    protected void initFragment() {
        initView();
        initData();
    }

    /** Whether initFragment() has run. */
    public boolean isLazyLoad() {
        return loaded;
    }

    public A getAttachActivity() {
        return activity;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /** Key events from the activity; false lets the activity handle them. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}

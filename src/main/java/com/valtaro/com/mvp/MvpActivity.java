/*
 * Activity base that creates its presenter in initActivity and attaches itself as the view before
 * the parent setup runs. It initializes the presenter after that setup and detaches it on destroy.
 */
package com.valtaro.com.mvp;

import com.valtaro.com.common.MyActivity;

public abstract class MvpActivity<P extends BasePresenter> extends MyActivity implements MvpView {

    private P presenter;

    @Override
    public void initActivity() {
        presenter = createPresenter();
        presenter.attachView(this);
        super.initActivity();
        presenter.initialize();
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }
}

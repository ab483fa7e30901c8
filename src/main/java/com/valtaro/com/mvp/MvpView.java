package com.valtaro.com.mvp;

/**
 * Empty interface that bounds the view type a BasePresenter attaches to.
 */
public interface MvpView {
}

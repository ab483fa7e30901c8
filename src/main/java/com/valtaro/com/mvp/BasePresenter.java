/*
 * Declares a presenter lifecycle bound to one MvpView type. Subclasses must also implement
 * InvocationHandler's invoke for reflective proxies.
 */
package com.valtaro.com.mvp;

import java.lang.reflect.InvocationHandler;

public abstract class BasePresenter<V extends MvpView> implements InvocationHandler {

    public abstract void initialize();

    public abstract void attachView(V view);

    public abstract void detachView();
}

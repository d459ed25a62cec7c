/*
 * Adapts RxJava's Observer to two abstract callbacks, keeping an IView for subclasses to report
 * to.
 */
package com.dorratec.nyj.ui.base;

import com.dorratec.lib_core.Mvp.View.IView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a reply to onBaseNext and a failure to onBaseError.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    protected final IView view;

    public BaseObserver(IView view) {
        this.view = view;
    }

    public abstract void onBaseNext(T t);

    public abstract void onBaseError(Throwable e);

    /**
     * The Disposable is not kept, so the subscription cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onBaseNext(t);
    }

    @Override
    public void onError(Throwable e) {
        onBaseError(e);
    }

    /**
     * Completion is ignored; a stream that ends without an item calls neither abstract method.
     */
    @Override
    public void onComplete() {
    }
}

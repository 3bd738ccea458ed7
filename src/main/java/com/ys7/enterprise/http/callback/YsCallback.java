package com.ys7.enterprise.http.callback;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer of one answer: subclasses take onNext, and may override onError (calling super). */
public abstract class YsCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("YsCallback", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}

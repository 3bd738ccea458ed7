package com.ys7.enterprise.iot_linking.ui

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class IoTRxBaseActivity : IoTLinkBaseActivity() {
    private val disposables = CompositeDisposable()

    private fun addDisposable(disposable: Disposable) {
        // Subscriptions that have already finished are not kept in the composite.
        if (!disposable.isDisposed) {
            disposables.add(disposable)
        }
    }

    // Tracks the subscription so it is disposed together with the activity
    fun Disposable.autoDispose(): Disposable {
        addDisposable(this)
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, the composite disposes any subscription added later at once, so
        // autoDispose after destruction cancels immediately.
        disposables.dispose()
    }

    // Subscribes on the IO scheduler and delivers results on the main thread
    fun <T> Observable<T>.ioToUI(): Observable<T> {
        return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * This is the same threading transform for RxJava 2 Observables. Subscription and upstream work
 * run on the IO scheduler, and observers receive emissions on the Android main thread.
 */
package com.valnotix.wagebase.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerV2<T> : ObservableTransformer<T, T> {
    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Makes any RxJava 1 Observable do its subscription work on the IO pool and deliver emissions on
 * the Android main thread.
 */
package com.valnotix.wagebase.rx

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AppScheduler<T> : Observable.Transformer<T, T> {
    override fun call(source: Observable<T>): Observable<T> {
        return source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

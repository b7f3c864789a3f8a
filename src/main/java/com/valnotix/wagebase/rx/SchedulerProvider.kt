/*
 * Supplies RxJava 1 schedulers and the IO-to-main transformer through one instance, so callers get
 * their threading from this object.
 */
package com.valnotix.wagebase.rx

import com.valnotix.wagebase.util.OpenForTesting
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@OpenForTesting
class SchedulerProvider {
    /**
     * Each call builds a new, stateless transformer.
     */
    fun <T> appScheduler() : Observable.Transformer<T,T> {
        return AppScheduler<T>()
    }

    fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun io(): Scheduler {
        return Schedulers.io()
    }
}

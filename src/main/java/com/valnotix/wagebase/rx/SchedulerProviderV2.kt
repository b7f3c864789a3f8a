/*
 * Supplies RxJava 2 schedulers and transformers for Observable, Single and Flowable streams. Each
 * transformer moves subscription onto the IO scheduler and delivery onto the Android main thread.
 * A chain composed with one therefore does its upstream work off the UI thread and hands results
 * back to it. The ui, io and computation getters return the raw schedulers for chains that need
 * finer control.
 */
package com.valnotix.wagebase.rx

import com.valnotix.wagebase.util.OpenForTesting
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

@OpenForTesting
class SchedulerProviderV2 {
    fun <T> appScheduler() : ObservableTransformer<T,T> {
        return AppSchedulerV2<T>()
    }

    fun <T> singleScheduler(): SingleTransformer<T, T> {
        // The type argument of SingleSchedulerV2 is inferred from the declared return type.
        return SingleSchedulerV2()
    }

    fun <T> flowableScheduler() : FlowableTransformer<T,T> {
        return FlowableScheduler<T>()
    }

    fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun io(): Scheduler {
        return Schedulers.io()
    }

    fun computation() : Scheduler {
        return Schedulers.computation()
    }

    private class SingleSchedulerV2<T> : SingleTransformer<T, T> {
        override fun apply(single: Single<T>): SingleSource<T> {
            return single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private class FlowableScheduler<T> : FlowableTransformer<T,T> {
        /**
         * On a Flowable, observeOn buffers a bounded number of items between the two threads and
         * keeps backpressure toward upstream.
         */
        override fun apply(upstream: Flowable<T>): Publisher<T> {
            return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}

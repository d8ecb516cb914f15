package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The schedulers that repository calls run on (io) and deliver on (main), and whether a call that
 * runs through them is loading.
 */
class SchedulerProvider(val source: Any? = null) {

    val io: Scheduler get() = Schedulers.io()

    val main: Scheduler get() = AndroidSchedulers.mainThread()

    private val loading = BehaviorSubject.createDefault(false)

    val loadingEvents: Observable<Boolean> = loading.distinctUntilChanged()

    fun setLoading(isLoading: Boolean) = loading.onNext(isLoading)
}

package app.rx

import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a repository call on the provider's io scheduler, delivers it on the main thread, and
 * marks the provider as loading while the call runs.
 */
fun <T> Single<T>.applySchedulers(schedulers: SchedulerProvider): Single<T> =
    subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .doOnSubscribe { schedulers.setLoading(true) }
        .doFinally { schedulers.setLoading(false) }

fun <T> Observable<T>.applySchedulers(schedulers: SchedulerProvider): Observable<T> =
    subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .doOnSubscribe { schedulers.setLoading(true) }
        .doFinally { schedulers.setLoading(false) }

/** Runs a call on the io scheduler and delivers its result on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs a call on the io scheduler. */
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

package app.rx

import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single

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

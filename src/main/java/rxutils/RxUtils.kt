package rxutils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/** Hands each value on to [consumer], but only the first of those that come within half a second (a double tap). */
fun <T> Observable<T>.bindToThrottled(consumer: Consumer<in T>): Disposable =
    throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(consumer)

package extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction

/**
 * Each value of this stream, combined with the latest value of [other]; values that come before
 * [other] has emitted are dropped.
 */
fun <T : Any, U : Any, R : Any> Observable<T>.combineWithLatest(
    other: ObservableSource<U>,
    combiner: (T, U) -> R
): Observable<R> = withLatestFrom(other, BiFunction(combiner))

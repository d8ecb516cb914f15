package app.mapping

import app.di5.Option
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/** Maps a value with [mapper] and wraps the result as an Option; a null result gives None. */
class OptionalMapper<T, R : Any>(private val mapper: (T) -> R?) : (T) -> Option<R> {
    override fun invoke(value: T): Option<R> = mapper(value).toOptional()
}

/** Each value of [source] combined by [selector] with the latest value of [other]. */
fun <T : Any, U : Any, R : Any> mapWithLatestFrom(source: Observable<T>, other: Observable<U>, selector: (T, U) -> R): Observable<R> =
    source.withLatestFrom(other, BiFunction { t: T, u: U -> selector(t, u) })

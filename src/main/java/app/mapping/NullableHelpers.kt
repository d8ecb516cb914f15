package app.mapping

import app.di5.Option
import io.reactivex.Observable

fun Any?.isNull(): Boolean = this == null

/**
 * Null becomes None. Any other value, including false or zero, becomes Some.
 */
@Suppress("UNCHECKED_CAST")
fun <T> T?.toOptional(): Option<T> = if (this != null) Option.Some<T>(this) else Option.None as Option<T>

/**
 * Drops empty Options and unwraps the rest.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<out Option<T>>.presentValues(): Observable<T> =
    (this as Observable<Option<T>>)
        .filter(ValuePresentCheck)
        .map(ValueSelector) as Observable<T>

/**
 * The same helpers for callers that name them through the class, Java callers included.
 */
object NullableHelpers {

    @JvmStatic
    fun isNull(value: Any?): Boolean = value.isNull()

    @JvmStatic
    fun <T> toOptional(value: T?): Option<T> = value.toOptional()

    @JvmStatic
    fun <T : Any> presentValues(source: Observable<out Option<T>>): Observable<T> = source.presentValues()
}

/**
 * Maps each value and keeps only the non-null results.
 */
fun <T, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> =
    map { mapper(it).toOptional() }.presentValues()

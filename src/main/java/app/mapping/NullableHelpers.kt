package app.mapping

import app.di5.Option
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

fun Any?.isNull(): Boolean = this == null

/**
 * Null becomes None. Any other value, including false or zero, becomes Some.
 */
fun <T : Any>T?.toOptional(): Option<T> = if (this != null) Option.Some(this) else Option.None

/**
 * Drops empty Options and unwraps the rest.
 */
fun <T> Observable<T>.presentValues(): ObservableMap<*, Any?> =
    ObservableMap(
        ObservableFilter(
            this,
            ValuePresentCheck
        ),
        ValueSelector
    )

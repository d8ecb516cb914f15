package app.ui.callbacks

import io.reactivex.functions.Function

/**
 * Wraps a Kotlin function as an RxJava Function so it can be passed to operators.
 */
class ResultMapper<T, R>(
    val mapper: (T) -> R,
    val switchCase: Int
) : Function<T, R> {

    // Every variant forwards the value to the wrapped function.
    override fun apply(t: T & Any): R {
        return mapper(t)
    }
}

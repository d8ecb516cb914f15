/*
 * Wraps one Kotlin function so that RxJava operators can take it either as a mapping Function or
 * as a side-effect Consumer. The integer kind is fixed at construction and only decides which type
 * apply checks the result against. The result itself is returned unchanged.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import app.beauty.ReviewsState
import app.di5.Option
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import java.security.KeyStore

/**
 * Adapts a Kotlin function to RxJava's [Function] and [Consumer]; [kind] selects the type the result is cast to.
 */
internal class ReactiveLambdaAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Function<Any?, Any?>, Consumer<Any?> {
    @Suppress("UnsafeCast")
    override fun apply(t: Any): Any? = when (kind) {
        0 -> function.invoke(t) as ReviewsState
        1 -> function.invoke(t) as Boolean
        2 -> function.invoke(t) as Option<*>
        3 -> function.invoke(t) as SingleSource<*>
        4 -> function.invoke(t) as ValidationResult
        5 -> function.invoke(t) as Unit
        6 -> function.invoke(t) as ObservableSource<*>
        7 -> function.invoke(t) as String
        8 -> function.invoke(t) as Option<*>
        9 -> function.invoke(t) as List<*>
        10 -> function.invoke(t) as Boolean
        11 -> function.invoke(t) as List<*>
        12 -> function.invoke(t) as String
        13 -> function.invoke(t) as ObservableSource<*>
        14 -> function.invoke(t) as ObservableSource<*>
        15 -> function.invoke(t) as ObservableSource<*>
        16 -> function.invoke(t) as SingleSource<*>
        17 -> function.invoke(t) as String
        18 -> function.invoke(t) as SingleSource<*>
        19 -> function.invoke(t) as SingleSource<*>
        20 -> function.invoke(t) as SingleSource<*>
        21 -> function.invoke(t) as Boolean
        22 -> function.invoke(t) as Boolean
        23 -> function.invoke(t) as String
        24 -> function.invoke(t) as Unit
        25 -> function.invoke(t) as java.security.KeyStore
        26 -> function.invoke(t) as SingleSource<*>
        27 -> function.invoke(t) as Unit
        // Kind 28, and any value outside 0..28 including negative ones, expects a List.
        28 -> function.invoke(t) as List<*>
        else -> function.invoke(t) as List<*>
    }

    /**
     * accept ignores both kind and the result, so an adapter built with any kind works as a
     * Consumer.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}

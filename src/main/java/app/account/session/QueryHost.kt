/*
 * Wraps one untyped Kotlin function so it can serve in streams as an RxJava Function (apply) or
 * Consumer (accept). The index fixed at construction chooses the type that apply casts the
 * function's result to. The value is passed through unchanged, so the cast only checks its type.
 * accept ignores the index and discards the result.
 */
package app.account.session

import app.actions.PaymentRowStateFour
import app.di5.Option
import app.state.ViewState
import cart.response.CartResult
import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Function and Consumer; the index selects the expected result type.
 */
class QueryHost(private val function: Function1<Any?, Any?>, private val index: Int) : Function<Any?, Any?>, Consumer<Any?> {
    override fun apply(p0: Any): Any? {
        // The casts are nullable, so a null result passes, while a non-null result of the wrong
        // type throws ClassCastException. Indexes below 0 or above 28 fall to else and expect
        // PaymentRowStateFour. For example, index 13 with a result of 5 returns 5, but a result of
        // "5" throws.
        return when (index) {
            // Indexes 0 and 1 both expect SingleSource, as do 16 and 19.
            0 -> function(p0) as io.reactivex.SingleSource<*>?
            1 -> function(p0) as io.reactivex.SingleSource<*>?
            2 -> function(p0) as Option<*>?
            3 -> function(p0) as List<*>?
            4 -> function(p0) as Option<*>?
            5 -> function(p0) as Unit?
            6 -> function(p0) as Unit?
            7 -> function(p0) as Boolean?
            8 -> function(p0) as Boolean?
            9 -> function(p0) as Unit?
            10 -> function(p0) as Option<*>?
            11 -> function(p0) as Pair<*, *>?
            12 -> function(p0) as List<*>?
            13 -> function(p0) as Int?
            14 -> function(p0) as io.reactivex.ObservableSource<*>?
            15 -> function(p0) as io.reactivex.ObservableSource<*>?
            16 -> function(p0) as io.reactivex.SingleSource<*>?
            17 -> function(p0) as Unit?
            18 -> function(p0) as Boolean?
            19 -> function(p0) as io.reactivex.SingleSource<*>?
            20 -> function(p0) as CartResult?
            21 -> function(p0) as ViewState<*>?
            22 -> function(p0) as Boolean?
            23 -> function(p0) as Boolean?
            24 -> function(p0) as String?
            25 -> function(p0) as Cart?
            26 -> function(p0) as Unit?
            27 -> function(p0) as Unit?
            28 -> function(p0) as Boolean?
            else -> function(p0) as PaymentRowStateFour?
        }
    }

    /**
     * Every branch, including else, makes the same call, so the index has no effect here and any
     * return value is dropped. Exceptions thrown by function propagate to the caller.
     */
    override fun accept(p0: Any?) {
        when (index) {
            0 -> function(p0)
            1 -> function(p0)
            2 -> function(p0)
            3 -> function(p0)
            4 -> function(p0)
            5 -> function(p0)
            6 -> function(p0)
            7 -> function(p0)
            8 -> function(p0)
            9 -> function(p0)
            10 -> function(p0)
            11 -> function(p0)
            12 -> function(p0)
            13 -> function(p0)
            14 -> function(p0)
            15 -> function(p0)
            16 -> function(p0)
            17 -> function(p0)
            18 -> function(p0)
            19 -> function(p0)
            20 -> function(p0)
            21 -> function(p0)
            22 -> function(p0)
            23 -> function(p0)
            24 -> function(p0)
            25 -> function(p0)
            26 -> function(p0)
            27 -> function(p0)
            28 -> function(p0)
            else -> function(p0)
        }
    }
}

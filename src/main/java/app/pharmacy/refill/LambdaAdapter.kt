/*
 * Wraps an untyped function so it can be passed where RxJava expects a Consumer or a Function,
 * with an integer tag choosing the result type the function is cast to. Both accept and apply call
 * the wrapped function with the incoming item.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import app.account.validation.ValidationResult
import app.accountlist.ItemUiState
import app.actions.ActionFactory
import app.di5.Option
import app.obnovex.PharmacyVerificationStepTwoStore
import app.errors3.ErrorWithMessage
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

/**
 * Adapts a Kotlin function to RxJava's [io.reactivex.functions.Consumer]
 * and [io.reactivex.functions.Function]; [type] selects the result type
 * the function is expected to return.
 */
internal class LambdaAdapter(
    private val function: Function1<*, *>,
    private val type: Int,
) : io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {

    /**
     * The result is discarded on both branches, so type changes only the cast and not the
     * behaviour. Any type value works here.
     */
    override fun accept(item: Any?) {
        when (type) {
            0 -> (function as Function1<Any?, Unit>)(item)
            else -> (function as Function1<Any?, Any?>)(item)
        }
    }

    /**
     * Each branch casts the function and calls it with t, returning its result. Type arguments are
     * erased, so the cast cannot check them at runtime, and a tag that doesn't match the function
     * is not caught by the cast itself. Tags 0 to 28 are listed. Any other value, negative ones
     * included, falls to the Pair branch.
     */
    override fun apply(t: Any): Any? = when (type) {
        0 -> (function as Function1<Any?, io.reactivex.ObservableSource<*>>)(t)
        1 -> (function as Function1<Any?, String>)(t)
        2 -> (function as Function1<Any?, Unit>)(t)
        3 -> (function as Function1<Any?, io.reactivex.ObservableSource<*>>)(t)
        4 -> (function as Function1<Any?, io.reactivex.ObservableSource<*>>)(t)
        5 -> (function as Function1<Any?, RefillStepThreeData>)(t)
        6 -> (function as Function1<Any?, ItemUiState<*>>)(t)
        7 -> (function as Function1<Any?, DropdownItem>)(t)
        8 -> (function as Function1<Any?, ActionFactory>)(t)
        9 -> (function as Function1<Any?, ValidationResult>)(t)
        10 -> (function as Function1<Any?, Unit>)(t)
        11 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
        12 -> (function as Function1<Any?, Unit>)(t)
        13 -> (function as Function1<Any?, Unit>)(t)
        14 -> (function as Function1<Any?, Unit>)(t)
        15 -> (function as Function1<Any?, Unit>)(t)
        16 -> (function as Function1<Any?, PharmacyVerificationStepTwoStore>)(t)
        17 -> (function as Function1<Any?, List<*>>)(t)
        18 -> (function as Function1<Any?, Option<*>>)(t)
        19 -> (function as Function1<Any?, String>)(t)
        20 -> (function as Function1<Any?, Pair<*, *>>)(t)
        21 -> (function as Function1<Any?, Boolean>)(t)
        22 -> (function as Function1<Any?, String>)(t)
        23 -> (function as Function1<Any?, ErrorWithMessage>)(t)
        24 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
        25 -> (function as Function1<Any?, io.reactivex.SingleSource<*>>)(t)
        26 -> (function as Function1<Any?, Option<*>>)(t)
        27 -> (function as Function1<Any?, Int>)(t)
        28 -> (function as Function1<Any?, ValidationResult>)(t)
        else -> (function as Function1<Any?, Pair<*, *>>)(t)
    }
}

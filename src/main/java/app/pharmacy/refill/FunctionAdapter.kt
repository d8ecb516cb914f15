/*
 * Adapts a one-argument Kotlin function so RxJava can use it as either a Function or a Predicate,
 * with an integer code choosing the cast. The function's result is cast to the type that code
 * selects. A result of any other type makes the call throw at run time. The wrapper itself keeps
 * no state between calls.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import app.beauty.SortOption
import app.di5.Option
import app.model.Result
import app.productlist.BeautyCheckoutEvent
import app.productlist.FacetsState
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * A single instance can serve both as a mapper and as a filter; type only matters for apply,
 * because test casts to Boolean whatever the code.
 */
class FunctionAdapter(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val type: Int
) : Function<Any, Any>,
    Predicate<Any> {
    /**
     * The cast checks what the wrapped function returned and otherwise leaves it unchanged; a
     * mismatch throws ClassCastException. A null result also fails every branch here, because none
     * of the target types is nullable.
     */
    override fun apply(t: Any): Any {
        // Several codes share a target type (1, 15 and 24 all expect a SingleSource), and codes 8,
        // 28 and any value above 28 expect Unit; a negative code also falls to the Unit cast.
        return when (type) {
            0 -> function.invoke(t) as RefillConfirmationData
            1 -> function.invoke(t) as io.reactivex.SingleSource<*>
            2 -> function.invoke(t) as Result<*>
            3 -> function.invoke(t) as SortOption
            4 -> function.invoke(t) as Option<*>
            5 -> function.invoke(t) as Option<*>
            // Casting to Int or Boolean unboxes the result, so the function must return the boxed
            // value, not some other number type.
            6 -> function.invoke(t) as Int
            7 -> function.invoke(t) as Option<*>
            8 -> function.invoke(t) as Unit
            9 -> function.invoke(t) as AddGlobalPaymentDetailsRequest
            10 -> function.invoke(t) as ValidationResult
            11 -> function.invoke(t) as ProductListPageInputData
            12 -> function.invoke(t) as Pair<*, *>
            13 -> function.invoke(t) as Boolean
            14 -> function.invoke(t) as io.reactivex.ObservableSource<*>
            15 -> function.invoke(t) as io.reactivex.SingleSource<*>
            16 -> function.invoke(t) as String
            17 -> function.invoke(t) as Boolean
            18 -> function.invoke(t) as List<*>
            19 -> function.invoke(t) as List<*>
            20 -> function.invoke(t) as String
            21 -> function.invoke(t) as Pair<*, *>
            22 -> function.invoke(t) as Triple<*, *, *>
            23 -> function.invoke(t) as BeautyCheckoutEvent.AddBillingAddress
            24 -> function.invoke(t) as io.reactivex.SingleSource<*>
            25 -> function.invoke(t) as WebViewData
            26 -> function.invoke(t) as Boolean
            27 -> function.invoke(t) as FacetsState
            28 -> function.invoke(t) as Unit
            else -> function.invoke(t) as Unit
        }
    }

    /**
     * Each branch, and the fallback, casts to Boolean. For example, type 3 and type 99 behave the
     * same here, even though apply treats them differently.
     */
    override fun test(t: Any): Boolean {
        return when (type) {
            0 -> function.invoke(t) as Boolean
            1 -> function.invoke(t) as Boolean
            2 -> function.invoke(t) as Boolean
            3 -> function.invoke(t) as Boolean
            4 -> function.invoke(t) as Boolean
            5 -> function.invoke(t) as Boolean
            6 -> function.invoke(t) as Boolean
            7 -> function.invoke(t) as Boolean
            8 -> function.invoke(t) as Boolean
            9 -> function.invoke(t) as Boolean
            10 -> function.invoke(t) as Boolean
            11 -> function.invoke(t) as Boolean
            12 -> function.invoke(t) as Boolean
            13 -> function.invoke(t) as Boolean
            14 -> function.invoke(t) as Boolean
            15 -> function.invoke(t) as Boolean
            16 -> function.invoke(t) as Boolean
            17 -> function.invoke(t) as Boolean
            18 -> function.invoke(t) as Boolean
            19 -> function.invoke(t) as Boolean
            20 -> function.invoke(t) as Boolean
            21 -> function.invoke(t) as Boolean
            else -> function.invoke(t) as Boolean
        }
    }
}

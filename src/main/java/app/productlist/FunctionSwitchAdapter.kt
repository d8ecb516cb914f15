/*
 * Wraps a Kotlin one-argument function as an RxJava Function, checking each result with a cast
 * chosen by the integer type code given at construction.
 */
package app.productlist

import app.account.validation.ValidationResult
import app.actions.ActionHandler
import app.beauty.GetReviews
import app.di5.Option
import app.model.Result
import app.productlist.model.PDPVariantPickerFragmentData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import io.reactivex.functions.Function

/** Adapts a Kotlin function to RxJava's `Function`, casting the result according to [type]. */
class FunctionSwitchAdapter(private val function: (Any) -> Any?, private val type: Int) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        // Codes 0 to 22 each pick a cast, and several share a target, such as Unit for 3, 4, 10
        // and 14. Any other code, including a negative one, falls to the List cast. The function
        // runs once per apply, before the cast. A result of the wrong type throws
        // ClassCastException, and a null result also throws because every target type is
        // non-nullable, so apply never returns null.
        return when (type) {
            0 -> function.invoke(t) as ValidationResult
            1 -> function.invoke(t) as Option<*>
            2 -> function.invoke(t) as Boolean
            3 -> function.invoke(t) as Unit
            4 -> function.invoke(t) as Unit
            5 -> function.invoke(t) as List<*>
            6 -> function.invoke(t) as PDPVariantPickerFragmentData
            7 -> function.invoke(t) as Observable<*>
            8 -> function.invoke(t) as StepOne
            9 -> function.invoke(t) as io.reactivex.ObservableSource<*>
            10 -> function.invoke(t) as Unit
            11 -> function.invoke(t) as List<*>
            12 -> function.invoke(t) as RedeemPco
            13 -> function.invoke(t) as Step
            14 -> function.invoke(t) as Unit
            15 -> function.invoke(t) as io.reactivex.ObservableSource<*>
            16 -> function.invoke(t) as Result<*>
            17 -> function.invoke(t) as HashMap<*, *>
            18 -> function.invoke(t) as ActionHandler
            19 -> function.invoke(t) as String
            20 -> function.invoke(t) as GetReviews.Result
            21 -> function.invoke(t) as io.reactivex.SingleSource<*>
            22 -> function.invoke(t) as ProductListPageInputData
            else -> function.invoke(t) as List<*>
        }
    }
}

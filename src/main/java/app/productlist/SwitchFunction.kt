/*
 * Adapts a Kotlin function to an RxJava Function by invoking the delegate on the input and then
 * casting the result to a type chosen by the integer id. The id only selects the cast, and the
 * delegate's result is returned as is when the cast succeeds.
 */
package app.productlist

import app.account.validation.ValidationResult
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Function
import io.reactivex.SingleSource

class SwitchFunction(
    private val delegate: Function1<*, *>,
    private val id: Int) : Function<Any, Any> {


    override fun apply(p1: Any): Any {
        // A result that does not match the id's type throws ClassCastException; negative ids and
        // ids above 17 expect a String, and ids 1, 7 and 9 need a Unit result. For the Pair,
        // Option and List ids only the outer type is checked, since type arguments are erased.
        return when (id) {
            0 -> (delegate as Function1<Any, Any>).invoke(p1) as BeautyCheckoutEvent.Confirmation
            1 -> (delegate as Function1<Any, Any>).invoke(p1) as Unit
            2 -> (delegate as Function1<Any, Any>).invoke(p1) as BeautyCheckoutEvent.AddBillingAddress
            3 -> (delegate as Function1<Any, Any>).invoke(p1) as SingleSource<*>
            4 -> (delegate as Function1<Any, Any>).invoke(p1) as Boolean
            5 -> (delegate as Function1<Any, Any>).invoke(p1) as Boolean
            6 -> (delegate as Function1<Any, Any>).invoke(p1) as FacetSelection
            7 -> (delegate as Function1<Any, Any>).invoke(p1) as Unit
            8 -> (delegate as Function1<Any, Any>).invoke(p1) as List<Any>
            9 -> (delegate as Function1<Any, Any>).invoke(p1) as Unit
            10 -> (delegate as Function1<Any, Any>).invoke(p1) as String
            11 -> (delegate as Function1<Any, Any>).invoke(p1) as Pair<*, *>
            12 -> (delegate as Function1<Any, Any>).invoke(p1) as Option<*>
            13 -> (delegate as Function1<Any, Any>).invoke(p1) as ProductListPageInputData
            14 -> (delegate as Function1<Any, Any>).invoke(p1) as Boolean
            15 -> (delegate as Function1<Any, Any>).invoke(p1) as Pair<*, *>
            16 -> (delegate as Function1<Any, Any>).invoke(p1) as List<Any>
            17 -> (delegate as Function1<Any, Any>).invoke(p1) as ValidationResult
            else ->   (delegate as Function1<Any, Any>).invoke(p1) as String
        }
    }
}

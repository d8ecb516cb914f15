/*
 * Wraps a Kotlin function as an RxJava Function whose result is cast to a type picked by caseId.
 * Each apply calls the function once, and the branches differ only in the cast. A result of the
 * wrong type throws ClassCastException, which an RxJava map operator reports through onError.
 */
package app.bag.mapping

import app.content.Banner
import app.account.validation.ValidationResult
import app.di5.Option
import app.listitems.NavigationDestination
import app.model.Result
import cart.response.SampleProduct
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SwitchFunctionAdapter(private val function: (Any?) -> Any, private val caseId: Int) : Function<Any?, Any?> {
    override fun apply(t: Any): Any {
        // Several ids share a type, and 4, 7, 12, 16, 23 and every unlisted id, such as 99, cast
        // to Option.
        return when (caseId) {
            27 -> function(t) as ObservableSource<*>
            22 -> function(t) as List<*>
            28 -> function(t) as String
            14 -> function(t) as SingleSource<*>
            23 -> function(t) as Option<*>
            4 -> function(t) as Option<*>
            11 -> function(t) as Result<*>
            3 -> function(t) as Banner
            18 -> function(t) as Unit
            19 -> function(t) as SingleSource<*>
            20 -> function(t) as ValidationResult
            7 -> function(t) as Option<*>
            15 -> function(t) as DRxAccountType
            13 -> function(t) as SingleSource<*>
            25 -> function(t) as String
            // BuildCartSummaryStream uses case 2, so ProductSummaryMapper must return a
            // SampleProduct.
            2 -> function(t) as SampleProduct
            24 -> function(t) as String
            8 -> function(t) as String
            21 -> function(t) as List<*>
            10 -> function(t) as SingleSource<*>
            6 -> function(t) as NavigationDestination.CloseDestination
            0 -> function(t) as SingleSource<*>
            26 -> function(t) as Unit
            16 -> function(t) as Option<*>
            17 -> function(t) as String
            12 -> function(t) as Option<*>
            5 -> function(t) as Unit
            // ProductEventMapper uses case 1 to cast the marked row list back to List.
            1 -> function(t) as List<*>
            9 -> function(t) as Unit
            else -> function(t) as Option<*>
        }
    }

}

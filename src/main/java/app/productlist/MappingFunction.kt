/*
 * Wraps an untyped mapper as an RxJava Function, casting the mapper's result to the type chosen by
 * caseIndex.
 */
package app.productlist

import app.actions.HandlerI0
import app.di5.Option
import app.productlist.model.SelverelBeforeAfterState
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import io.reactivex.functions.Function

class MappingFunction(
    private val mapper: ((Any?) -> Any?),
    private val caseIndex: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        // Indexes 0 to 21 each pick one cast, and any other index, negatives included, casts to
        // SingleSource. A result of the wrong class throws ClassCastException from apply, which an
        // Rx operator passes on as an error. Generic targets such as List<*> or
        // ObservableSource<*> check only the raw class. A null result makes every branch throw,
        // since none of the target types is nullable.
        return  when (caseIndex) {
            0 -> mapper(value) as String
            1 -> mapper(value) as String
            2 -> mapper(value) as Boolean
            3 -> mapper(value) as io.reactivex.ObservableSource<*>
            4 -> mapper(value) as io.reactivex.ObservableSource<*>
            5 -> mapper(value) as BeautyCheckoutStep.StepTwo
            6 -> mapper(value) as List<*>
            7 -> mapper(value) as BeautyCheckoutEvent.Loading
            8 -> mapper(value) as String
            9 -> mapper(value) as Boolean
            10 -> mapper(value) as Unit
            11 -> mapper(value) as HandlerI0
            12 -> mapper(value) as NavigationAppResponse
            13 -> mapper(value) as io.reactivex.SingleSource<*>
            14 -> mapper(value) as SelverelBeforeAfterState
            15 -> mapper(value) as Option<*>
            16 -> mapper(value) as Boolean
            17 -> mapper(value) as ProductListPageInputData
            18 -> mapper(value) as io.reactivex.ObservableSource<*>
            19 -> mapper(value) as io.reactivex.ObservableSource<*>
            20 -> mapper(value) as Boolean
            21 -> mapper(value) as Boolean
            else -> mapper(value) as io.reactivex.SingleSource<*>
        }
    }
}

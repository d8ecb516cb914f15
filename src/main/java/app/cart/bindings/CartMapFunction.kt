/*
 * Adapts a plain Kotlin mapper into an RxJava Function. apply runs the mapper and casts its result
 * to the type picked by caseIndex. The value is still returned as Any?, so the cast only checks
 * the type and fails fast on a mismatch.
 */
package app.cart.bindings

import app.actions.PaymentAction
import app.account.validation.ValidationResult
import app.cart2.CartRowItem
import app.cart2.FreeSampleAction
import app.di5.Option
import app.model.Result
import app.network.ApiResponse
import app.ui.content.ContentItem
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Function

/**
 * Wraps mappers to use them in a reactivex function
 */

class CartMapFunction(private val mapper: (Any?) -> Any?, private val caseIndex: Int) : Function<Any?, Any?> {
    /**
     * Indexes 0 to 28 each pick a type, with repeats: 2, 4, 13 and 28 all expect Unit. Any other
     * index expects PaymentAction. A null or mistyped result throws; for example, caseIndex 6 with
     * a mapper that returns a String.
     */
    override fun apply(t: Any) = when (caseIndex) {
        0 -> mapper(t) as FreeSampleAction
        1 -> mapper(t) as ProductListPageInputData
        2 -> mapper(t) as Unit
        3 -> mapper(t) as Option<*>
        4 -> mapper(t) as Unit
        5 -> mapper(t) as CartRowItem.EditableCartEntry
        6 -> mapper(t) as Boolean
        7 -> mapper(t) as ContentItem.HeadingItem
        8 -> mapper(t) as Option<*>
        9 -> mapper(t) as ProductListPageInputData
        10 -> mapper(t) as Boolean
        11 -> mapper(t) as io.reactivex.SingleSource<*>
        12 -> mapper(t) as String
        13 -> mapper(t) as Unit
        14 -> mapper(t) as Result<*>
        15 -> mapper(t) as io.reactivex.SingleSource<*>
        16 -> mapper(t) as io.reactivex.SingleSource<*>
        17 -> mapper(t) as Result<*>
        18 -> mapper(t) as ApiResponse<*, *>
        19 -> mapper(t) as Int
        20 -> mapper(t) as io.reactivex.ObservableSource<*>
        21 -> mapper(t) as Option<*>
        22 -> mapper(t) as String
        23 -> mapper(t) as Option<*>
        24 -> mapper(t) as Boolean
        25 -> mapper(t) as Option<*>
        26 -> mapper(t) as Boolean
        27 -> mapper(t) as ValidationResult
        28 -> mapper(t) as Unit
        else -> mapper(t) as PaymentAction
    }
}

/*
 * Wraps a one-argument function as an RxJava Function and casts each result to a type chosen by
 * the selector. The cast only checks the result and never changes it, so a mismatch throws
 * ClassCastException, which RxJava passes to onError.
 */
package app.productlist

import app.actions.ActionHandler
import app.tracking.TrackingState
import app.actions.EventHandler
import app.beauty.BeautySubscriptionErrorType
import app.beauty.ReviewsState
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class SwitchDispatcher(
    private val f: (Any?) -> Any?,
    private val selector: Int,
) : io.reactivex.functions.Function<kotlin.Any?, kotlin.Any?> {
    public override fun apply(auth: Any?): Any? {
        // Selectors 0 to 25 each name a type, and some repeat (2 and 10 are both String; 5, 14 and
        // 16 are all Unit). Any other number, negatives included, casts to
        // ProductListPageInputData.
        return when (selector) {
            0 -> f(auth) as Int
            1 -> f(auth) as Boolean
            2 -> f(auth) as String
            3 -> f(auth) as List<*>
            4 -> f(auth) as ActionHandler
            5 -> f(auth) as Unit
            6 -> f(auth) as io.reactivex.SingleSource<*>
            7 -> f(auth) as PcoCardData
            8 -> f(auth) as BeautySubscriptionErrorType
            9 -> f(auth) as EventHandler
            10 -> f(auth) as String
            11 -> f(auth) as ReviewsState
            12 -> f(auth) as io.reactivex.SingleSource<*>
            13 -> f(auth) as List<*>
            14 -> f(auth) as Unit
            15 -> f(auth) as io.reactivex.SingleSource<*>
            16 -> f(auth) as Unit
            17 -> f(auth) as io.reactivex.SingleSource<*>
            18 -> f(auth) as Map<*, *>
            19 -> f(auth) as Option<*>
            20 -> f(auth) as ProductListPageInputData
            21 -> f(auth) as TrackingState
            22 -> f(auth) as Option<*>
            23 -> f(auth) as Pair<*, *>
            24 -> f(auth) as io.reactivex.SingleSource<*>
            25 -> f(auth) as Pair<*, *>
            else -> f(auth) as ProductListPageInputData
        }
    }
}

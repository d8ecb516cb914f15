/*
 * Lets a Kotlin Function1 stand in for an RxJava Function taking Any. The caller passes an integer
 * kind naming the wrapped function's result type, and apply dispatches on it.
 */
package app.productlist

import app.tracking.TrackingState
import app.actions.ViewAction
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx function; kind tells which result type the wrapped function yields.
class IndexedFunctionAdapter(val function: Function1<*, *>,
                             val kind: Int
    ) : Function<Any, Any?> {
    /**
     * Generic casts are unchecked on the JVM, so each branch just invokes the function and returns
     * its result unchanged. A kind that disagrees with the real result type does not fail here; it
     * fails where the caller later uses the value.
     */
    override fun apply(param: Any): Any? {
        // Several kinds share a result type: 3 and 4, 2 and 13, 10 and 15, 17 and 18, and 7, 11,
        // 14 and 16. Any value outside 0 to 18, negatives included, takes the Map branch.
        when (kind) {
            0 -> return (function as Function1<Any, Int>).invoke(param)
            1 -> return (function as Function1<Any, io.reactivex.Observable<*>>).invoke(param)
            2 -> return (function as Function1<Any, ProductListPageInputData>).invoke(param)
            3 -> return (function as Function1<Any, io.reactivex.SingleSource<*>>).invoke(param)
            4 -> return (function as Function1<Any, io.reactivex.SingleSource<*>>).invoke(param)
            5 -> return (function as Function1<Any, ViewAction>).invoke(param)
            6 -> return (function as Function1<Any, String>).invoke(param)
            7 -> return (function as Function1<Any, Unit>).invoke(param)
            8 -> return (function as Function1<Any, Facet>).invoke(param)
            9 -> return (function as Function1<Any, Boolean>).invoke(param)
            10 -> return (function as Function1<Any, Pair<*, *>>).invoke(param)
            11 -> return (function as Function1<Any, Unit>).invoke(param)
            12 -> return (function as Function1<Any, TrackingState>).invoke(param)
            13 -> return (function as Function1<Any, ProductListPageInputData>).invoke(param)
            14 -> return (function as Function1<Any, Unit>).invoke(param)
            15 -> return (function as Function1<Any, Pair<*, *>>).invoke(param)
            16 -> return (function as Function1<Any, Unit>).invoke(param)
            17 -> return (function as Function1<Any, List<*>>).invoke(param)
            18 -> return (function as Function1<Any, List<*>>).invoke(param)
            else -> return (function as Function1<Any, Map<*, *>>).invoke(param)
        }
    }


}

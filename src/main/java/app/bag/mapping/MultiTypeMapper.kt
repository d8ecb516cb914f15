/*
 * Lets one Rx Function class wrap Kotlin functions of many result types. apply calls fn once on
 * the input, casts the result to the type picked by opCode and returns that value unchanged. If
 * opCode does not match fn's actual result, ClassCastException is thrown when the stream calls
 * apply, not at construction.
 */
package app.bag.mapping

import account.menu.DrxUser
import app.actions.OfferSource
import app.actions.TrackedAction
import app.di5.Option
import app.errors3.AppError
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import app.listitems.NavigationDestination.RefreshDestination
import app.model.Result

// Adapts a Kotlin function to an Rx Function; opCode selects the expected result type.
internal class MultiTypeMapper(
    private val fn: Function1<Any, Any>,
    private val opCode: Int
) : Function<Any, Any?> {

    /**
     * Codes 0 to 28 each name a type, and every other code, including negatives, expects
     * ObservableSource. Generic arguments are erased, so List<*> accepts any list. For example,
     * opCode 9 with fn returning true yields true, but if fn returns a String, the cast throws.
     */
    override fun apply(input: Any): Any? = when (opCode) {
        0 -> fn.invoke(input) as List<*>
        1 -> fn.invoke(input) as Unit
        2 -> fn.invoke(input) as List<*>
        3 -> fn.invoke(input) as TrackedAction
        4 -> fn.invoke(input) as OfferSource
        5 -> fn.invoke(input) as OfferSource
        6 -> fn.invoke(input) as Pair<*, *>
        7 -> fn.invoke(input) as Single<*>
        8 -> fn.invoke(input) as Option<*>
        9 -> fn.invoke(input) as Boolean
        10 -> fn.invoke(input) as RefreshDestination
        11 -> fn.invoke(input) as Single<*>
        12 -> fn.invoke(input) as Option<*>
        13 -> fn.invoke(input) as Option<*>
        14 -> fn.invoke(input) as Pair<*, *>
        15 -> fn.invoke(input) as Single<*>
        16 -> fn.invoke(input) as ObservableSource<*>
        17 -> fn.invoke(input) as Single<*>
        18 -> fn.invoke(input) as Result<*>
        19 -> fn.invoke(input) as Single<*>
        20 -> fn.invoke(input) as AppError
        21 -> fn.invoke(input) as Option<*>
        22 -> fn.invoke(input) as String
        23 -> fn.invoke(input) as String
        24 -> fn.invoke(input) as Option<*>
        25 -> fn.invoke(input) as Option<*>
        26 -> fn.invoke(input) as Unit
        27 -> fn.invoke(input) as DrxUser
        28 -> fn.invoke(input) as Boolean
        else -> fn.invoke(input) as ObservableSource<*>
    }

}

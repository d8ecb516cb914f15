/*
 * Wraps a Kotlin function as an Rx Function whose result is checked against a type chosen by
 * opCode. apply invokes fn once and casts its return, passing the value through unchanged. Its
 * codes are independent of MultiTypeMapper's, so the same number can mean different types in the
 * two classes.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import app.di5.Option
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import pharmacy.model.FamilyMemberEvent
import pharmacy.autopay.DateFieldType
import app.model.Result

// Adapts a Kotlin function to an Rx Function; opCode selects the expected result type.
internal class SwitchMapper(
    private val fn: Function1<Any, Any>,
    private val opCode: Int
) : Any(), Function<Any, Any?> {

    /**
     * Codes 0 to 28 are listed, and every other code expects Boolean. A wrong code throws
     * ClassCastException when the stream calls apply. For example, opCode 4 here expects a
     * CartEntryState, while opCode 4 in MultiTypeMapper expects an OfferSource.
     */
    override fun apply(input: Any): Any? = when (opCode) {
        0 -> fn.invoke(input) as Unit
        1 -> fn.invoke(input) as ObservableSource<*>
        2 -> fn.invoke(input) as Unit
        3 -> fn.invoke(input) as Single<*>
        4 -> fn.invoke(input) as CartRowItem.CartEntryState
        5 -> fn.invoke(input) as Pair<*, *>
        6 -> fn.invoke(input) as Unit
        7 -> fn.invoke(input) as String
        8 -> fn.invoke(input) as Option<*>
        9 -> fn.invoke(input) as ObservableSource<*>
        10 -> fn.invoke(input) as Option<*>
        11 -> fn.invoke(input) as Pair<*, *>
        12 -> fn.invoke(input) as Single<*>
        13 -> fn.invoke(input) as String
        14 -> fn.invoke(input) as ObservableSource<*>
        15 -> fn.invoke(input) as FamilyMemberEvent
        16 -> fn.invoke(input) as Single<*>
        17 -> fn.invoke(input) as Single<*>
        18 -> fn.invoke(input) as Result<*>
        19 -> fn.invoke(input) as Unit
        20 -> fn.invoke(input) as Option<*>
        21 -> fn.invoke(input) as Unit
        22 -> fn.invoke(input) as DateFieldType
        23 -> fn.invoke(input) as Unit
        24 -> fn.invoke(input) as String
        25 -> fn.invoke(input) as String
        26 -> fn.invoke(input) as List<*>
        27 -> fn.invoke(input) as Boolean
        28 -> fn.invoke(input) as Single<*>
        else -> fn.invoke(input) as Boolean
    }

}

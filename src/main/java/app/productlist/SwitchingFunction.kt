/*
 * Adapts a Kotlin function to an Rx Function and casts the mapper's result to the type picked by a
 * case index fixed at construction. Indexes 0 to 25 each pick a type, and any other index casts to
 * ProductCodeHolder. A result of the wrong class throws ClassCastException when apply runs. Casts
 * to List<*>, Option<*> and Pair<*, *> check only the outer class, not the element types.
 */
package app.productlist

import app.actions.PaymentRowAction
import app.beauty.BeautyOffer
import app.di5.Option
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import io.reactivex.functions.Function

// Shared Rx adapter: the index selects the result type expected from the wrapped mapper
private class SwitchingFunction(private val mapper: (Any?) -> Any?, private val caseIndex: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // For example, with index 4 the mapper must return an Int, so a String result fails the
        // cast. The Unit cases need a mapper that returns Unit.
        return when (caseIndex) {
            0 -> mapper(t) as Unit
            1 -> mapper(t) as Unit
            2 -> mapper(t) as Unit
            3 -> mapper(t) as List<*>
            4 -> mapper(t) as Int
            5 -> mapper(t) as Option<*>
            6 -> mapper(t) as Boolean
            7 -> mapper(t) as Unit
            8 -> mapper(t) as Boolean
            9 -> mapper(t) as Pair<*, *>
            10 -> mapper(t) as List<*>
            11 -> mapper(t) as Unit
            12 -> mapper(t) as Boolean
            13 -> mapper(t) as GiftWrap
            14 -> mapper(t) as io.reactivex.SingleSource<*>
            15 -> mapper(t) as PcidRegister
            16 -> mapper(t) as Unit
            17 -> mapper(t) as Unit
            18 -> mapper(t) as Boolean
            19 -> mapper(t) as Unit
            20 -> mapper(t) as Unit
            21 -> mapper(t) as List<*>
            22 -> mapper(t) as io.reactivex.ObservableSource<*>
            23 -> mapper(t) as PaymentRowAction
            24 -> mapper(t) as Option<*>
            25 -> mapper(t) as BeautyOffer
            else -> mapper(t) as ProductCodeHolder
        }
    }
}

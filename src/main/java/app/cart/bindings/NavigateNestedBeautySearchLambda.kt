/*
 * A function object bound to a CartFragment that navigates from the cart to the nested beauty
 * search screen on each call, ignoring its argument.
 */
package app.cart.bindings

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class NavigateNestedBeautySearchLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.navigate(ActionOnlyNavDirections((R.id.action_cartFragment_to_nested_beauty_search)))
    }
}

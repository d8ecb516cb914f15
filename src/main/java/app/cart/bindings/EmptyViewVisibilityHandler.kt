/*
 * Forwards each Boolean to setVisibleOrGone on the binding's empty-cart view group, so the flag
 * alone drives that group's visibility.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import app.interop.setVisibleOrGone

internal class EmptyViewVisibilityHandler(private val binding: FragmentCartBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        binding.emptyViewGroup.setVisibleOrGone(value)

    }
}

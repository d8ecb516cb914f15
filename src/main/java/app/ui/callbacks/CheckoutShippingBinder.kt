/*
 * Reveals the shipping group on checkout step three and copies the shipping option's type and cost
 * strings into its two text views. It never hides the group.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.ShippingOption
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class CheckoutShippingBinder(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), (ShippingOption) -> Unit {


    override fun invoke(shipping: ShippingOption) {
        fragment.binding.shippingGroup.setVisibleOrGone(true)
        fragment.binding.shippingTypeText.text = shipping.type
        fragment.binding.shippingCostText.text = shipping.cost
    }
}

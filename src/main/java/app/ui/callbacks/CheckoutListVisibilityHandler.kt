package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Hides the delivery-mode list when it is empty, otherwise shows it and
 * submits the items to its adapter.
 */
internal class CheckoutListVisibilityHandler(private val fragment: CheckoutStepThreeFragment) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        // An empty list only hides the view, so the adapter keeps its earlier items.
        if (it.isEmpty()) {
            fragment.binding.deliveryModeList.visibility = View.GONE
        } else {
            fragment.binding.deliveryModeList.visibility = View.VISIBLE
            // The cast is unchecked because of erasure, so a wrong element type fails only when
            // the adapter uses it.
            fragment.deliveryModeAdapter.submitList(it as List<app.ui.adapters.ShippingMethodItem>)
        }
    }
}

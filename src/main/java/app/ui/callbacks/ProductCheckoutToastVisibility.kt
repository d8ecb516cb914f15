/*
 * Shows or hides the product checkout toast's root layout to match each Boolean it receives.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding

class ProductCheckoutToastVisibility(val binding: ProfileScreenBinding) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        binding.productCheckoutToast.rootLayout.setVisibleOrGone(show)
    }
}

/*
 * Shows the redeem points group only when points were used, and sets its text to the given value.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.RedeemPco
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Configures the redeem PCO points section visibility and content.
 */
class CheckoutRedeemPcoUpdater(val fragment: CheckoutStepThreeFragment) :
    (RedeemPco) -> Unit {
    override fun invoke(redeemPco: RedeemPco) {
        val group = fragment.binding.redeemPcoGroup
        group.setVisibleOrGone(redeemPco.hasUsedPCOPoints)
        // The text is written whether or not the group is shown, so a hidden group still holds the
        // latest value.
        fragment.binding.redeemPcoText.text = redeemPco.value
    }
}

/*
 * Shows an alert when a product does not qualify for a PWP offer. The Triple's first item is the
 * offer name and its second is the order text suffix. The whole Triple goes to
 * BeautyBrandNavigationLambda for the positive button.
 */
package app.ui.callbacks

import app.alerts.AlertData
import app.cart.ui.PwpOfferTextBuilder
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpPwpErrorLambda(private val fragment: BeautyPdpFragment) : Function1<Triple<String, String, String>, Unit> {
    override fun invoke(product: Triple<String, String, String>): Unit = with(fragment) {
        context?.let {
            // Both message resources, with and without brand, are passed so the builder can pick
            // one. Its result is turned into a plain String for AlertData.
            val buildPwpOfferText = PwpOfferTextBuilder.buildPwpOfferText(
                withBrandRes = R.string.product_details_pwp_error_message_with_brand,
                withoutBrandRes = R.string.product_details_pwp_error_message,
                context = it,
                offerName = product.first,
                orderTextSuffix = product.second
            )
            // Built only when the fragment has a context. The dialog is cancelable and the
            // negative button is given no handler.
            AlertDialogs.buildAlertDialog(
                context = it,
                alertData = AlertData(
                    title = it.getString(R.string.cart_product_pwp_offer_not_qualify),
                    message = buildPwpOfferText.toString(),
                    negativeMessage = it.getString(R.string.product_details_pwp_error_okay_cta),
                    positiveMessage = it.getString(R.string.product_details_pwp_error_cta)
                ),
                cancelable = true,
                onNegativeClick = null,
                onPositiveClick = BeautyBrandNavigationLambda(product, this)
            )
        }
    }
}

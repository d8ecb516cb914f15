/*
 * Turns each BeautyCheckoutEvent raised on checkout step three into a navigation call on the held
 * fragment. Most branches pass on the shipping address from the fragment's nav args, so those args
 * must be set before an event arrives. Retry, ChoosePaymentMethod and AddBillingAddress use typed
 * direction objects. Cancelled and Dismissed go to plain resource action ids with no arguments.
 * Loading switches to a main-tab destination with a raw bundle. Confirmation carries the order
 * details from the event. Any other event is ignored.
 */
package app.ui.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.productlist.BeautyCheckoutEvent
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeEventHandler(private val checkoutFragment: CheckoutStepThreeFragment) :
    (BeautyCheckoutEvent) -> Unit {
    override fun invoke(event: BeautyCheckoutEvent) {
        when (event) {
            BeautyCheckoutEvent.Retry -> {
                val shippingAddress = checkoutFragment.navArgs.shippingAddress
                val action =
                    ActionCheckoutStepThreeFragmentToAddPaymentStepOneFragment(
                        shippingAddress
                    )
                checkoutFragment.navigate(action)
            }
            BeautyCheckoutEvent.Cancelled -> {
                checkoutFragment.navigate(
                    ActionOnlyNavDirections(R.id.action_checkoutStepThreeFragment_to_redeemPCOPointsFragment)
                )
            }
            BeautyCheckoutEvent.Dismissed -> {
                checkoutFragment.navigate(
                    ActionOnlyNavDirections(R.id.action_checkoutStepThreeFragment_to_redeemGiftCardFragment)
                )
            }
            // Builds the bundle by hand, so the "shippingAddress" key must stay in step with
            // AddPaymentStepOneArgs.fromBundle.
            BeautyCheckoutEvent.Loading -> {
                checkoutFragment.navigateMainTab(
                    R.id.addPaymentStepOneFragment2,
                    bundleOf("shippingAddress" to checkoutFragment.navArgs.shippingAddress)
                )
            }
            BeautyCheckoutEvent.ChoosePaymentMethod -> {
                checkoutFragment.navigate(CheckoutStepThreeToPaymentArgs(checkoutFragment.navArgs.shippingAddress))
            }
            is BeautyCheckoutEvent.Confirmation -> {
                val action =
                    ActionCheckoutStepThreeToConfirmation(
                        orderNumber = event.orderNumber,
                        orderGuid = event.orderGuid,
                        cartId = event.cartId,
                        totalOptimumPoints = event.totalOptimumPoints,
                        isGooglePayOrder = event.isGooglePayOrder
                    )
                checkoutFragment.apply {
                    navigate(action)
                }
            }
            is BeautyCheckoutEvent.AddBillingAddress -> {
                // The address carried by the event wins; a null one falls back to the shipping
                // address from nav args.
                val shippingAddress =
                    event.billingAddress ?: checkoutFragment.navArgs.shippingAddress
                val action =
                    ActionCheckoutStepThreeFragmentToAddPaymentBillingAddress(shippingAddress)
                checkoutFragment.apply {
                    navigate(action)
                }
            }
            else -> Unit
        }
    }
}

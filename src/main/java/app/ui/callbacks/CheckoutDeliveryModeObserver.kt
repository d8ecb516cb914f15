/*
 * Turns a checkout step paired with an optional selected shipping cell into a navigation action,
 * which it posts through the step-two checkout fragment.
 */
package app.ui.callbacks

import app.ui.adapters.ShippingMethodItem
import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepTwoFragment
import app.productlist.Step
import app.di5.Option

class CheckoutDeliveryModeObserver(
    private val fragment: CheckoutStepTwoFragment
) : (Pair<Step, Option<Any?>>) -> Unit {
    override fun invoke(p1: Pair<Step, Option<Any?>>) {
        val deliveryMode = p1.first
        // An empty option, or a value of another type, gives null here instead of an exception,
        // because as? yields null on a type mismatch.
        val cellType = p1.second.getOrNull() as? ShippingMethodItem.ShippingMethodCellType
        // With no shipping cell the data falls back to an empty method name and an empty estimated
        // time.
        val data = cellType?.run {
            DeliveryModeData(
                methodName = methodName,
                estimatedTime = estimatedTime
            )
        } ?: DeliveryModeData("", "")

        // The gift options ignore the data; only the third step gets it, with the
        // shipping address from the navigation arguments.
        when (deliveryMode) {
            Step.GiftOptions -> {
                fragment.postAction(
                    ActionOnlyNavDirections(R.id.action_checkoutStepTwoFragment_to_giftOptionsFragment)
                )

            }
            // Step three receives the shipping address taken from this fragment's own navigation
            // arguments.
            Step.StepThree -> {
                fragment.postAction(
                    ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(
                        deliveryMode = data,
                        shippingAddress = fragment.args.shippingAddress
                    )
                )
            }
        }
    }
}

package app.ui.callbacks

import app.ui.adapters.ShippingMethodItem
import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepTwoFragment
import delivery.DeliveryModeType
import app.di5.Option

class CheckoutDeliveryModeObserver(
    private val fragment: CheckoutStepTwoFragment
) : (Pair<DeliveryModeType, Option<Any?>>) -> Unit {
    override fun invoke(p1: Pair<DeliveryModeType, Option<Any?>>) {
        val deliveryMode = p1.first
        // The second value is untyped; anything that is not a shipping method cell yields empty
        // delivery data.
        val cellType = p1.second.getOrNull() as? ShippingMethodItem.ShippingMethodCellType
        val data = cellType?.run {
            DeliveryModeData(
                type = methodName,
                timeToDelivery = estimatedTime
            )
        } ?: DeliveryModeData("", "")

        // STANDARD goes to gift options and ignores the data; only GIFT passes it on with the
        // shipping address from the navigation arguments.
        when (deliveryMode) {
            DeliveryModeType.STANDARD -> {
                fragment.navOver(
                    ActionOnlyNavDirections(R.id.action_checkoutStepTwoFragment_to_giftOptionsFragment)
                )

            }
            DeliveryModeType.GIFT -> {
                fragment.navOver(
                    CheckoutStepTwoToThreeAction(
                        deliveryModeData = data,
                        shippingAddress = fragment.navArgs.shippingAddress
                    )
                )
            }
        }
    }
}

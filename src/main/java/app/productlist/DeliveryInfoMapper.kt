/*
 * Turns a cart into the checkout's delivery-info rows: a cart with at least one entry gives a
 * single CouponItem built from the delivery mode and shipping address held by the mapper, while a
 * cart with null or no entries gives an empty list.
 */
package app.productlist

import androidx.compose.ui.platform.u2_2
import cartitems.CheckoutListItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

class DeliveryInfoMapper(
    val deliveryMode: DeliveryModeData?,
    val shippingAddress: BeautyShippingAddress?
) : (Cart2) -> List<Any> {
    override fun invoke(cart: Cart2): List<Any> =
        if (cart.entries != null &&
            cart.entries!!.size > 0
        ) {
            // Each missing mode, address or field becomes an empty string, so a null
            // shippingAddress yields blank names and a blank address; the address text comes from
            // u2_2.w0.
            listOf(
                CheckoutListItem.CouponItem(
                    deliveryMethod = deliveryMode?.methodName.orEmpty(),
                    estimatedTime = deliveryMode?.estimatedTime.orEmpty(),
                    firstName = shippingAddress?.firstName.orEmpty(),
                    lastName = shippingAddress?.lastName.orEmpty(),
                    address = shippingAddress?.let { u2_2.w0(it) }.orEmpty()
                )
            )
        } else {
            listOf()
        }
}

package app.ui.callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

/**
 * From checkout step three to the billing address of a digital gift card order, with the address to start from.
 * No graph holds the billing address screen (it is out of the build), so its id is only declared.
 */
data class ActionCheckoutStepThreeFragmentToAddPaymentBillingAddress(
    val shippingAddress: BeautyShippingAddress?
) : NavDirections {
    override val actionId: Int get() = R.id.addPaymentBillingAddressFragment
    override val arguments: Bundle get() = bundleOf("shippingAddress" to shippingAddress)
}

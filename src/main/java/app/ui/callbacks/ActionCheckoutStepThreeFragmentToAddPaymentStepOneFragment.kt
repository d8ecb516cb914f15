package app.ui.callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

/** From checkout step three to adding a card (the add-payment flow's first step), with the shipping address. */
data class ActionCheckoutStepThreeFragmentToAddPaymentStepOneFragment(
    val shippingAddress: BeautyShippingAddress?
) : NavDirections {
    override val actionId: Int get() = R.id.addPaymentStepOneFragment2
    override val arguments: Bundle get() = bundleOf("shippingAddress" to shippingAddress)
}

/*
 * Routes checkout step one by the BeautyCheckoutStep it receives. StepOne opens the shipping
 * information editor, while StepTwo carries an address that either advances checkout or sends the
 * user to the editor to supply a phone number; any other value does nothing.
 */
package app.ui.callbacks

import androidx.core.os.bundleOf
import app.productlist.BeautyCheckoutStep
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import kotlin.jvm.internal.Lambda

class CheckoutShippingSelectionHandler(
    @JvmField val fragment: CheckoutStepOneFragment,
) : Lambda<Unit>(1), (BeautyCheckoutStep) -> Unit {
    override fun invoke(shippingNavigationStep: BeautyCheckoutStep) {
        if (shippingNavigationStep == BeautyCheckoutStep.StepOne) {
            fragment.navigateMainTab(R.id.editShippingInformationFragment)
        } else if (shippingNavigationStep is BeautyCheckoutStep.StepTwo) {
            val phone = shippingNavigationStep.address.phone
            val shippingAddress = shippingNavigationStep.address
            // Null and empty phones both count as missing: "" fails takeIf and, like null, falls
            // to the else branch, while "555" advances.
            if (phone?.takeIf { it.isNotEmpty() } != null) { // Has phone
                fragment.postAction(
                    CheckoutStepOneToTwoAction(shippingAddress),
                )
            } else {
                // The editor opens with showBag set and the address copied into an
                // AccountListShippingInformationItem, with a null line2 turned into an empty
                // string and the phone passed as is.
                fragment.navigateMainTab(
                    R.id.editShippingInformationFragment,
                    bundleOf(
                        "showBag" to true,
                        "shippingAddress" to with(shippingAddress) { AccountListShippingInformationItem(id, firstName, lastName, line1, line2.orEmpty(), town, region, postalCode, phone) },
                    ),
                )
            }
        }
    }
}

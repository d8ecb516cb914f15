/*
 * Resolves the given string resource id through the fragment's getString and sets the result as
 * the fragment's action bar title.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment

class AutoPaymentStepThreeMessageCallback(private val fragment: PharmacyAutoPaymentStepThreeFragment) :
    (Int) -> Unit {
    override fun invoke(messageId: Int) {
        fragment.setActionBarTitle(fragment.getString(messageId))
    }
}

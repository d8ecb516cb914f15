/*
 * Posts a navigation action to the pharmacy manage-by-store destination whenever invoked; the Unit
 * input only signals the event and carries no data.
 */
package account.ui.handlers

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class PharmacyAutomaticPaymentNavigator(private val fragment: PharmacyAutomaticPaymentFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.postAction(ActionOnlyNavDirections(R.id.to_pharmacyManageByStoreFragment))
    }
}

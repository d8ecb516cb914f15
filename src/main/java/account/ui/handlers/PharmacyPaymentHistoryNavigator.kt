/*
 * Turns a Unit event into a navigation action from the pharmacy account destination to the payment
 * history destination and hands it to the fragment's postAction.
 */
package account.ui.handlers

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

/**
 * Navigates from the pharmacy account to the payment history.
 */
class PharmacyPaymentHistoryNavigator(
    private val fragment: PharmacyAccountFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val action = NavigationAction(action = R.id.action_pharmacyAccountFragment_to_paymentHistoryFragment)
        fragment.postAction(action)
    }
}

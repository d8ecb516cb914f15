/*
 * Opens the first add-payment step in the main tab on each emission.
 */
package account.ui.handlers

import app.accountlist.AccountListAddItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment

/**
 * Navigates to the first add-payment step.
 */
class PaymentInformationHandler(private val fragment: PaymentInformationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only checks the type: null passes, and the item is unused.
        p1 as AccountListAddItem?
        fragment.navigateMainTab(R.id.addPaymentStepOneFragment2)
    }
}

/*
 * Navigates from the pharmacy account fragment, with arguments that wrap whichever account type it
 * receives.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class DRxAccountTypeNavigator(private val fragment: PharmacyAccountFragment) : (DRxAccountType) -> Unit {
    override fun invoke(it: DRxAccountType) {
        fragment.navigate(DRxAccountTypeArgs(it))
    }
}

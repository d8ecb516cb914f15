package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

/**
 * Opens the automatic payments for the account type from the fragment's navigation arguments.
 */
class PharmacyAccountTypeNavigator(
    private val fragment: PharmacyAccountFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Read from navigation arguments on each call, so it matches the type this screen opened
        // with.
        val accountType: DRxAccountType = fragment.navArgs.accountType
        fragment.postAction(ToPharmacyManageAutoPaymentsAction(accountType))
    }
}

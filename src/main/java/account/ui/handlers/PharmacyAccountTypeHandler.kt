/*
 * Navigates the pharmacy account fragment with PharmacyAccountToFamilyMemberArgs built from each
 * account type it receives, passing the type unchanged.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal class PharmacyAccountTypeHandler(private val fragment: PharmacyAccountFragment) : (DRxAccountType) -> Unit {
    override fun invoke(accountType: DRxAccountType) {
        fragment.navigate(PharmacyAccountToFamilyMemberArgs(accountType))
    }
}

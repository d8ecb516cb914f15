/*
 * Navigates with MainAccountArgs built from DRxAccountType.MainAccount; the account type passed in
 * is ignored, so every call leads to the same destination.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class MainAccountNavigator(private val fragment: PharmacyAccountFragment) : (DRxAccountType) -> Unit {
    override fun invoke(it: DRxAccountType) {
        fragment.navigate(MainAccountArgs(DRxAccountType.MainAccount))
    }
}

/*
 * Opens the nested family members screen, passing the received string as currentDRxAccountName.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyAccountNavigationCallback(
    private val fragment: PharmacyAccountFragment
) : (String) -> Unit by { fragment.navigateTo(PharmacyToNestedFamilyMembersArgs(currentDRxAccountName = it)) }

package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

/**
 * True for every account type other than MainAccount.
 */
private val IsNotMainAccount: (DRxAccountType) -> Boolean =
    { it != DRxAccountType.MainAccount }

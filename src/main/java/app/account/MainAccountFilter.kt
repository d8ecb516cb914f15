/*
 * Accepts only account types that are DRxAccountType.MainAccount instances.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object MainAccountFilter :
    (DRxAccountType) -> Boolean {

  override fun invoke(value: DRxAccountType) = value is DRxAccountType.MainAccount
}

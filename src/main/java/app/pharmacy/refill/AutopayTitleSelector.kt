/*
 * Chooses the autopay title resource: the accounts title when caregiver mode is on, otherwise the
 * stores title.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R

object AutopayTitleSelector : (Boolean) -> Int {
    override fun invoke(careGiverEnabled: Boolean) = if (careGiverEnabled) R.string.pharmacy_autopay_accounts_title else R.string.pharmacy_autopay_stores_title
}

/*
 * Chooses the header and subheader shown above a selection list. With caregiver enabled it uses
 * the account-selection strings; otherwise it uses the store-selection strings.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.PharmacyAutoPayStepThreeHeader
import pharmacy.autopay.PharmacyAutoPayStepThreeSubheader
import pharmacy.autopay.ComponentItem

/**
 * Provides the header items, depending on whether caregiver is enabled
 */
object CareGiverHeaderProvider : (Boolean) -> List<ComponentItem> {

    override fun invoke(careGiverEnabled: Boolean): List<ComponentItem> {
        // Both branches build a new two-item list with the same shape, header first and subheader
        // second, so callers can rely on that order.
        return if (careGiverEnabled) {
            listOf(
                PharmacyAutoPayStepThreeHeader(R.string.pharmacy_autopay_accounts_select_accounts_header),
                PharmacyAutoPayStepThreeSubheader(R.string.pharmacy_autopay_accounts_select_accounts_subheader)
            )
        } else listOf(
                PharmacyAutoPayStepThreeHeader(R.string.pharmacy_autopay_stores_selection_header),
                PharmacyAutoPayStepThreeSubheader(R.string.pharmacy_autopay_stores_selection_subheader)
        )
    }
}

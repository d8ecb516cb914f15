/*
 * Builds the alert shown for a refill error. Title, body and OK button all come from fixed string
 * resources, so neither the incoming error nor the availability status changes the text.
 */
package app.pharmacy.refill

import app.model.AlertData
import com.allelin.shoppersdrugmart.R

class ErrorDialogMapper(
        private val stringResolver: (Int) -> String
) : (Pair<RefillError?, PharmacyAvailabilityStatus>) -> AlertData {
    override fun invoke(p: Pair<RefillError?, PharmacyAvailabilityStatus>): AlertData =
            AlertData(
                    title = stringResolver(R.string.pharmacy_request_refill_error_title_pharmacy_unavailable),
                    message = stringResolver(R.string.pharmacy_request_refill_error_body_missing_store),
                    positiveMessage = stringResolver(R.string.pharmacy_request_refill_error_ok_cta)
            )
}

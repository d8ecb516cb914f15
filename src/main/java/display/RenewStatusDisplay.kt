package display

import com.allelin.shoppersdrugmart.R
import pharmacy.model.RenewStatus
import pharmacy.model.RenewStatus.EXPIRED
import pharmacy.model.RenewStatus.LOG_ON_HOLD
import pharmacy.model.RenewStatus.READY_FOR_PICKUP
import pharmacy.model.RenewStatus.READY_FOR_REFILL
import pharmacy.model.RenewStatus.READY_FOR_REFILL_NO_DISPENSE
import pharmacy.model.RenewStatus.READY_FOR_RENEW
import pharmacy.model.RenewStatus.READY_FOR_RENEW_ON
import pharmacy.model.RenewStatus.REFILL_REQUESTED
import pharmacy.model.RenewStatus.RENEWAL_REQUESTED
import pharmacy.model.RenewStatus.RENEWAL_REQUIRED
import pharmacy.model.RenewStatus.UNABLE_TO_REFILL_ONLINE
import pharmacy.model.RenewStatus.UNABLE_TO_RENEW_ONLINE

/** How a prescription's refill or renewal status shows on its card in my prescriptions. */

/** The status icon's colour: ready, requested, refused or otherwise not refillable. */
fun RenewStatus.toColor(): Int = when (this) {
    READY_FOR_REFILL, READY_FOR_REFILL_NO_DISPENSE, READY_FOR_PICKUP, READY_FOR_RENEW -> R.color.turquoise
    REFILL_REQUESTED, RENEWAL_REQUESTED -> R.color.renewal_requested
    EXPIRED, LOG_ON_HOLD, RENEWAL_REQUIRED, UNABLE_TO_REFILL_ONLINE, UNABLE_TO_RENEW_ONLINE -> R.color.renewal_denied
    else -> R.color.ineligible_refill
}

/** The renewal note under the card; none for a refill status. */
fun RenewStatus.toLabel(stringProvider: (Int) -> String): String? = when (this) {
    READY_FOR_RENEW -> stringProvider(R.string.pharmacy_prescription_available_renewal_info)
    READY_FOR_RENEW_ON -> stringProvider(R.string.pharmacy_prescription_available_on_renewal_info)
    RENEWAL_REQUESTED -> stringProvider(R.string.pharmacy_prescription_requested_renewal_info)
    RENEWAL_REQUIRED, UNABLE_TO_RENEW_ONLINE -> stringProvider(R.string.pharmacy_prescription_unavailable_renewal_info)
    else -> null
}

/** The renewal note's background colour. */
fun RenewStatus.toBackground(): Int = when (this) {
    RENEWAL_REQUESTED -> R.color.renewal_requested
    RENEWAL_REQUIRED, UNABLE_TO_RENEW_ONLINE -> R.color.renewal_denied
    else -> R.color.warning_background
}

/** The status is a renewal's, so the card shows the renewal note. */
fun RenewStatus.isBorderActive(): Boolean = when (this) {
    READY_FOR_RENEW, READY_FOR_RENEW_ON, RENEWAL_REQUESTED, RENEWAL_REQUIRED, UNABLE_TO_RENEW_ONLINE -> true
    else -> false
}

/** The prescription can be renewed now. */
fun RenewStatus.isDarkerColor(): Boolean = this == READY_FOR_RENEW

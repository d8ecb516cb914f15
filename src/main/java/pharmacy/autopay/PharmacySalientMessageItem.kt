/*
 * Wraps a SalientMessage as a PharmacyItem and treats two items as the same when their messages
 * share a prescriptionId.
 */
package pharmacy.autopay

import pharmacy.model.SalientMessage

data class PharmacySalientMessageItem(
    val salientMessage: SalientMessage
) : PharmacyItem(1) {

    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacySalientMessageItem && salientMessage.prescriptionId == other.salientMessage.prescriptionId
    }
}

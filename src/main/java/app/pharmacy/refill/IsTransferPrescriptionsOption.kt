/*
 * Checks whether a string is exactly TRANSFER_PRESCRIPTIONS, with a case-sensitive comparison.
 */
package app.pharmacy.refill

object IsTransferPrescriptionsOption : (String) -> Boolean {
    override fun invoke(it: String) = it == "TRANSFER_PRESCRIPTIONS"
}

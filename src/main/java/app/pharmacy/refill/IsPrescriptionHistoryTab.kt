/*
 * Matches only the exact, case-sensitive key "PRESCRIPTION_HISTORY"; any other string gives false.
 */
package app.pharmacy.refill

object IsPrescriptionHistoryTab : (String) -> Boolean {
    override fun invoke(tab: String) = tab == "PRESCRIPTION_HISTORY"
}

/*
 * Holds the last and next fill dates as unparsed strings.
 */
package pharmacy.autopay

data class PrescriptionDate(
    val lastFillDate: String,
    val nextFillDate: String
)

/*
 * True only on an exact, case-sensitive match with the photo-submission constant.
 */
package app.pharmacy.refill

object IsSubmitPrescriptionByPhoto : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value == "SUBMIT_PRESCRIPTION_BY_PHOTO"
}

/*
 * Decides province eligibility from a pair of flags.
 */
package app.pharmacy.refill

internal object IsProvinceEligible : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(provinceEligibility: Pair<Boolean, Boolean>): Boolean = provinceEligibility
        .run {
            // (false, true) gives false, while a false second gives true whatever first is.
            if (second) {
                first
            } else {
                true
            }
        }
}

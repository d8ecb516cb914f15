package app.pharmacy.refill

object EligibilityCheck : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    /**
     * Returns true when the third flag is false; otherwise true only if the first or second flag
     * is set.
     */
    override fun invoke(input: Triple<Boolean, Boolean, Boolean>): Boolean =
            input.first.let { nonEligibleProvince ->
                if (input.third) nonEligibleProvince or input.second
                else true
            }
}

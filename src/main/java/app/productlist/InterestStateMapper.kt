package app.productlist

object InterestStateMapper :
    (Boolean) -> Boolean {
    /**
     * Returns the input unchanged, for places that require a mapper.
     */
    override fun invoke(interestState: Boolean): Boolean {
        return interestState
    }
}

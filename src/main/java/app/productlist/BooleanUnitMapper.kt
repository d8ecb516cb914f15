package app.productlist

object BooleanUnitMapper : (Boolean) -> Unit {
    /**
     * Drops the flag so only the fact of an emission is passed on.
     */
    override fun invoke(c: Boolean) = Unit
}

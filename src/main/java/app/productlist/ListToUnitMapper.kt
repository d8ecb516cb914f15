package app.productlist

internal object ListToUnitMapper : (List<*>) -> Unit {
    /**
     * Drops the list contents, turning each list emission into a Unit signal.
     */
    override fun invoke(it: List<*>) {}
}

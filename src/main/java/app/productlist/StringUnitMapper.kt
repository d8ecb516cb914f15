package app.productlist

object StringUnitMapper : (String) -> Unit {
    /**
     * Discards the string, turning each emission into a plain Unit signal.
     */
    override fun invoke(value: String) {
        return
    }
}

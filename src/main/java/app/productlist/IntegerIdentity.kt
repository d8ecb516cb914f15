package app.productlist

/**
 * Identity function for Int.
 */
object IntegerIdentity : Function1<Int, Int> {
    /**
     * Returns its input unchanged; 5 maps to 5.
     */
    override fun invoke(it: Int): Int = it
}

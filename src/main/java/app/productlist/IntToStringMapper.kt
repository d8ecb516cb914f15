package app.productlist

/**
 * Lambda that converts Int to String.
 */
object IntToStringMapper : (Int) -> String {
    /**
     * Uses Int.toString, so negatives keep their sign: -5 becomes "-5".
     */
    override fun invoke(it: Int): String = it.toString()
}

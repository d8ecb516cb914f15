package app.productlist

object StringToIntParser : (String) -> Int? {
    /**
     * Throws NumberFormatException on empty or non-numeric text instead of returning null.
     */
    override fun invoke(text: String): Int? = text.toInt()
}

package app.productlist

object StringToIntParser : (String) -> Int? {
    /**
     * Returns null on empty or non-numeric text.
     */
    override fun invoke(text: String): Int? = text.toIntOrNull()
}

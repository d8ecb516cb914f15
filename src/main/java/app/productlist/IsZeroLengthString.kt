package app.productlist

object IsZeroLengthString : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        // True only for the zero-length string; whitespace counts as content.
        return s.isEmpty()
    }
}

package app.pharmacy.refill

object IsEmptyStringCheck : (String) -> Boolean {
    /**
     * True only for zero length; a whitespace-only string counts as non-empty.
     */
    override fun invoke(string: String) = string.isEmpty()
}

package app.productlist

object NonEmptyNameCheck : Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        // Whitespace-only names count as non-empty here.
        return name.isNotEmpty()
    }
}

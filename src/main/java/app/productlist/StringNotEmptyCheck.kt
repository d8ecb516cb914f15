package app.productlist

/**
 * should be used to turn a non-empty string into
 * a true value
 */
object StringNotEmptyCheck : (String) -> Boolean {

    override fun invoke(toCheck: String): Boolean {
        // A whitespace-only string is not empty here, so it yields true.
        return toCheck.isNotEmpty()
    }
}

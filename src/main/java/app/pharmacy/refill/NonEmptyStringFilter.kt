/*
 * Accepts a pair only when its second string is non-empty; the first element is ignored.
 */
package app.pharmacy.refill

object NonEmptyStringFilter : (Pair<*, String>) -> Boolean {
    override fun invoke(result: Pair<*, String>): Boolean {
        val cardLast4Digits = result.second
        return cardLast4Digits.isNotEmpty()
    }
}

/*
 * Accepts a string when StringParser.parseOrNull gives a non-null result for it.
 */
package app.pharmacy.refill

import message.StringParser

object ParsableStringPredicate : (String) -> Boolean {
    /**
     * The parsed result is only checked for null and then discarded.
     */
    private fun isParsable(value: String): Boolean = StringParser.parseOrNull(value) != null

    override fun invoke(value: String): Boolean = isParsable(value)
}

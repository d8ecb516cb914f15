/*
 * Returns the String first element of a pair, whatever its second is.
 */
package app.productlist

object ExtractFirst : (Pair<String, *>) -> String {
    override fun invoke(pair: Pair<String, *>) = pair.first
}

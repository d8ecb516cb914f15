/*
 * Returns the negation of a pair's second Boolean, ignoring the first.
 */
package app.account

private object InvertSecondBooleanLambda : (Pair<*, Boolean>) -> Boolean {
    override fun invoke(response: Pair<*, Boolean>): Boolean {
        return !response.second
    }
}

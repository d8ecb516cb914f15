/*
 * Drops the triple's middle value and pairs the number, truncated to Int, with the flag, so (2.7,
 * x, true) gives (2, true).
 */
package app.bag.mapping

internal object MapToPair : (Triple<Number, *, Boolean>) -> Pair<Int, Boolean> {
    override fun invoke(p1: Triple<Number, *, Boolean>): Pair<Int, Boolean> {
        val (num, _, flag) = p1
        return num.toInt() to flag
    }
}

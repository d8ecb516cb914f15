/*
 * True exactly when the pair's boolean second value is false; the first is ignored.
 */
package app.productlist

object IsNotFlagged : (Pair<Any?, Boolean>) -> Boolean {
    override fun invoke(result: Pair<Any?, Boolean>): Boolean = !result.second
}

/*
 * Accepts a Boolean and does nothing, discarding the value.
 */
package app.productlist

object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

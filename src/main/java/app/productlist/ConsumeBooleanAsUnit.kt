/*
 * Accepts any Boolean and discards it, so every value maps to Unit.
 */
package app.productlist

object ConsumeBooleanAsUnit : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        /* ignore */
    }
}

package app.productlist

import app.di5.Option

/**
 * Checks that the given option value is unset
 */
object IsUnsetValue : (Option<*>) -> Boolean {
    /**
     * True only for None; any value, even an empty one, returns false.
     */
    override fun invoke(op: Option<*>): Boolean = op == Option.None
}

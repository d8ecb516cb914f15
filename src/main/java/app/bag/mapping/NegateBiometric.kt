/*
 * Returns the logical negation of its argument, so true becomes false.
 */
package app.bag.mapping

internal object NegateBiometric : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return (!p1)
    }
}

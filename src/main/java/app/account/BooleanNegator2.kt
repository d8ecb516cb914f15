/*
 * Returns the opposite of the given Boolean, so true becomes false.
 */
package app.account

internal object BooleanNegator2 : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return !p1
    }
}

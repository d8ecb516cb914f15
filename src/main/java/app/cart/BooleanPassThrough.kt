/*
 * Returns its Boolean input unchanged, so as a predicate it lets only true through.
 */
package app.cart

object BooleanPassThrough : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}

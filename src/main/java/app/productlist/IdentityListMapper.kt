/*
 * Returns the list it receives unchanged, typed as a list of unknown elements.
 */
package app.productlist

internal object IdentityListMapper : (List<*>) -> List<*> {
    override fun invoke(it: List<*>) = it
}

/*
 * A singleton function that returns the pair it receives unchanged.
 */
package app.cart.bindings

internal object IdentityLambda : (Pair<*, *>) -> Pair<*, *> {

    override fun invoke(p1: Pair<*, *>): Pair<*, *> {
        return p1
    }
}

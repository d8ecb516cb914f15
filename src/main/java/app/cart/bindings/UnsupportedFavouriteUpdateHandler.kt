/*
 * A singleton function object that takes a Unit event.
 */
package app.cart.bindings

object UnsupportedFavouriteUpdateHandler : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        TODO("Remove the favourite updates here as it is not done in MainActivity")
    }
}

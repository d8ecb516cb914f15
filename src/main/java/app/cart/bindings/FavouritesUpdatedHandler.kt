package app.cart.bindings

/**
 * A change of favourites needs nothing from the cart screen itself: its favourites header and
 * buttons follow the count that the view model reads again on each load.
 */
object FavouritesUpdatedHandler : (Unit) -> Unit {
    override fun invoke(updated: Unit) = Unit
}

/*
 * Holds a count as text and a visibility flag, compared by value.
 */
package app.cart.state

data class EmptyCartFavouriteState(
    val count: String,
    val isVisible: Boolean
)

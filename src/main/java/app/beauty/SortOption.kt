/*
 * Forms a closed set of states: two stateless singletons, and Success carrying a product id with
 * its favourite flag.
 */
package app.beauty

sealed class SortOption {

    object IdleViewState : SortOption()

    object ErrorState : SortOption()

    data class Success(val productId: String, val isFavourite: Boolean) : SortOption()
}

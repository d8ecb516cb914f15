/*
 * Writes a product's favourite flag into the given map and returns that same map, so it can act as
 * a reduce or scan accumulator; a repeated product id overwrites its earlier value.
 */
package app.productlist

import app.beauty.SortOption

object FavouriteMapper : Function2<MutableMap<String, Boolean>, SortOption.Success, MutableMap<String, Boolean>> {
    override fun invoke(favourites: MutableMap<String, Boolean>, item: SortOption.Success): MutableMap<String, Boolean> {
        favourites.put(item.productId, item.isFavourite)
        return favourites
    }
}

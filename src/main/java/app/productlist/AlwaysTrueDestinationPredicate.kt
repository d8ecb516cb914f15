/*
 * Predicate over beauty offers destinations that accepts every destination, returning true
 * whatever its argument.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

object AlwaysTrueDestinationPredicate : (ShopDestination.BeautyOffersDestination) -> Boolean {
    override fun invoke(p1: ShopDestination.BeautyOffersDestination): Boolean {
        return true
    }
}

/*
 * Keeps the navigation response and turns the Result into a cart-entry list; a non-Success result
 * or non-List data yields an empty list, not null.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse

private object NavigationWithCartItemsMapper :
    (Pair<NavigationAppResponse, Result<*>>) -> Pair<NavigationAppResponse, List<CartEntry2>?> {
  override fun invoke(pair: Pair<NavigationAppResponse, Result<*>>): Pair<NavigationAppResponse, List<CartEntry2>> {
    return with(pair) {
      Pair(
          first,
          ((second as? Result.Success<*>)?.data as? List<CartEntry2>) ?: listOf()
      )
    }
  }
}

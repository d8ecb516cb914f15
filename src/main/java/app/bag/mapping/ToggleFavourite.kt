/*
 * Calls addToCart with the product code and the inverse of isFavourite, so a favourite product
 * sends false. On success it runs CheckoutNavigationMapper for that product and ViewStore through
 * RxCallbackAdapter. The returned reactive chain is not subscribed here.
 */
package app.bag.mapping

import app.checkout.flow.ViewStore
import app.shop.ShopRepository
import app.account.session.RxCallbackAdapter
import com.allelin.shoppersdrugmart.cart.model.Product

internal class ToggleFavourite(private val repository: ShopRepository, private val mapper: ViewStore) : (Product) -> Any {
    override fun invoke(p1: Product): Any {
        return repository.addToCart(p1.code, !p1.isFavourite).doOnSuccess(
            RxCallbackAdapter(CheckoutNavigationMapper(p1, mapper), 26)
        )
    }
}

/*
 * Builds a ProductPdpItem for each out-of-stock product, passing the same PublishSubject of string
 * pairs to every item it creates.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.OutOfStockProduct

class SubjectCombiner(
    val subject: io.reactivex.subjects.PublishSubject<Pair<String, String>>
) : (OutOfStockProduct) -> CartRowItem.ProductPdpItem {
    override fun invoke(product: OutOfStockProduct): CartRowItem.ProductPdpItem =
        CartRowItem.ProductPdpItem(product, subject)
}

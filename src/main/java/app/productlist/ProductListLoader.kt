/*
 * For a given id, maps the product list from the source passed at construction through an
 * IdInListPredicate built from that id.
 */
package app.productlist

import account.menu.DropdownItem
import io.reactivex.Single

class ProductListLoader(
    private val productListSource: Single<List<DropdownItem>>
) : (String) -> Single<List<DropdownItem>> {

    override fun invoke(id: String): Single<List<DropdownItem>> {
        return productListSource.map(IdInListPredicate(id))
    }
}

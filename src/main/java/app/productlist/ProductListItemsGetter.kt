/*
 * Returns the facets of a product list page, passing a null facets list through unchanged.
 */
package app.productlist

import app.beauty.ProductListPage
import com.allelin.shoppersdrugmart.shop.model.app.Facet

object ProductListItemsGetter : (ProductListPage) -> List<Facet>? {
    override fun invoke(productList: ProductListPage): List<Facet>? {
        return productList.facets
    }
}

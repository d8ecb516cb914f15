/*
 * Navigates from the product list filter to its subfilter screen, passing the selected facet in
 * the action.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment

class ProductListFilterFacetSelectedHandler(
  private val fragment: ProductListFilterFragment,
) : (Facet) -> Unit {
  override fun invoke(it: Facet): Unit {
    fragment.navigate(ProductListFilterToSubfilterAction(it))
  }
}

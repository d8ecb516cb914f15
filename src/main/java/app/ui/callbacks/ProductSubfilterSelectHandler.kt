/*
 * Forwards each selected subfilter, as AnalyticsData2, to onSubFilterSelected on the view model of
 * the product list subfilter screen.
 */
package app.ui.callbacks

import app.actions.AnalyticsData2
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment

class ProductSubfilterSelectHandler(
    private val fragment: ProductListSubfilterFragment
) : (AnalyticsData2) -> Unit {

    override fun invoke(subFilter: AnalyticsData2) {
        fragment.getViewModel().onSubFilterSelected(subFilter)
    }
}

/*
 * Copies the stored input data with page set to 0, and selectedTab true for every tab except 0.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ProductListInputWithTab(private val data: ProductListPageInputData) :
    Function1<Int, ProductListPageInputData> {
    override fun invoke(tab: Int): ProductListPageInputData =
        data.copy(page = 0, selectedTab = (tab != 0))
}

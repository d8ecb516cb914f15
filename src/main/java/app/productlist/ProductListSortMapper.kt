/*
 * Turns a chosen sort into new page input data that keeps every other field, resets page to 0, and
 * sets shouldWaitForSelectedSortToEmit to true.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ProductListSortMapper(private val inputData: ProductListPageInputData) : (String) -> ProductListPageInputData {
    override fun invoke(sort: String): ProductListPageInputData {
        return inputData.copy(
            page = 0,
            sort = sort,
            shouldWaitForSelectedSortToEmit = true,
        )
    }
}

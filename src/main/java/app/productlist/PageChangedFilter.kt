/*
 * Lets a page number pass only when it differs from the input data's current page, which is read
 * again on each call.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class PageChangedFilter(
    private val inputData: ProductListPageInputData,
) : (Int) -> Boolean {
    override fun invoke(newPage: Int): Boolean {
        val currentPage = inputData.currentPage
        return newPage != currentPage
    }
}

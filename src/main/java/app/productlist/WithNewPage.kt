/*
 * Copies the listing input data given at construction, replacing only its page number with the
 * given page.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class WithNewPage(
    private val inputData: ProductListPageInputData
) : Function1<Int, ProductListPageInputData> {
    override fun invoke(newPage: Int) = inputData.copy(pageNumber = newPage)
}

/*
 * Maps each Unit trigger to the next page number, reading currentPage at call time, e.g. 2 → 3.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class NextPageMapper(
    private val pageInput: ProductListPageInputData,
) : Function1<Unit, Int> {
    override fun invoke(unit: Unit): Int {
        return pageInput.currentPage + 1
    }
}

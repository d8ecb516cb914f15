/*
 * True when the requested page differs from the currentPage of the captured input data; for
 * example, 3 against 2 gives true.
 */
package app.account

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData

class PageChangedPredicate(private val inputData: OrderHistoryListPageInputData) : (Int) -> Boolean {
  override fun invoke(pageNumber: Int): Boolean {
    return pageNumber != inputData.currentPage
  }
}

/*
 * Returns the index one below the captured currentPage, so 1 becomes 0; no lower bound is applied,
 * so 0 gives -1.
 */
package app.account

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData

class PreviousPageIndexMapper(private val inputData: OrderHistoryListPageInputData) : (Unit) -> Int {
  override fun invoke(p1: Unit): Int {
    return inputData.currentPage - 1
  }
}

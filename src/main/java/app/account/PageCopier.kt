/*
 * Copies the captured input data with newPage as the first positional copy argument and keeps
 * every other property as it was.
 */
package app.account

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData

class PageCopier(private val inputData: OrderHistoryListPageInputData) : (Int) -> OrderHistoryListPageInputData {
  override fun invoke(newPage: Int): OrderHistoryListPageInputData {
    return inputData.copy(newPage)
  }
}

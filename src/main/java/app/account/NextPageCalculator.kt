/*
 * Returns the page after the stored input's current page, e.g. current page 2 gives 3. The
 * argument is ignored.
 */
package app.account

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData

internal class NextPageCalculator(private val inputData: OrderHistoryListPageInputData) : Function1<Unit, Int> {

    override fun invoke(unit: Unit): Int {
        return inputData.currentPage + 1
    }
}

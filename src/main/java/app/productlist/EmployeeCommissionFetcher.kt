/*
 * Looks up a sales floor employee's commission: it builds a request from the employee's cashier ID
 * and store ID and passes it to the payment controller's analytics lookup, whose Single may emit a
 * null response.
 */
package app.productlist

import app.beauty.SalesFloorEmployee
import com.allelin.shoppersdrugmart.shop.model.network.SalesfloorCommissionRequest
import io.reactivex.Single

class EmployeeCommissionFetcher(
    private val commissionRepository: PaymentController,
) : (SalesFloorEmployee) -> Single<EmployeeCommissionResponse?> {
    override fun invoke(employeeInfo: SalesFloorEmployee): Single<EmployeeCommissionResponse?> {
        val request = SalesfloorCommissionRequest(employeeInfo.cashierId, employeeInfo.storeId)

        return commissionRepository.analytics.findEmployeeCommission(request)
    }
}

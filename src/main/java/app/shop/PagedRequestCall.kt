/*
 * Fetches one page of order history for the token, with "current" as the second argument and the
 * page number passed as given.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.OrderErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryResponse
import io.reactivex.Single

class PagedRequestCall(private val repo: ShopRepository, private val page: Int) : Function1<String, Single<ApiResponse<OrderHistoryResponse, OrderErrorResponse>>> {

    /**
     * Fixed per instance at 20, so each call asks for at most this many entries per page.
     */
    val pageSize = 20

    override fun invoke(token: String): Single<ApiResponse<OrderHistoryResponse, OrderErrorResponse>> {
        return repo.shopService.api.getOrderHistory(
            token,
            "current",
            pageSize,
            page
        )
    }
}

/*
 * Binds a commission request and, given a token, makes the assignBeautyAdvisor API call with both;
 * no scheduler or error mapping is applied to the returned Single here.
 */
package app.shop

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.SalesfloorCommissionRequest
import io.reactivex.Single
import okhttp3.ResponseBody

class CommissionRequestCall(
    private val repo: ShopRepository,
    private val request: SalesfloorCommissionRequest
) : Function1<String, Single<ApiResponse<ResponseBody, EmptyResponse>>> {

    override fun invoke(token: String): Single<ApiResponse<ResponseBody, EmptyResponse>> =
        repo.shopService.api.assignBeautyAdvisor(token, request)
}

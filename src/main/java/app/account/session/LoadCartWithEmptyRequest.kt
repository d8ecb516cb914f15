package app.account.session

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import okhttp3.ResponseBody
import io.reactivex.Single
import app.network.ApiResponse

/**
 * Turns the colleague discount off for the given token, sending a fresh EmptyRequest as the body on
 * each call.
 */
class LoadCartWithEmptyRequest(val remoteService: AddressService) : (String) -> Single<ApiResponse<ResponseBody, EmptyResponse>> {
    override fun invoke(token: String): Single<ApiResponse<ResponseBody, EmptyResponse>> {
        val emptyRequest = EmptyRequest()
        return remoteService.sessionStore.api.disableColleagueDiscount(
            token,
            "current",
            emptyRequest)
    }
}

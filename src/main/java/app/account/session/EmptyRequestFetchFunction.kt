package app.account.session

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import okhttp3.ResponseBody
import io.reactivex.Single
import app.network.ApiResponse

class EmptyRequestFetchFunction(
    val remoteService: AddressService) : (String) -> Single<ApiResponse<ResponseBody, EmptyResponse>> {

    /**
     * Turns the colleague discount on for the given token, sending a fresh EmptyRequest body on
     * each call.
     */
    override fun invoke(token: String): Single<ApiResponse<ResponseBody, EmptyResponse>> {
        val emptyRequest = EmptyRequest()
        return remoteService.sessionStore.api.enableColleagueDiscount(
            token,
            "current",
            emptyRequest)
    }
}

package app.account.session

import api.AddressRepository
import app.beauty.CdpStatus
import app.network.ApiResponse
import app.rx.applySchedulers
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Single

/** The signed-in user's colleague discount status, read from the shop's user profile; its requests turn it on and off. */
class AddressService(
    val sessionStore: AddressRepository,
    val sessionManager: SessionManager,
    val schedulerProvider: SchedulerProvider,
) {
    /** A failed profile call is handed on as it came, with no status. */
    fun fetchCdpStatus(): Single<ApiResponse<CdpStatus, EmptyResponse>> =
        sessionManager.fetchTokenOrFallback("")
            .flatMap { token -> sessionStore.api.getUserProfile(token, "current") }
            .map { response ->
                when (response) {
                    is ApiResponse.Success -> ApiResponse.Success(
                        CdpStatus(response.data.cdpEligible == true, response.data.colleagueDiscountActive == true)
                    )
                    is ApiResponse.ServerError -> ApiResponse.ServerError(response.errorResponse, response.code)
                    is ApiResponse.ApiError -> response
                    is ApiResponse.Error -> response
                }
            }
            .applySchedulers(schedulerProvider)
}

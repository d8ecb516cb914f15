/*
 * Reduces the result of the beauty-advisor commission call to a Result<Unit>. Success becomes
 * Success(Unit), while every other response is reported to the repository as CrashData and becomes
 * a failure.
 */
package app.shop

import app.crash.CrashData
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.SalesfloorCommissionRequest

class BeautyAdvisorErrorMapper(
    private val repo: ShopRepository,
    private val request: SalesfloorCommissionRequest
) : Function1<ApiResponse<Any, EmptyResponse>, Result<Unit>> {

    override fun invoke(response: ApiResponse<Any, EmptyResponse>): Result<Unit> {
        return when (response) {
            is ApiResponse.Success<*> ->
                Result.Success(Unit)
            else -> {
                // The report carries the repository's user agent plus the request's storeId and
                // cashierId, each on its own line, so a failure can be matched to the store and
                // cashier that sent it.
                repo.onStoreChanged(
                    CrashData(
                        throwable = Throwable(
                            message = "Salesfloor call /users/current/carts/current/beautyAdvisor failed"
                        ),
                        className = ShopRepository::class.java.name,
                        methodName = ShopRepository::class.java.enclosingMethod?.name,
                        description = "beautyAdvisor: failed\n userAgent= ${repo.deviceInfo.getUserAgent()}" +
                            "\n storeId= ${request.storeId}" +
                            "\n cashierId= ${request.cashierId}"
                    )
                )
                // Callers see this same failure whatever kind of non-success response came back.
                Result.Failure(IllegalStateException("Unexpected error"))
            }
        }
    }
}

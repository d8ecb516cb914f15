/*
 * For one status response, checks hasTokens on the network status and maps the resulting Boolean
 * through UserStatusMapper. That mapper picks between a logged-out result, the parsed user and a
 * failure.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

class UserStatusChain(
    private val pharmacy: UserRepository
) : Function1<ApiResponse<DRxUserStatusResponse, ErrorResponse>, Single<Any?>> {

        override fun invoke(statusResult: ApiResponse<DRxUserStatusResponse, ErrorResponse>): Single<Any?> {
            return pharmacy
                .networkStatus
                .hasTokens()
                .map(UserStatusMapper(statusResult, pharmacy))
        }
    }

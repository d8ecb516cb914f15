/*
 * Looks up customer status for a token string through the repository's network service. It returns
 * the typed Single of ApiResponse, so it fits switchMapSingle.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

internal class AuthTokenLookup(
    private val pharmacy: UserRepository
) : Function1<String, Single<ApiResponse<DRxUserStatusResponse, ErrorResponse>>> {

        /**
         * UserOrLoginFlow sends each token emitted by SessionManager.observeTokenString to this
         * method through switchMapSingle.
         */
        override fun invoke(tokenValue: String): Single<ApiResponse<DRxUserStatusResponse, ErrorResponse>> {
            return pharmacy
                .networkService
                .getCustomerStatus(tokenValue)
        }
    }

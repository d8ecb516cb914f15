/*
 * Decides the user result from a login flag and a status response. Logged out gives Success(None).
 * A Success body is converted, pushed to the session details and returned as Success(Option), and
 * anything else fails.
 */
package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

internal class UserStatusMapper(
    private val statusResult: ApiResponse<DRxUserStatusResponse, ErrorResponse>,
    private val pharmacy: UserRepository
) : Function1<Boolean, Any?> {

        override fun invoke(isUserLoggedIn: Boolean): Any? {
            return if (!isUserLoggedIn) {
                return Result.Success(Option.None)
            } else {
                (statusResult as? ApiResponse.Success<*>)
                    ?.bodyOrNull()
                    ?.let {
                        (it as DRxUserStatusResponse)
                            .toAppModel()
                    }
                    ?.let {
                        // As a side effect of mapping, the session details receive the same Option
                        // that is returned.
                        pharmacy.session.details.accept(it.toOptional())
                        Result.Success(it.toOptional())
                    }
                    ?: Result.Failure(Exception("Error fetching User status"))
            }
        }
    }

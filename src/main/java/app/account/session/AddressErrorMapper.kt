/*
 * Maps any API response to a Result<Unit>. A Success becomes Success(Unit). A 400 server error
 * whose body reads as BeautyErrorResponses with reason QUEBEC_ADDRESS_SELECTED becomes a
 * ReasonException failure carrying that reason. Every other case becomes a Failure with an
 * IllegalStateException.
 */
package app.account.session

import app.exceptions.ReasonException
import app.model.Result
import app.model.Result.Failure
import app.model.Result.Success
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import app.network.ApiResponse
import java.net.HttpURLConnection

object AddressErrorMapper : (ApiResponse<*, *>) -> Result<Unit> {

    override fun invoke(response: ApiResponse<*, *>): Result<Unit> {
        return when (response) {
            is ApiResponse.Success<*> ->
                Success(Unit)
            is ApiResponse.ServerError<*, *> -> {
                // A null error body gives null here, and so does any other code than 400, for
                // example 500. Both cases end in the generic failure below.
                val beautyError = (response.errorBody as BeautyErrorResponses?)?.run {
                    if (response.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        toAppModel(response.code)
                    } else {
                        null
                    }
                }
                when {
                    beautyError == null ->
                        Failure(IllegalStateException("Unexpected error"))
                    // Only this exact reason string keeps its reason. A 400 with any other reason
                    // falls through to the generic failure.
                    beautyError.errorReason == "QUEBEC_ADDRESS_SELECTED" ->
                        Failure(ReasonException(beautyError.errorReason))
                    else ->
                        Failure(IllegalStateException("Unexpected error"))
                }
            }
            else ->
                Failure(IllegalStateException("Unexpected error"))
        }
    }
}

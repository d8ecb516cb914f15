/*
 * Maps an API response to a nullable Result<Unit>. A Success gives Success(Unit). A 400 server
 * error with a BeautyErrorResponses body gives a ReasonException or a PharmaprixReasonException
 * failure for the two known reasons, and a generic failure for any other reason. Other error
 * variants also give a generic failure. Server errors without a usable 400 body return null, so
 * callers must handle three outcomes rather than two.
 */
package app.account.session

import app.exceptions.PharmaprixReasonException
import app.exceptions.ReasonException
import app.model.Result
import app.model.Result.Failure
import app.model.Result.Success
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import app.network.ApiResponse
import java.net.HttpURLConnection

object PharmaprixErrorMapper : (ApiResponse<Unit, *>) -> Result<Unit>? {

    override fun invoke(response: ApiResponse<Unit, *>): Result<Unit>? {
        return when (response) {
            is ApiResponse.Success<*> ->
                Success(Unit)
            is ApiResponse.ServerError<*, *> -> {
                // A server error with a body but another code, say 500, still gives null here,
                // because only 400 bodies are converted.
                val beautyError = (response.errorBody as BeautyErrorResponses?)?.run {
                    if (response.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        toAppModel(response.code)
                    } else {
                        null
                    }
                }
                // Errors without a readable 400 body map to null.
                if (beautyError != null) {
                    // Reasons are compared exactly, so any other spelling, such as a lowercase
                    // variant, ends in the generic failure.
                    beautyError.errorReason.let { errorReason ->
                        when {
                            "QUEBEC_ADDRESS_SELECTED" == errorReason ->
                                Failure(ReasonException(errorReason))

                            "PHARMAPRIX_ADDRESS_SELECTED" == errorReason ->
                                Failure(PharmaprixReasonException(errorReason))

                            else ->
                                Failure(IllegalStateException("Unexpected error"))
                        }
                    }
                } else {
                    // This null is distinct from a Failure; it comes from a null body or a non-400
                    // code.
                    null
                }
            }
            else ->
                Failure(IllegalStateException("Unexpected error"))
        }
    }
}

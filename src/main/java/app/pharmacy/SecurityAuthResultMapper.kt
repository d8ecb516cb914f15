/*
 * Maps a security-authorization network result to Result<EmptyResponse>. A failed HTTP status
 * becomes a Failure with an IOException, and a successful one stores the X-Security-Authorization
 * header token before returning Success.
 */
package app.pharmacy

import adapter.NetworkResult
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import retrofit2.Response
import prompts.SecurityQuestionToken
import java.io.IOException

class SecurityAuthResultMapper(val repository: UserRepository) :
    Function1<NetworkResult<Response<Unit>>, Result<EmptyResponse>> {

    override fun invoke(it: NetworkResult<Response<Unit>>): Result<EmptyResponse> {
        // A result with no Retrofit response at all is treated as an unexpected error.
        val response = it.response ?: return Result.Failure(IllegalStateException("Unexpected error"))
        with(response.raw()) {
            if (!isSuccessful) {
                val errorBody = response.errorBody()?.string()
                if (errorBody != null) {
                    val errorResponse = repository.apiClient.adapter(ErrorResponse::class.java).fromJson(errorBody)
                    if (errorResponse != null) {
                        val context = errorResponse.context.firstOrNull()
                        if (context != null) {
                            // The first error context supplies the detail, so a 423 whose context
                            // message is M yields the message "423: M".
                            return Result.Failure(IOException("$code: ${context.message}"))
                        }
                    }
                }
                // A missing body, unparseable JSON or an empty context list falls back to the bare
                // status code, e.g. "500".
                return Result.Failure(IOException("$code"))
            }
            val token = headers["X-Security-Authorization"]
            if (token != null) {
                // deleteAll runs before insert, so the new token replaces whatever was stored.
                repository.networkStatus.database.dismissedContentfulDao().deleteAll()
                repository.networkStatus.database.dismissedContentfulDao().insert(SecurityQuestionToken(token))
                return Result.Success(EmptyResponse())
            }
        }
        // A successful status without the header also ends here as a failure.
        return Result.Failure(IllegalStateException("Unexpected error"))
    }

}

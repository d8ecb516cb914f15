/*
 * Classifies a security-question validation response into a result marker. A successful status
 * that carries X-Security-Authorization stores the token and yields Verified, and 401 yields
 * Unauthorized. A 400 whose error body parses to an ErrorResponse with a context yields a
 * message-bearing error, and every other case yields ResultItemDetail.
 */
package app.pharmacy

import app.errors3.ErrorWithMessage
import app.errors3.ResultItemDetail
import app.errors3.SecondaryErrorWithMessage
import app.errors.Unauthorized
import app.errors.Verified
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response
import prompts.SecurityQuestionToken

class SecurityQuestionResultMapper(val repository: UserRepository) :
    Function1<Response<ResponseBody>, Any> {

    override fun invoke(
        it: Response<ResponseBody>
    ): Any {
        val response: Response<ResponseBody>? = it
        if (response != null) {
            with(response.raw()) {
                if (isSuccessful) {
                    val token = headers["X-Security-Authorization"]

                    if (token != null) {
                        // The header token replaces the stored SecurityQuestionToken: deleteAll
                        // runs first, then insert.
                        repository.networkStatus.database.dismissedContentfulDao().deleteAll()
                        repository.networkStatus.database.dismissedContentfulDao().insert(SecurityQuestionToken(token))

                        return Verified
                    }
                } else {
                    when (code) {
                        401 -> return Unauthorized

                        // Only 400 bodies are parsed; any other status besides 401 skips straight
                        // to the fallback.
                        400 -> {
                            val errorBody = response.errorBody()?.string()
                            if (errorBody != null) {
                                val errorResponse = repository.apiClient.adapter(ErrorResponse::class.java).fromJson(errorBody)
                                if (errorResponse != null) {
                                    val context = errorResponse.context.firstOrNull()
                                    if (context != null) {
                                        // A rejectedValue of exactly "LOCKED" selects
                                        // ErrorWithMessage, and any other value, including null,
                                        // selects SecondaryErrorWithMessage; both carry the first
                                        // context's message.
                                        return when (context.rejectedValue) {
                                            "LOCKED" -> ErrorWithMessage(context.message)
                                            else -> SecondaryErrorWithMessage(context.message)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a success without the header, for a 400 with no body, unparseable JSON or no
        // context, and for any other status code.
        return ResultItemDetail
    }
}

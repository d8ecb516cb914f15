/*
 * Performs the 3-D Secure check by awaiting the token and calling checkForThreeDS with it. The
 * result is wrapped in Outcome.Success.
 */
package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSRequest
import app.model.Result as Outcome
import kotlinx.coroutines.rx2.await

class CheckThreeDSSuspendCall(
    private val repo: AuthenticatedRepo,
    private val request: CheckThreeDSRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return try {
            // An empty token sends the label "anonymous" and the stored cart ID; a non-empty token
            // sends "current" for both.
            val safeToken = repo.tokenProvider.getToken("").await()
            Outcome.Success(
                repo.api.api.checkForThreeDS(
                    safeToken,
                    AuthenticatedRepo.sessionLabel(safeToken),
                    repo.resolveCartId(safeToken),
                    request
                )
            )
        } catch (exception: com.squareup.moshi.JsonDataException) {
            // Only JSON and HTTP errors become Failure; any other exception propagates.
            Outcome.Failure(exception)
        } catch (exception: retrofit2.HttpException) {
            Outcome.Failure(exception)
        }
    }

}

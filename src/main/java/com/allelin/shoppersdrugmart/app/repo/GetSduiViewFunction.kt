/*
 * Fetches one server-driven view by slug as a suspend call. It sends the banner and the current
 * cart id, read through the shared SduiRepo, and wraps the response in Result. Failures other than
 * cancellation are reported through the repo's onError callback and then returned as
 * Result.Failure.
 */
package com.allelin.shoppersdrugmart.app.repo

import kotlinx.coroutines.ensureActive
import app.crash.CrashData
import app.model.Result
import app.session.SessionManager
import app.ui2.UiHelper
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.shoppersdrugmart.app.network.models.SduiViewRequest
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import kotlin.coroutines.coroutineContext

class GetSduiViewFunction(private val repo: SduiRepo, private val slug: String) {

    suspend operator fun invoke(): Result<Response<SduiViewResponse>> {
        return try {
            val cartOption = UiHelper.awaitObservable(repo.cartStore.cartState.hide())
            val storeCode = SessionManager.getBearerHeader(repo.storeIdHelper)
            // A null cart option, or an empty one, sends an empty cart id.
            val cartId = cartOption?.getOrNull()?.cartId ?: ""
            val payloadBody = SduiViewRequest(banner = "shoppersdrugmart", cartId = cartId)
            val response = repo.api.service.fetchSduiView(
                storeCode = storeCode,
                slug = slug,
                body = payloadBody
            )
            Result.Success(response)
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as a crash
            // or turned into a Failure.
            coroutineContext.ensureActive()
            repo.onError(
                CrashData(
                    throwable = e,
                    errorType = SduiRepo::class.java.name,
                    fromType = SduiRepo::class.java.enclosingMethod?.name
                )
            )
            Result.Failure(e)
        }
    }

}

package com.allelin.shoppersdrugmart.app.repo

import androidx.compose.ui.platform.u2_2
import app.crash.CrashData
import app.model.Result
import app.session.SessionManager2
import app.ui2.UiHelper
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.shoppersdrugmart.app.network.models.SduiViewRequest
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import io.reactivex.internal.operators.observable.d0_2
import kotlin.coroutines.coroutineContext

class GetSduiViewFunction(private val repo: SduiRepo, private val slug: String) {

    /**
     * Any exception is reported through onError and returned as Result.Failure. Every response
     * that arrives, successful or not, comes back as Result.Success wrapping the Response.
     */
    suspend operator fun invoke(): Result<Response<SduiViewResponse>> {
        return try {
            val cartOption = UiHelper.awaitObservable(d0_2(repo.cartStore.cartState))
            val storeCode = SessionManager2.getBearerHeader(repo.storeIdHelper)
            // With no cart, an empty cartId is sent.
            val cartId = cartOption?.getOrNull()?.cartId ?: ""
            val payloadBody = SduiViewRequest(banner = "shoppersdrugmart", cartId = cartId)
            val response = repo.api.service.fetchSduiView(
                storeCode = storeCode,
                slug = slug,
                body = payloadBody
            )
            Result.Success(response)
        } catch (e: Exception) {
            u2_2.K(coroutineContext)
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

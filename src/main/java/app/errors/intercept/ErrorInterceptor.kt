/*
 * An OkHttp interceptor that reports failed responses to the ViewStore as SubmitPaymentFailed
 * actions. It reads the request's "name" header, strips it before sending, and sends the request
 * on. After a non-successful response, it may swap that name for a more specific one parsed from
 * the error body. The response itself is returned untouched. ViewStore and Moshi are resolved
 * lazily from Koin on first use.
 */
package app.errors.intercept

import analytics.ErrorEvent
import app.actions.SubmitPaymentFailed
import app.checkout.flow.ViewStore
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ErrorInterceptor : Interceptor, KoinComponent {

    private val reporter by lazy { get<ViewStore>() }
    private val moshi by lazy { get<Moshi>() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // A missing header becomes an empty string. That skips the header removal and matches no
        // case below.
        var name = request.headers["name"] ?: ""

        // The "name" header only tags the request for error reporting and is not sent
        val newRequest = request.newBuilder()
        if (name.isNotEmpty()) {
            newRequest.removeHeader("name")
        }

        val response = realChain.proceed(newRequest.build())

        if (!response.isSuccessful) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // returned response.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()

            when (name) {
                "add-cart-entries",
                "unhandled-update-quantity" -> {
                    // A body that does not parse gives null through runCatching and leaves the
                    // name as it is. The checks run in order, so only the first matching error
                    // kind renames it.
                    val cartErrorResponse = runCatching { moshi.adapter(CartErrorResponse::class.java).fromJson(responseBody) }.getOrNull()

                    if (cartErrorResponse != null) {
                        when {
                            cartErrorResponse.isQuantityExceededError() -> {
                                name = "cart-qty-threshold-exceeded"
                            }
                            cartErrorResponse.isLowStockError() -> {
                                name = "cart-low-stock"
                            }
                            cartErrorResponse.isPdpLowStockError() -> {
                                name = "pdp-low-stock"
                            }
                            cartErrorResponse.isCartNotFoundError() -> {
                                name = "cart-not-found"
                            }
                        }
                    }
                }
                "other-place-order",
                "card-other" -> {
                    val beautyErrorResponse = runCatching { moshi.adapter(BeautyErrorResponse::class.java).fromJson(responseBody) }.getOrNull()

                    if (beautyErrorResponse != null) {
                        // Only this reason renames the error. Any other reason keeps the header's
                        // name.
                        if (beautyErrorResponse.reason == "PAYMENT_AUTHORIZATION_ERROR") {
                            name = "card-authentication"
                        }
                    }
                }
            }

            // This runs for every unsuccessful response, whatever its name. When no header was
            // set, field is empty.
            reporter.dispatchAction(
                SubmitPaymentFailed(
                    throwable = ErrorEvent(
                        code = response.code.toString(),
                        message = response.message,
                        field = name
                    )
                )
            )
        }

        return response
    }
}

/*
 * Lets each request proceed unchanged. If the host cannot be resolved, it reports the
 * UnknownHostException and returns a made-up 500 response with the message "Unknown host" and an
 * empty body, so callers get a Response instead of the exception. Any other exception still
 * propagates.
 */
package app.network.interceptors

import app.useragent.ErrorReporter
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor called by Http Client in order to catch UnknownHostException and response network errors
 */
class ErrorHandlingInterceptor(
    private val errorReporter: ErrorReporter,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: UnknownHostException) {
            errorReporter.report(e)
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .code(500)
                .message("Unknown host")
                .body("".toResponseBody())
                .build()
        }
    }
}

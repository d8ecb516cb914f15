/*
 * Rewrites each outgoing request's headers. It always sets the language, user agent, device
 * fingerprint and two API key headers, and adds more when the caller has put marker headers on the
 * request. Markers are read from the original request and then removed before sending. An
 * UnknownHostException is reported and turned into a made-up 500 response.
 */
package app.network.interceptors

import app.environment.AppEnvironment
import app.environment.StoreFactory
import app.security.StringXor
import app.security.getKrakenApiKey
import app.useragent.ErrorReporter
import app.useragent.UserAgentProvider
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor called by Http Client in order to add header values for the request
 */
class HeaderInterceptor(
    private val languageProvider: AppEnvironment,
    private val csrfToken: String,
    private val userAgentProvider: UserAgentProvider,
    private val deviceFingerprintProvider: StoreFactory,
    private val errorReporter: ErrorReporter,
) : Interceptor {

    /**
     * Returns headers that other code can attach itself. User-Agent and Accept-Language come from
     * the same providers that intercept uses, but x-client-id appears only here.
     */
    fun defaultHeaders(): Map<String, String> = mapOf(
        "User-Agent" to userAgentProvider.getUserAgent(),
        "Accept-Language" to languageProvider.currentLanguage().value,
        KEY_X_CLIENT_ID to "sdm-mobile-android"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHeaders = originalRequest.headers

        val builder = originalRequest.newBuilder()

        // Content-Type defaults to JSON. A caller suppresses it by setting a non-empty EmptyBody
        // marker; a missing or empty marker keeps the default.
        if (originalHeaders["EmptyBody"].isNullOrEmpty()) {
            builder.header("Content-Type", "application/json")
        }
        // header() replaces any value with the same name, so these override whatever the caller
        // set. The language is read again from the environment on every request.
        builder.header("Accept-Language", languageProvider.currentLanguage().value)
        builder.header("x-lcl-apikey", getKrakenApiKey(StringXor.xorString, true))
        builder.header("x-apikey", getKrakenApiKey(StringXor.xorPublicKey, true))
        builder.header("User-Agent", userAgentProvider.getUserAgent())
        builder.header("xDeviceFingerprint", deviceFingerprintProvider.deviceFingerprint.value)
        builder.header("language", languageProvider.currentLanguage().value)

        // Only an exact API_TYPE_DRX marker adds the DRx headers. The CSRF token is sent both as a
        // header and as a cookie: a token abc gives "Cookie: CSRF-TOKEN=abc", replacing any
        // earlier Cookie header.
        if (originalHeaders[API_TYPE] == API_TYPE_DRX) {
            builder.header(X_DRX_CLIENT_HEADER, "MOBILEAPP")
            builder.header(X_DRX_CSRF_TOKEN, csrfToken)
            builder.header("Cookie", "$COOKIE_HEADER_CSRF$csrfToken")
            builder.header(X_DRX_BANNER, "11")
        }

        // The delete marker forces Content-Length to 0.
        if (originalHeaders[API_DELETE_TYPE] == API_DELETE_DRX) {
            builder.header("Content-Length", "0")
        }

        // Marker headers are only used to pick the headers above and are not sent
        builder.removeHeader(API_TYPE)
        builder.removeHeader("EmptyBody")
        builder.removeHeader(API_DELETE_TYPE)

        val newRequest = builder.build()

        // The fallback response carries newRequest, so it shows the rewritten headers.
        return try {
            chain.proceed(newRequest)
        } catch (e: UnknownHostException) {
            errorReporter.report(e)
            Response.Builder()
                .request(newRequest)
                .protocol(Protocol.HTTP_2)
                .code(500)
                .message("Unknown host")
                .body("".toResponseBody())
                .build()
        }
    }

    private companion object {
        private const val API_TYPE = "API_TYPE"
        private const val API_DELETE_TYPE = "API_DELETE_TYPE"
        private const val API_TYPE_DRX = "API_TYPE_DRX"
        private const val API_DELETE_DRX = "API_TYPE_DRX_DELETE"
        private const val KEY_X_CLIENT_ID = "x-client-id"
        private const val X_DRX_CLIENT_HEADER = "X-DRx-Client"
        private const val X_DRX_BANNER = "X-DRx-Banner"
        private const val X_DRX_CSRF_TOKEN = "X-CSRF-TOKEN"
        private const val COOKIE_HEADER_CSRF = "CSRF-TOKEN="
    }
}

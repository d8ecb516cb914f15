/*
 * Passes each request down the chain and returns its response unchanged, then reports the outcome
 * in a background coroutine unless the call targeted the client log path. A report combines the
 * URL, status and two response headers, is rated INFO or ERROR by status code, and goes through a
 * LogApi built on first use from the PcidEnv named by environment.
 */
package sso.api

import android.util.Log
import ca.allelin.pcid.sso.model.PcidLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Retrofit
import sso.config.PcidEnv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PcidLoggingInterceptor (private val relyingParty: String, private val environment: String) : Interceptor {
    lateinit var logService : LogApi;

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = (chain as RealInterceptorChain).request()

        // The response is needed before logging, so the request proceeds first.
        val res = chain.proceed(req)

        // Calls to the log endpoint itself are not logged again
        if (!req.url.encodedPath.contains("v1/client/logs", false)) {
            // The caller gets the response without waiting; logging runs concurrently on the
            // Default dispatcher.
            GlobalScope.launch(Dispatchers.Default) {
                logResponse(req, res)
            }
        }
        return res
    }

    // Any failure while logging is caught and returned, never thrown
    private suspend fun logResponse(request: Request, response: Response): Result<Unit> = runCatching {
        val headersBuilder = Headers.Builder()
        headersBuilder.add("user-agent", System.getProperty("http.agent") ?: "agent not found")
        headersBuilder.add("x-forwarded-for", getLocalIpAddress())
        headersBuilder.add("source","ANDROID")
        headersBuilder.add("relying-party",relyingParty)
        // A new correlation id is made for every report.
        headersBuilder.add("x-correlation-id",UUID.randomUUID().toString())
        val headers = headersBuilder.build()

        val logLevel: String
        val name = request.url
        val requestId = response.headers["x-oracle-dms-ecid"]
        val correlationId = response.headers["opc-request-id"]
        var logMessage =
            "Request was --- ${name.toString().replace("%", "%%")}, %1\$s, x-oracle-dms-ecid=${requestId?.replace("%", "%%")}, opc-request-id=${correlationId?.replace("%", "%%")}"

        // 2xx, 300 to 303, 307 and 308 count as INFO; anything else, such as 304 or 404, is ERROR.
        if (response.isSuccessful || (response.code == 307) || (response.code == 308) || (response.code in 300..303)) {
            logMessage = String.format(logMessage, "############ Response code is --- ${response.code}")
            logLevel = "INFO"
        }
        else {
            logLevel = "ERROR"
            logMessage = String.format(logMessage, "############ Error Response is --- $response")
        }

        val pcidLog = PcidLog(logMessage,logLevel)

        // The log client is built once and reused by later reports.
        if(!this::logService.isInitialized) {
            val logUrl = PcidEnv.valueOf(environment).baseUrl

            logService = Retrofit.Builder().apply {
                baseUrl(logUrl)
                addConverterFactory(PharmacyAccountSource.converterFactory)
                callFactory(PharmacyAccountSource.defaultClient)
            }.build().create(LogApi::class.java)
        }
        // If this call fails, the debug line below is skipped.
        logService.sendLog(headers,pcidLog)
        Log.d("PcidLoggingInterceptor", pcidLog.toString())
    }

    private fun getLocalIpAddress(): String {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        // The return inside the lambda exits the whole function with the first non-loopback IPv4
        // address found.
        networkInterfaces?.asSequence()?.forEach { networkInterface ->
            networkInterface.inetAddresses?.asSequence()
                ?.firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.let { return it.hostAddress ?: "" }
        }
        // Reached when there are no interfaces or none has a non-loopback IPv4 address.
        return ""
    }
}

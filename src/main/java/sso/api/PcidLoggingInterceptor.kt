package sso.api

import app.network.o0_2
import android.util.Log
import ax.D
import ax.f1_2
import ax.s0_2
import ca.allelin.pcid.sso.model.PcidLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import lx.e0_2
import lx.s_2
import lx.u_2
import lx.z_2
import qx.f_2
import sso.config.PcidEnv

class PcidLoggingInterceptor (private val relyingParty: String, private val environment: String) : u_2 {
    lateinit var logService : LogApi;

    override fun intercept(chain: u_2.a_2): e0_2 {
        val req = (chain as f_2).e

        // The response is taken first and returned unchanged, so logging never alters what the
        // caller receives.
        val res = chain.a(req)

        // Calls to the log endpoint itself are not logged again
        if (!req.a.b().contains("v1/client/logs", false)) {
            f1_2.D(s0_2.c) {
                logResponse(req, res)
            }
        }
        return res
    }

    // Any failure while logging is caught and returned, never thrown
    private suspend fun logResponse(request: z_2, response: e0_2): Result<Unit> = runCatching {
        val headersBuilder = s_2.a_2()
        headersBuilder.a("user-agent", System.getProperty("http.agent") ?: "agent not found")
        headersBuilder.a("x-forwarded-for", getLocalIpAddress())
        headersBuilder.a("source","ANDROID")
        headersBuilder.a("relying-party",relyingParty)
        // A fresh correlation id is made for each log entry.
        headersBuilder.a("x-correlation-id",UUID.randomUUID().toString())
        val headers = headersBuilder.e()

        val logLevel: String
        val name = request.a
        val requestId = response.i.o("x-oracle-dms-ecid")
        val correlationId = response.i.o("opc-request-id")
        // %1$s is filled by String.format below with either the status code or the whole response.
        var logMessage =
            "Request was --- $name, %1\$s, x-oracle-dms-ecid=$requestId, opc-request-id=$correlationId"

        // Success and redirects 300–303, 307 and 308 log as INFO; for example 302 is INFO and 404
        // is ERROR.
        if (response.c() || (response.g == 307) || (response.g == 308) || (response.g in 300..303)) {
            logMessage = String.format(logMessage, "############ Response code is --- ${response.g}")
            logLevel = "INFO"
        }
        else {
            logLevel = "ERROR"
            logMessage = String.format(logMessage, "############ Error Response is --- $response")
        }

        val pcidLog = PcidLog(logMessage,logLevel)

        if(!this::logService.isInitialized) {
            // The log client is built once, on first use, from the environment's base URL rather
            // than the API's.
            val logUrl = PcidEnv.valueOf(environment).baseUrl

            logService = o0_2.b_2().apply {
                c(logUrl)
                b(PharmacyAccountSource.converterFactory)
                b = PharmacyAccountSource.defaultClient
            }.d().a(LogApi::class.java)
        }
        logService.sendLog(headers,pcidLog)
        Log.d("PcidLoggingInterceptor", pcidLog.toString())
    }

    /**
     * Returns the first non-loopback IPv4 address found on any interface, or an empty string when
     * none exists.
     */
    private fun getLocalIpAddress(): String {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        networkInterfaces?.asSequence()?.forEach { networkInterface ->
            networkInterface.inetAddresses?.asSequence()
                ?.firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.let { return it.hostAddress ?: "" }
        }
        return ""
    }
}

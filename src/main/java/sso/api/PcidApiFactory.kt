package sso.api

import app.network.o0_2

object PcidApiFactory {

    /**
     * environment must name a PcidEnv constant; otherwise valueOf fails when logging and every log
     * is silently dropped.
     */
    fun create3(baseUrl: String, relyingParty:String, environment:String): PcidApi {
        return o0_2.b_2().apply {
            c(baseUrl)
            b(PharmacyAccountSource.converterFactory)
            // The shared client is built once, with the logging interceptor attached
            b = PharmacyAccountSource.defaultClient {
                c.add(PcidLoggingInterceptor(relyingParty, environment))
            }
        }.d().a(PcidApi::class.java)
    }
}

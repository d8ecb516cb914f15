package sso.api

import retrofit2.Retrofit

object PcidApiFactory {

    /**
     * environment must name a PcidEnv constant; otherwise valueOf fails when logging and every log
     * is silently dropped.
     */
    fun create3(baseUrl: String, relyingParty:String, environment:String): PcidApi {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(PharmacyAccountSource.converterFactory)
            // The shared client is built once, with the logging interceptor attached
            callFactory(PharmacyAccountSource.defaultClient {
                interceptors().add(PcidLoggingInterceptor(relyingParty, environment))
            })
        }.build().create(PcidApi::class.java)
    }
}

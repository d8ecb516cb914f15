/*
 * Posts one PcidLog to the client log endpoint, with headers supplied by each caller.
 */
package sso.api

import ca.allelin.pcid.sso.model.PcidLog
import okhttp3.Headers
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LogApi {

    @POST("/v1/client/logs")
    suspend fun sendLog(
        @HeaderMap headers: Headers,
        @Body log: PcidLog
    )
}

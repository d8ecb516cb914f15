/*
 * Reads the consent flag from a response's data, treating missing data or a null flag as false.
 */
package app.dashboard3

import app.network.ApiResponse
import app.beauty.CdpStatus

object ConsentFlagExtractor : Function1<ApiResponse<CdpStatus?, *>, Boolean> {

    override fun invoke(response: ApiResponse<CdpStatus?, *>): Boolean {
        val data = response.data()
        return data?.consented ?: false
    }

}

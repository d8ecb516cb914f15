/*
 * Reads the enabled flag from a successful status response; any non-success response or null data
 * gives false.
 */
package app.account

import app.network.ApiResponse
import app.beauty.CdpStatus

object CdpStatusSelector : Function1<ApiResponse<CdpStatus, *>, Boolean> {
    override fun invoke(response: ApiResponse<CdpStatus, *>): Boolean {
        return (response as? ApiResponse.Success)?.data?.enabled ?: false
    }
}

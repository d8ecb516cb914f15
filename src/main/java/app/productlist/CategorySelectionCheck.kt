/*
 * True only when response data exists and both its enabled and visible flags are true.
 */
package app.productlist

import app.network.ApiResponse
import app.beauty.CdpStatus

object CategorySelectionCheck : Function1<ApiResponse<CdpStatus, *>, Boolean> {
    override fun invoke(it: ApiResponse<CdpStatus, *>): Boolean =
        (it.data?.enabled == true && it.data?.visible == true)
}

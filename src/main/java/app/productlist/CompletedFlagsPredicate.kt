/*
 * Returns true only when the response carries data whose enabled and completed flags are both
 * true; if the data is missing, the result is false.
 */
package app.productlist

import app.network.ApiResponse
import app.beauty.CdpStatus

object CompletedFlagsPredicate : (ApiResponse<CdpStatus, *>) -> Boolean {
    override fun invoke(response: ApiResponse<CdpStatus, *>): Boolean {
        return response.data?.enabled == true && response.data?.completed == true
    }
}

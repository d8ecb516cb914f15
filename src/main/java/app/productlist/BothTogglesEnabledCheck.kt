/*
 * Returns true only when the response has data and both its isCdpEligible and
 * isEnableReviewsAndRatings flags are set; missing data gives false.
 */
package app.productlist

import app.beauty.CdpStatus
import app.network.ApiResponse

object BothTogglesEnabledCheck : (ApiResponse<CdpStatus, *>) -> Boolean {
    override fun invoke(response: ApiResponse<CdpStatus, *>): Boolean {
        val cdp = response.data
        val reviews = response.data

        return cdp != null && cdp.isCdpEligible && reviews != null && reviews.isEnableReviewsAndRatings
    }
}

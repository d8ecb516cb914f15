package app.productlist

import app.beauty.CdpStatus
import app.network.ApiResponse

/** True only when the colleague discount status is present and both of its flags are set. */
object CdpEligibilityMapper : (ApiResponse<CdpStatus, *>) -> Boolean {
    override fun invoke(result: ApiResponse<CdpStatus, *>): Boolean =
        (result as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true
}

/*
 * True when the pharmacy family details response is a Success; any other response type gives
 * false.
 */
package app.productlist

import app.network.ApiResponse

private object IsDetailStateCheck : Function1<ApiResponse<PharmacyFamilyDetails, *>, Boolean> {
    override fun invoke(p1: ApiResponse<PharmacyFamilyDetails, *>): Boolean {
        return p1 is ApiResponse.Success<*>
    }
}

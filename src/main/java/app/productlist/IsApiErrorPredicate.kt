package app.productlist

import app.network.ApiResponse

object IsApiErrorPredicate : Function1<ApiResponse<*, *>, Boolean> {
    /**
     * Matches only ApiError2; any other ApiResponse gives false.
     */
    override fun invoke(it: ApiResponse<*, *>): Boolean = it is ApiResponse.ApiError2
}

package app.productlist

import app.network.ApiResponse

/**
 * Discards the error details; only the fact that an error arrived remains.
 */
object ApiErrorToUnitMapper : (ApiResponse.ApiError2<*>) -> Unit {
    override fun invoke(p1: ApiResponse.ApiError2<*>) = Unit
}

package app.productlist

import app.network.ApiResponse

/**
 * Passes errors with a non-null value and drops null-valued ones.
 */
object ApiErrorHasValueFilter : (ApiResponse.ApiError2) -> Boolean {
    override fun invoke(it: ApiResponse.ApiError2): Boolean {
        return it.value != null
    }
}

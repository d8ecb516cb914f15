package app.productlist

import app.network.ApiResponse

internal object ApiResponseToUnit : (ApiResponse) -> Unit {
    /**
     * Drops the response content, keeping only the fact that one arrived.
     */
    override fun invoke(it: ApiResponse) {}
}

/*
 * Returns true for API errors whose status is null, and false otherwise.
 */
package app.productlist

import app.network.ApiResponse.ApiError

internal object NullEntryFilter : kotlin.jvm.functions.Function1<ApiError, Boolean> {
    operator override fun invoke(apiError: ApiError): Boolean {
        return apiError.status == null
    }
}

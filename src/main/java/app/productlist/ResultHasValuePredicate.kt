/*
 * Keeps ApiError2 responses whose data is set and rejects those with null data.
 */
package app.productlist

import app.network.ApiResponse

internal object ResultHasValuePredicate : (ApiResponse.ApiError2<*>) -> Boolean {
    override fun invoke(it: ApiResponse.ApiError2<*>) = it.data != null
}

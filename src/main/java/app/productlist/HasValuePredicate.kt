/*
 * Gives true when the ApiError2 value is non-null, and false otherwise.
 */
package app.productlist

import app.network.ApiResponse

object HasValuePredicate : (ApiResponse.ApiError2) -> Boolean {
    override fun invoke(it: ApiResponse.ApiError2): Boolean = it.value != null
}

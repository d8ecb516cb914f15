/*
 * True only when the API response is not a success and the paired flag is false.
 */
package app.productlist

import app.network.ApiResponse

internal object NotDisabledCheck : (kotlin.Pair<*, *>) -> Boolean {
    override fun invoke(pair: kotlin.Pair<*, *>): Boolean {
        val cartResponse = pair.first as ApiResponse<*, *>
        return cartResponse !is ApiResponse.Success<*> && !(pair.second as Boolean)
    }
}

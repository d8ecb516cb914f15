/*
 * True when the API error carries an error body; false when that body is null.
 */
package app.productlist

import app.network.ApiResponse

object PresenceCheck : (ApiResponse.ApiError2<*>) -> Boolean {
    override fun invoke(option: ApiResponse.ApiError2<*>): Boolean {
        return option.errorBody != null
    }
}

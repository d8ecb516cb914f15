/*
 * Tests whether a Unit API response is a Success, for use as a stream filter.
 */
package app.account.session

import app.network.ApiResponse

object SuccessPredicate : (ApiResponse<Unit, *>) ->
    Boolean {

    override fun invoke(response: ApiResponse<Unit, *>): Boolean {
        return response is ApiResponse.Success<*>
    }
}

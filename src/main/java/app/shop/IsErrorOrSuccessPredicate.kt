/*
 * Keeps ApiError and Success responses; ServerError, Error and other kinds give false.
 */
package app.shop

import app.network.ApiResponse

object IsErrorOrSuccessPredicate : Function1<ApiResponse<*, *>, Boolean> {

    override fun invoke(it: ApiResponse<*, *>): Boolean =
        it is ApiResponse.ApiError || it is ApiResponse.Success
}

/*
 * Tests whether a response is ApiResponse.Success; every error kind gives false.
 */
package app.shop

import app.network.ApiResponse

object IsSuccessPredicate : Function1<ApiResponse<Any?, Any?>, Boolean> {

    override fun invoke(it: ApiResponse<Any?, Any?>) =
        it is ApiResponse.Success
}

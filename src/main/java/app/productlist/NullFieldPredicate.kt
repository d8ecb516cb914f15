/*
 * True when the API error's error field is null, otherwise false.
 */
package app.productlist

import app.network.ApiResponse

private object NullFieldPredicate : Function1<ApiResponse.ApiError2, Boolean> {
    override fun invoke(p1: ApiResponse.ApiError2): Boolean {
        return p1.error == null
    }
}

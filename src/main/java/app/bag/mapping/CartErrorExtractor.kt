/*
 * Casts an API error's body to a cart error response. A null body, or a body of any other type,
 * makes the cast throw.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import app.network.ApiResponse

internal object CartErrorExtractor : (ApiResponse.ApiError2<*>) -> CartErrorResponse {
    override fun invoke(p1: ApiResponse.ApiError2<*>): CartErrorResponse = p1.errorBody as CartErrorResponse
}

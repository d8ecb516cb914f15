/*
 * Reads the pair's first element as a ServerError, casts its error body to CartErrorResponse and
 * returns isLowStockError. A response that is not a ServerError, or a body of another type, throws
 * on the cast.
 */
package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object IsLowStockError : (Pair<ApiResponse<*, *>, Any>) -> Boolean {
    override fun invoke(p1: Pair<ApiResponse<*, *>, Any>): Boolean {
        return ((p1.first as ApiResponse.ServerError<*, *>).errorBody as CartErrorResponse).isLowStockError()
    }
}

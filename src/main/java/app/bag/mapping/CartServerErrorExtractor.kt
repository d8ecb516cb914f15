package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartServerErrorExtractor : (ApiResponse.ServerError<*, *>) -> CartErrorResponse {
    /**
     * The error body must be a CartErrorResponse; any other type makes the cast throw.
     */
    override fun invoke(error: ApiResponse.ServerError<*, *>): CartErrorResponse = error.errorBody as CartErrorResponse
}

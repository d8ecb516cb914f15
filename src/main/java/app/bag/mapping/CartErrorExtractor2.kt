package app.bag.mapping

import api.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartErrorExtractor2 : (ApiResponse.ApiError) -> CartErrorResponse {
    /**
     * The error body must be a CartErrorResponse; any other type makes the cast throw.
     */
    override fun invoke(error: ApiResponse.ApiError): CartErrorResponse = error.body as CartErrorResponse
}

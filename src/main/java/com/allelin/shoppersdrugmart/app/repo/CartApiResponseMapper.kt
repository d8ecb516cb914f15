package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import cart.response.CartResult
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse

/**
 * Error bodies are checked in order: cart not found gives Failure, the PWP threshold gives
 * Pending, and PWP more-than-one gives Loading. Anything else, including a null body, gives Error.
 */
object CartApiResponseMapper : (p1: ApiResponse<*, *>) -> CartResult {
    override fun invoke(resp: ApiResponse<*, *>): CartResult {
        return when (resp) {
            is ApiResponse.Success<*> -> {
                // The cast assumes a successful cart call always carries a CartResponse body.
                val data = resp.body() as CartResponse
                val appModel = data.toAppModel()
                CartResult.Success(appModel)
            }

            is ApiResponse.ApiError2<*> -> when {
                (resp.body as CartErrorResponse?)?.isCartNotFoundError() == true -> CartResult.Failure
                (resp.body as CartErrorResponse?)?.isPwpThresholdError() == true -> CartResult.Pending
                (resp.body as CartErrorResponse?)?.isPwpMoreThanOneError() == true -> CartResult.Loading
                else -> CartResult.Error
            }

            else -> CartResult.Error
        }
    }
}

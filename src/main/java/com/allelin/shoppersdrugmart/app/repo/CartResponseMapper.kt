/*
 * Turns a cart API response into an optional app cart. A Success body is converted with toAppModel
 * and wrapped; every other response becomes Optional.None, which CartUpdateHandler then skips.
 */
package com.allelin.shoppersdrugmart.app.repo

import cart.response.Cart2 as Cart
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import app.di5.Option as Optional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import app.mapping.toOptional

object CartResponseMapper : (ApiResponse<CartResponse, CartErrorResponse>) -> Optional<Cart> {

    override fun invoke(response: ApiResponse<CartResponse, CartErrorResponse>): Optional<Cart> =
        when (response) {
            is ApiResponse.Success -> response.body().toAppModel().toOptional()
            else -> Optional.None
        }
}

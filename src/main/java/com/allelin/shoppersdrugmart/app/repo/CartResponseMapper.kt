package com.allelin.shoppersdrugmart.app.repo

import cartmodel.Cart
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import app.di5.Option as Optional
import result.ApiResult
import app.mapping.toOptional

object CartResponseMapper : (ApiResult<CartResponse>) -> Optional<Cart> {

    /**
     * Any result other than Success becomes Optional.None instead of an error.
     */
    override fun invoke(response: ApiResult<CartResponse>): Optional<Cart> =
        when (response) {
            is ApiResult.Success -> response.body().toAppModel().toOptional()
            else -> Optional.None
        }
}

/*
 * Maps a token to an addCartEntry call that adds the stored code with the stored quantity to the
 * token's cart, yielding an AddProductResponse or a cart error.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.AddProductResponse
import io.reactivex.Single

class ProductQueryMapper(
    private val repo: AuthenticatedRepo,
    private val code: String,
    private val quantity: Int
) : (String) -> Single<ApiResponse<AddProductResponse, CartErrorResponse>> {
    /**
     * Argument order is session label, cart id, code, quantity, then token; the response is
     * returned as is, without reading the cart again.
     */
    override fun invoke(token: String): Single<ApiResponse<AddProductResponse, CartErrorResponse>> = repo.api.api.addCartEntry(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        quantity,
        token
    )
}

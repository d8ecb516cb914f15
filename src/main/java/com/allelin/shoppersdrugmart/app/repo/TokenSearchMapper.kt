package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single

// Creates a cart when the token has no cart id yet, otherwise loads the existing one.
class TokenSearchMapper(
    private val repo: AuthenticatedRepo,
    private val cartView: Boolean
) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {
    /**
     * cartView is only read when an existing cart is loaded.
     */
    override fun invoke(token: String): Single<ApiResponse<CartResponse, CartErrorResponse>> =
        if (repo.resolveCartId(token) == "")
            /**
             * Creation goes through the cart service, not its api as the load path does.
             */
            repo.api.createCart(
                token,
                AuthenticatedRepo.sessionLabel(token),
                "",
                ""
            )
        else repo.api.api.getCart(
            token,
            AuthenticatedRepo.sessionLabel(token),
            repo.resolveCartId(token),
            cartView,
            "MIN",
            "simple"
        )
}

/*
 * Builds the current-cart request from the token's session label, its resolved cart id, the token
 * itself and the refresh flag, then passes that Single with the repo's authStore to k_2.A and
 * returns its result.
 */
package com.allelin.shoppersdrugmart.app.repo

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single

// Loads the current cart for the given token
internal class TokenCacheLambda(
    val repo: AuthenticatedRepo,
    val refresh: Boolean
) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {
    override fun invoke(token: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        return k_2.A(
            repo.api.getCurrentCart(
                AuthenticatedRepo.sessionLabel(token),
                repo.resolveCartId(token),
                token,
                refresh
            ),
            repo.authStore
        )
    }
}

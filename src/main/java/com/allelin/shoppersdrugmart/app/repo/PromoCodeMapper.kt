/*
 * Maps a token to an editSamples call for the token's cart with the stored code, yielding an empty
 * response or a cart error.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single

class PromoCodeMapper(
    private val repo: AuthenticatedRepo,
    private val code: String
) : (String) -> Single<ApiResponse<EmptyResponse, CartErrorResponse>> {
    /**
     * Here the token leads the argument list and the code comes last, unlike the delete and
     * voucher mappers.
     */
    override fun invoke(token: String): Single<ApiResponse<EmptyResponse, CartErrorResponse>> = repo.api.api.editSamples(
        token,
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code
    )
}

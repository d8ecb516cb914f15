/*
 * Builds a cart request from a token: it calls deleteSample with the session label and cart id
 * derived from that token, the stored code, and the token itself, and yields either a raw body or
 * a cart error.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single
import okhttp3.ResponseBody

class CodeLookupMapper(
    private val repo: AuthenticatedRepo,
    private val code: String
) : (String) -> Single<ApiResponse<ResponseBody, CartErrorResponse>> {
    /**
     * The token is used three times, for the session label, the cart id and the last argument, so
     * any change to resolveCartId or sessionLabel alters this request.
     */
    override fun invoke(token: String): Single<ApiResponse<ResponseBody, CartErrorResponse>> = repo.api.api.deleteSample(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        token
    )
}

/*
 * Token step of mergeCarts. It calls createCart with the token, its session label, the old cart ID
 * and the guest cart GUID.
 */
package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

class MergeCartsLambda(
    private val repo: AuthenticatedRepo,
    private val oldCartId: String,
    private val toMergeCartGuid: String
) : (String) -> Single<ApiResponse<CartResponse, CartErrorResponse>> {

    override fun invoke(p1: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        // For example, token "" gives the label "anonymous"; any non-empty token gives "current".
        return repo.api.createCart(
            p1,
            AuthenticatedRepo.sessionLabel(p1),
            oldCartId,
            toMergeCartGuid
        )
    }

}

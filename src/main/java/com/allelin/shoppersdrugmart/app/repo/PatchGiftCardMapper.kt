/*
 * Maps a token to a patchGiftCard call that sends the stored PatchGiftCardRequest for the token's
 * cart, yielding a ModifyEntryResponse or a cart error.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.app.network.models.ModifyEntryResponse
import com.allelin.shoppersdrugmart.shop.model.network.PatchGiftCardRequest
import io.reactivex.Single

class PatchGiftCardMapper(
    private val repo: AuthenticatedRepo,
    private val patchRequest: PatchGiftCardRequest
) : (String) -> Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>> {
    /**
     * The session label and cart id both come from the token, which is passed again as the last
     * argument; the request object is reused unchanged on every invocation.
     */
    override fun invoke(token: String): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>> = repo.api.api.patchGiftCard(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        patchRequest,
        token
    )
}

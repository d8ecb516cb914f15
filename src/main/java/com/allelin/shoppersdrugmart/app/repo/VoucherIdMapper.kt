/*
 * Maps a token to an addVoucher call that adds the stored voucher string to the token's cart,
 * yielding a raw body or a cart error.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single
import okhttp3.ResponseBody

class VoucherIdMapper(
    private val repo: AuthenticatedRepo,
    private val voucherInfo: String
) : (String) -> Single<ApiResponse<ResponseBody, CartErrorResponse>> {

    /**
     * The token supplies the session label and cart id and is passed again last.
     */
    override fun invoke(token: String): Single<ApiResponse<ResponseBody, CartErrorResponse>> = repo.api.api.addVoucher(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        voucherInfo,
        token
    )
}

/*
 * Maps a token to a voucher lookup on the cart service, typed as Any.
 */
package com.allelin.shoppersdrugmart.app.repo

class VoucherLookupMapper(
    private val repo: AuthenticatedRepo,
    private val voucherInfo: String
) : (String) -> Any {
    /**
     * Unlike addVoucher, this goes through service rather than api.
     */
    override fun invoke(token: String): Any = repo.api.service.lookupVoucher(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        voucherInfo,
        token
    )
}

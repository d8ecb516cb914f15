package com.allelin.shoppersdrugmart.app.repo

class VoucherIdMapper(
    private val repo: AuthenticatedRepo,
    private val voucherInfo: String
) : (String) -> Any {

    /**
     * Same argument order as VoucherLookupMapper; only the service method differs.
     */
    override fun invoke(token: String): Any = repo.api.service.applyVoucher(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        voucherInfo,
        token
    )
}

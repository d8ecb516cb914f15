package com.allelin.shoppersdrugmart.app.repo

class PromoCodeMapper(
    private val repo: AuthenticatedRepo,
    private val code: String
) : (String) -> Any {
    /**
     * The token is the first argument, as in GiftCardMapper, not ProductQueryMapper.
     */
    override fun invoke(token: String): Any = repo.api.service.promo(
        token,
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code
    )
}

/*
 * Maps a token to a gift card redemption call carrying the stored code and amount, typed as Any.
 */
package com.allelin.shoppersdrugmart.app.repo

class GiftCardMapper(
    private val repo: AuthenticatedRepo,
    private val code: String,
    private val amount: Int
) : (String) -> Any {
    /**
     * Unlike most sibling mappers, the token comes first here, before the session label.
     */
    override fun invoke(token: String): Any = repo.api.service.redeemGiftCard(
        token,
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        amount
    )
}

package com.allelin.shoppersdrugmart.app.repo

// Redeems a gift card code for the session and cart belonging to the given token
internal class GiftCardRedeemLambda(
    val repo: AuthenticatedRepo,
    val giftCardId: String,
    val code: String
) : (String) -> Any {
    /**
     * The session label and cart id both come from the same token that is also passed on.
     */
    override fun invoke(token: String): Any =
        repo.api.api.redeemGiftCard(
            AuthenticatedRepo.sessionLabel(token),
            repo.resolveCartId(token),
            giftCardId,
            code,
            token
        )
}

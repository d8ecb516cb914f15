package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.shop.model.network.PatchGiftCardRequest

class PatchGiftCardMapper(
    private val repo: AuthenticatedRepo,
    private val patchRequest: PatchGiftCardRequest
) : (String) -> Any {
    /**
     * The patch request is sent as given; the cart id and session label come from the token.
     */
    override fun invoke(token: String): Any = repo.api.service.patchGiftCard(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        patchRequest,
        token
    )
}

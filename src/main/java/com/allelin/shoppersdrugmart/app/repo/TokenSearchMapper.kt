package com.allelin.shoppersdrugmart.app.repo

import remote.CartRemoteSource

// Creates a cart when the token has no cart id yet, otherwise loads the existing one.
class TokenSearchMapper(
    private val repo: AuthenticatedRepo,
    private val cartView: Boolean
) : (String) -> Any {
    /**
     * cartView is only read when an existing cart is loaded.
     */
    override fun invoke(token: String): Any =
        if (repo.resolveCartId(token) == "")
            /**
             * Creation goes through CartRemoteSource, not repo.api.service as the load path does.
             */
            CartRemoteSource.createCart(
                repo.api,
                token,
                AuthenticatedRepo.sessionLabel(token),
                "",
                ""
            )
        else repo.api.service.getCart(
            token,
            AuthenticatedRepo.sessionLabel(token),
            repo.resolveCartId(token),
            cartView,
            "MIN",
            "simple"
        )
}

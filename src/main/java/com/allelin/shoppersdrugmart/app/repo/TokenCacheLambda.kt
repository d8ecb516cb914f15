package com.allelin.shoppersdrugmart.app.repo

import androidx.appcompat.widget.k_2

// Loads the current cart for the given token
internal class TokenCacheLambda(
    val repo: AuthenticatedRepo,
    val refresh: Boolean
) : (String) -> Any {
    /**
     * refresh goes straight to getCurrentCart; the session label and cart id come from the same
     * token.
     */
    override fun invoke(token: String): Any {
        return k_2.A(
            repo.api.getCurrentCart(
                AuthenticatedRepo.sessionLabel(token),
                repo.resolveCartId(token),
                token,
                refresh
            ),
            repo.authStore
        )
    }
}

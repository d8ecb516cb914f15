package com.allelin.shoppersdrugmart.app.repo

import app.di5.Option as Optional
import cart.response.Cart2 as Cart
import io.reactivex.Single

class ProductCodeMapper(
    private val repo: AuthenticatedRepo,
    private val code: String,
    private val quantity: Int
) : (String) -> Single<Optional<Cart>> {
    /**
     * Same arguments as ProductQueryMapper, but sent to updateCartEntryQuantity instead of
     * addCartEntry; the cart is then read again.
     */
    override fun invoke(token: String): Single<Optional<Cart>> = repo.api.api.updateCartEntryQuantity(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        quantity,
        token
    ).flatMap { repo.fetchCart(withMutationId = false) }
}

package nq

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

/**
 * The shopping session as the checkout reads it. Leaving the checkout abandons the cart when the
 * cart that is checked out still holds items.
 */
class SessionInfo(private val cartRepository: AuthenticatedRepo) {
    val abandonedCart: Boolean
        get() = !cartRepository.cartState.value?.orNull()?.entries.isNullOrEmpty()
}

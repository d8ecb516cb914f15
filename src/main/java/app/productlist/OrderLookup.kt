package app.productlist

import app.network.ApiResponse
import cart.response.Cart2
import io.reactivex.Single

class OrderLookup(
    private val owner: OrderConfirmationViewModel
) : Function1<Pair<String, String>, Single<ApiResponse<Cart2, *>>> {
    /**
     * Only the second element is redeemed as a code; the first is ignored.
     */
    override fun invoke(it: Pair<String, String>) = owner.cartStore.redeemCode(it.second)
}

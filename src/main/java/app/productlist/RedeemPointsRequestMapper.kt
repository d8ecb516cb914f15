/*
 * Sends a points redemption request for the cart's loyalty account and reports whether the
 * repository confirmed it.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import cart.response.Cart2
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsValueRequest
import io.reactivex.Single

class RedeemPointsRequestMapper(private val repository: AuthenticatedRepo) : (Cart2) -> Single<Boolean> {
    override fun invoke(cart: Cart2): Single<Boolean> {
        // If the account info or its identifier is missing, the request uses an empty identifier
        // instead of failing.
        val loyaltyEcommIdentifier = cart.optimumAccountInfo?.loyaltyEcommIdentifier.orEmpty()
        // The redeem value is fixed at 0 for every cart.
        val pointsValue = RedeemPCOPointsValueRequest(
            0
        )

        val redeemPCOPointsRequest = RedeemPCOPointsRequest(
            loyaltyEcommIdentifier = loyaltyEcommIdentifier,
            redeemValue = pointsValue,
        )

        // Only an exact true counts as success, so false or null map to false; errors from the
        // Single are not caught here.
        return repository.redeemPoints(redeemPCOPointsRequest).map { it == true }
    }
}

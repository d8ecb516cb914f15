package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.response.Cart
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsValueRequest
import io.reactivex.Observable

/**
 * Maps a cart to a points-redemption call on the authenticated repository.
 */
class RedeemPointsRequestMapper(private val repository: AuthenticatedRepo) : (Cart2) -> Observable<ApiResponse<OptimumCard, *>> {
    override fun invoke(cart: Cart2): Observable<ApiResponse<OptimumCard, *>> {
        // A cart without optimum account info sends an empty identifier.
        val loyaltyEcommIdentifier = cart.optimumAccountInfo?.loyaltyEcommIdentifier.orEmpty()
        // The redemption value sent is always 0.
        val pointsValue = RedeemPCOPointsValueRequest(
            0
        )

        val redeemPCOPointsRequest = RedeemPCOPointsRequest(
            identifier = loyaltyEcommIdentifier,
            loyaltyRedemptionValue = pointsValue,
        )

        return repository.redeemPoints(redeemPCOPointsRequest)
    }
}

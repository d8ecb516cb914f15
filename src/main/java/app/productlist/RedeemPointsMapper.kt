/*
 * Sends a points-redeem request for the pair's string with value 0, and once it succeeds emits the
 * pair's product list unchanged; a request error fails the Single instead.
 */
package app.productlist

import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsValueRequest
import io.reactivex.Single

private class RedeemPointsMapper(
    private val repository: PaymentController) : (Pair<List<ShopProduct>, String>) -> Single<List<ShopProduct>> {
  override fun invoke(apiTrailsPair: Pair<List<ShopProduct>, String>) = with(apiTrailsPair) {
    repository.repository.redeemPcoPoints(RedeemPCOPointsRequest(second, RedeemPCOPointsValueRequest(0))).map { first }
  }
}

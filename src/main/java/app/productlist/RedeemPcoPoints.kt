/*
 * Builds a points redemption request from a points value and an offer code, sends it through the
 * authenticated repository, and reports the outcome as a boolean.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsValueRequest
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class RedeemPcoPoints(private val repository: AuthenticatedRepo) :
        Lambda<Single<Boolean>>(1), Function1<Pair<Int?, String?>, Single<Boolean>> {

    override fun invoke(pair: Pair<Int?, String?>): Single<Boolean> {
        val (redeemPoint, offerCode) = pair

        // A null code is sent as an empty string and null points as 0, so a request is always
        // built.
        val request = RedeemPCOPointsRequest(loyaltyEcommIdentifier = offerCode ?: "",
                redeemValue = RedeemPCOPointsValueRequest(value = redeemPoint ?: 0))

        // Only a true response counts as success.
        return repository.redeemPoints(request).map { it == true }
    }
}

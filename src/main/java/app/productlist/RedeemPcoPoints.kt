package app.productlist

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsValueRequest
import kotlin.jvm.internal.Lambda

class RedeemPcoPoints(private val repository: AuthenticatedRepo) :
        Lambda<Any>(1), Function1<Pair<Int?, String?>, Any> {

    override fun invoke(pair: Pair<Int?, String?>): Any {
        val (redeemPoint, offerCode) = pair

        // A missing offer code becomes an empty coupon and missing points become 0, so
        // redeemPoints is always called.
        val request = RedeemPCOPointsRequest(coupon = offerCode ?: "",
                value = RedeemPCOPointsValueRequest(v = redeemPoint ?: 0))

        return repository.redeemPoints(request)
    }
}

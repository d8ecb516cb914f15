package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody
import app.tracking.TrackingActions
import tracking.TrackingEvent

/**
 * The analytics action of a refused promo code.
 */
internal object ToApplyFailureTracking : (Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>) -> TrackingActions {
    override fun invoke(p1: Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>): TrackingActions =
        TrackingActions(firebaseAction = TrackingEvent.Standard("promo_code_error"))
}

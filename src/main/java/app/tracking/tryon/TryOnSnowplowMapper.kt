/*
 * Turns inputs combined by RxJava into EventAction values for the virtual try-on product screen,
 * using the productName set at construction. The three-argument apply takes a save-photo trigger,
 * the chosen variant and the screen state, and returns a HandlerF1 that holds an engagement event
 * and a save-photo event. The four-argument apply takes a failed add-to-bag response, the product,
 * the cart and analytics data, and returns a HandlerH that holds a common event with a price, a
 * failure event and a Snowplow failure event that carries the error details.
 */
package app.tracking.tryon

import analytics.AddToBagFailureEvent
import analytics.VirtualTryOnSavePhotoEvent
import app.actions.AnalyticsData
import app.actions.EventAction
import app.actions.HandlerF1
import app.actions.HandlerH
import app.analytics.AddToBagFailureSnowplowEvent
import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagementEventC
import app.beauty.BeautyProductDetails
import app.network.ApiResponse
import app.payment.AnalyticsEvent
import cart.response.Cart2 as Cart
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

class TryOnSnowplowMapper(private val productName: String) :
    Function3<
        Unit,
        BeautyVariantOption,
        SnowplowScreenPdpState,
        EventAction
    >,
    Function4<
        ApiResponse.ApiError,
        BeautyProductDetails,
        Cart,
        AnalyticsData,
        EventAction
    > {
    // The Unit input only triggers the event. Both selverel flags are always sent as "true".
    override fun apply(
        t1: Unit,
        t2: BeautyVariantOption,
        t3: SnowplowScreenPdpState
    ): EventAction = HandlerF1(
        VirtualTryOnEngagementEventC(
            screenState = t3,
            data = mapOf(
                "virtual_try_on_action" to "save-photo",
                "productBrand" to t2.brandName,
                "productCode" to t2.code,
                "productName" to productName,
                "selverelAvailable" to "true",
                "selverelEnabled" to "true",
                "action" to "virtual_try_on_action"
            )
        ),
        VirtualTryOnSavePhotoEvent()
    )

    override fun apply(
        t1: ApiResponse.ApiError,
        t2: BeautyProductDetails,
        t3: Cart,
        t4: AnalyticsData
    ): EventAction {
        // Finds the product's price in the context of the cart; the same value feeds the common
        // event and several error fields.
        val price = t2.getPrice(t3)
        val commonData = AnalyticsEvent(
            price = price,
            data = mapOf(
                "fb_content" to "product",
                "fb_content_id" to productName,
                "fb_content_type" to t2.name,
                "fb_currency" to "CAD"
            )
        )
        // The map is mutable and mixes value types, since quantity is an Int, so that
        // page_template can be added later; with code 123 and a price that prints as 9.99, the
        // products entry is ";123;1;9.99", and the quantity is always 1.
        val errorData = mutableMapOf(
            "&&products" to ";${t2.code};1;$price",
            "productBrand" to t2.brandName,
            "productCode" to t2.code,
            "productName" to t2.name,
            "productPrice" to price.toString(),
            "productQuantity" to 1,
            "pwpItem" to t2.hasPwpBadge.toString(),

            "errorMessage" to t1.error.toString(),
            "errorCode" to t1.response?.errorMessage().orEmpty()
        )
        (t4.snowplowScreenState.data ?: emptyMap())["page_template"]?.let {
            // Only runs when the screen state's data, with null taken as empty, has a
            // page_template entry; the value is stored as its string form.
            errorData["page_template"] = it.toString()
        }
        return HandlerH(
            commonData,
            AddToBagFailureEvent(),
            AddToBagFailureSnowplowEvent(
                screenState = t4.snowplowScreenState,
                data = errorData
            )
        )
    }
}

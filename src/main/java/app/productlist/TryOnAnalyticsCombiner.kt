package app.productlist

import androidx.collection.c_2
import app.actions.AddToCartAction
import app.actions.OpenCartAction
import app.analytics.AddToCartEvent
import analytics.AddToCartFactory
import app.analytics.OpenCartEvent
import app.analytics.SnowplowScreenPdpState
import app.origin.EventOrigin
import app.user.UserState
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData
import io.reactivex.functions.Function4

/**
 * A combiner that maps a trigger, the selected variant, the user state and the screen state
 * to the analytics events of the try-on product.
 *
 * @property productName The product name.
 * @property productInfo The product info.
 */
class TryOnAnalyticsCombiner(
    private val productName: String,
    private val productInfo: TryOnViewData
) : Function4<Unit, BeautyVariantOption, UserState, SnowplowScreenPdpState, List<Any>> {

    /**
     * Combines the provided objects into the events to send.
     *
     * @param trigger the emission that starts the combination.
     * @param variant the selected beauty variant option.
     * @param userData the user state; when logged in, an open-cart event is added first.
     * @param snowplowPdpScreenState the screen state for the try-on pdp screen.
     *
     * @return the events to send
     */
    override fun apply(
        trigger: Unit,
        variant: BeautyVariantOption,
        userData: UserState,
        snowplowPdpScreenState: SnowplowScreenPdpState
    ): List<Any> {
        val events = ArrayList<Any>()

        // Logged-in users get an OpenCartAction followed by an AddToCartAction. Logged-out users
        // get only the AddToCartAction, so the list holds two events or one.
        if (userData.isLoggedIn) {
            val event = AddToCartFactory.fromVariant(variant, productName, c_2.p(variant, userData))
            val tryOnProductItem = c_2.k0(variant, productName, productInfo)
            // Without screen data no page fields are added. Only keys that are present are copied,
            // converted to strings.
            val pageData = snowplowPdpScreenState.data ?: emptyMap()
            pageData["product_page_id"]?.let { tryOnProductItem["product_page_id"] = it.toString() }
            pageData["page_template"]?.let { tryOnProductItem["page_template"] = it.toString() }
            events.add(
                OpenCartAction(
                    EventOrigin.TryOn,
                    event,
                    OpenCartEvent(snowplowPdpScreenState, tryOnProductItem)
                )
            )
        }

        // This event is always added, and it comes last when the open-cart event is also present.
        val event = AddToCartFactory.fromVariant(variant, productName, c_2.p(variant, userData))
        val tryOnProductItem = c_2.k0(variant, productName, productInfo)
        val pageData = snowplowPdpScreenState.data ?: emptyMap()
        pageData["product_page_id"]?.let { tryOnProductItem["product_page_id"] = it.toString() }
        pageData["page_template"]?.let { tryOnProductItem["page_template"] = it.toString() }
        events.add(
            AddToCartAction(
                EventOrigin.TryOn,
                event,
                AddToCartEvent(snowplowPdpScreenState, tryOnProductItem, emptyList())
            )
        )

        // toList returns a read-only copy of the collected events.
        return events.toList()
    }
}

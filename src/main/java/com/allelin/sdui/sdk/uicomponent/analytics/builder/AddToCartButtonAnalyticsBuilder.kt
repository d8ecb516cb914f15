/*
 * Sends cart, quantity, favourite and modal-view events for an add-to-cart button. Schemas come
 * from the AddToCartButtonAnalyticsData given at construction. The cart methods first write a
 * quantity into the shared productSchema and then send it, so each later product payload carries
 * the quantity set by the most recent cart call. Every event is a TrackAction for the page's
 * screen name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.AddToCartButtonAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowModal
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class AddToCartButtonAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext,
    private val data: AddToCartButtonAnalyticsData,
) : LdAnalyticsManager(ldAnalytics, pageContext) {
    /**
     * Event names chosen by the methods below.
     */
    companion object {
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val SET_FAVOURITE = "set_favourite"
        const val REMOVE_FAVOURITE = "remove_favourite"
        const val SIZE_SELECTOR_PROMPT = "sizeSelectorPrompt"
        const val INCREASE_QUANTITY = "increase_quantity"
        const val DECREASE_QUANTITY = "decrease_quantity"
    }

    /**
     * Always reports a quantity of 1 and uses the modal's component schema instead of the button's
     * own.
     */
    suspend fun addToCartFromModal() {
        data.productSchema.quantity = 1
        val screenName = pageContext.screenName
        AnalyticsData(
            ADD_TO_CART,
            listOf(
                SnowplowComponent(data.componentSchemaModal).snowplowData,
                SnowplowProduct(data.productSchema).snowplowData,
            ),
            screenName,
            AnalyticsEventType.TrackAction,
        ).trackAnalyticsWithScreenContext()
    }

    /**
     * The quantity is stored on the shared product schema before sending, so it persists into
     * later favourite events.
     */
    suspend fun fullAtcButtonIsClicked(
        quantity: Int = 1,
        operation: AddToCartButtonAnalyticsEvent,
    ) {
        data.productSchema.quantity = quantity
        val screenName = pageContext.screenName
        // The when is exhaustive over the enum, so a new operation will not compile until it is
        // mapped here.
        val event =
            when (operation) {
                AddToCartButtonAnalyticsEvent.FULL_ATC_ADD_TO_CART -> ADD_TO_CART
                AddToCartButtonAnalyticsEvent.FULL_ATC_REMOVE_FROM_CART -> REMOVE_FROM_CART
                AddToCartButtonAnalyticsEvent.FULL_ATC_INCREASE_QTY -> INCREASE_QUANTITY
                AddToCartButtonAnalyticsEvent.FULL_ATC_DECREASE_QTY -> DECREASE_QUANTITY
            }
        AnalyticsData(
            event,
            listOf(
                SnowplowComponent(data.componentSchema).snowplowData,
                SnowplowProduct(data.productSchema).snowplowData,
            ),
            screenName,
            AnalyticsEventType.TrackAction,
        ).trackAnalyticsWithScreenContext()
    }

    /**
     * Does not set quantity, so the product schema reports whatever quantity the last cart call
     * left.
     */
    suspend fun onFavouriteBtnClicked(isFavourite: Boolean) {
        val screenName = pageContext.screenName
        AnalyticsData(
            if (isFavourite) SET_FAVOURITE else REMOVE_FAVOURITE,
            listOf(SnowplowProduct(data.productSchema).snowplowData),
            screenName,
            AnalyticsEventType.TrackAction,
        ).trackAnalyticsWithScreenContext()
    }

    suspend fun onSizeSelectorPrompt() {
        val screenName = pageContext.screenName
        // The event name is a literal here rather than one of the companion constants.
        AnalyticsData(
            "modal_view",
            listOf(SnowplowModal(data.modalSchema).snowplowData),
            screenName,
            AnalyticsEventType.TrackAction,
        ).trackAnalyticsWithScreenContext()
    }
}

package app.model.payload

import android.content.Intent
import java.io.Serializable

/**
 * An action that the analytics tracker sends. Product views (every standard event among them)
 * carry their data; reset, dismissed and idle carry none.
 */
sealed interface EventType : Serializable {

    interface ProductViewed : EventType {
        val data: Map<String, *>?
    }

    class Reset : EventType

    class Dismissed : EventType

    object Idle : EventType

    /** An event with a name, its page and the entities attached to it. */
    interface Standard : ProductViewed {
        val name: String
        val active: Boolean
        val attachments: List<Item>
        fun pageName(): String
        fun pageSection(): String
        fun category(): Category?
    }

    /** A screen's event: its page comes from the screen's title and subtitle. */
    interface Event : Standard {
        val eventType: Category?
        val eventMap: List<Item>
        val title: String
        val subtitle: String

        override val attachments: List<Item>
            get() = eventMap

        override fun pageName(): String = title

        override fun pageSection(): String = subtitle

        override fun category(): Category? = eventType
    }

    interface Deeplink : Standard {
        fun intent(): Intent
    }

    interface Viewport : Standard {
        fun viewport(): Map<String, Any?>?
    }

    /** No event: the default action of a platform that isn't used. */
    object Empty : Standard {
        override val name: String get() = ""
        override val active: Boolean get() = false
        override val data: Map<String, *>? get() = null
        override val attachments: List<Item> get() = emptyList()
        override fun pageName(): String = ""
        override fun pageSection(): String = ""
        override fun category(): Category? = null
    }

    /** An entity attached to an event: its type, data and schema. */
    interface Item : Serializable {
        val type: String
        val data: Map<String, Any?>
        val schema: String
    }

    data class EventData(
        val schemaUri: String,
        val eventName: String,
        val map: Map<String, Any?>,
    ) : Item {
        override val type: String get() = eventName
        override val data: Map<String, Any?> get() = map
        override val schema: String get() = schemaUri
    }

    interface Handler {
        fun getIntent(): Intent? = null
    }

    interface Context {
        fun getCounts(): Map<String, Int>? = null
    }

    /** The tracker picks the entities of an event by the position of its category here. */
    enum class Category {
        PRODUCT_VIEW,
        ADD_TO_CART,
        REMOVE_FROM_CART,
        START_CHECKOUT,
        THREEDS,
        VOUCHER,
        CHECKOUT_STEPS,
        APPLY_SORT,
        APPLY_FILTER,
        PRODUCT_QUANTITY_INCREASE,
        PRODUCT_QUANTITY_DECREASE,
        SET_FAVORITE,
        REMOVE_FAVORITE,
        PURCHASE,
        SEARCH,
        PRODUCT_LIST,
        ADD_TO_CART_OPEN,
        AD_CLICK,
        CAROUSEL_COMPONENT,
        PRODUCT_CLICK,
        AD_VIEW,
        AD_LOAD,
        AD_ONE_PIXEL_VIEW,
        CUSTOM_ENGAGEMENT,
        FORM,
        PRODUCT_LISTING,
        COMPONENT,
        BOOK_PHARMACY_APPT,
    }
}

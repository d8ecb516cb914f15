/*
 * Builds "add_to_cart" tracking events whose data holds a single "items" map for one unit of a
 * product or of a beauty variant, priced in CAD. The nested factory assembles that map, and the
 * event only hands it back through the EventView contract, with a fixed event name.
 */
package analytics

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import tracking.TrackingEvent.EventView

internal class AddToCartEvent(override val data: Map<String, Any>) : EventView {
    override fun getEventName(): String = "add_to_cart"

    object AddToCartFactory {
        /**
         * Id, name and brand come from the product, but the price comes from the caller. Quantity
         * is always 1 and selverel_enabled is always false. The PWP badge flag is sent as the
         * string "true" or "false" rather than as a boolean.
         */
        fun fromProduct(
            product: BeautyProductDetails,
            price: Double,
        ): AddToCartEvent = AddToCartEvent(mapOf(
            "items" to mapOf(
                "item_id" to product.code,
                "item_name" to product.name,
                "item_brand" to product.brandName,
                "price" to price,
                "currency" to "CAD",
                "quantity" to 1L,
                "pwp_item" to product.hasPwpBadge.toString(),
                "selverel_available" to product.selverelEnabled,
                "selverel_enabled" to false,
            ),
        ))

        /**
         * Unlike fromProduct, this sets selverel_enabled to true and sends no pwp_item entry.
         */
        fun fromVariant(
            variant: BeautyVariantOption,
            productName: String,
            price: Double,
        ): AddToCartEvent = AddToCartEvent(mapOf(
            "items" to mapOf(
                "item_id" to variant.code,
                "item_name" to productName,
                "item_brand" to variant.brandName,
                "price" to price,
                "currency" to "CAD",
                "quantity" to 1L,
                "selverel_available" to variant.selverelEnabled,
                "selverel_enabled" to true,
            ),
        ))
    }
}

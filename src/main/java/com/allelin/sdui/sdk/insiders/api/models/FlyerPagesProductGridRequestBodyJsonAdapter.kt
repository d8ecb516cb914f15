/*
 * Converts FlyerPagesProductGridRequestBody to and from JSON with Moshi. fromJson reads each known
 * name through the adapter for its type and rejects JSON null for every property. It clears mask
 * bits only for cart and banner, the two properties that have defaults. The mask then picks the
 * plain constructor or the reflected defaults constructor cached in constructorRef. toJson always
 * writes the four properties in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlyerPagesProductGridRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlyerPagesProductGridRequestBody>() {
    /**
     * The order here must match the when branches: cart is 0, fulfillmentInfo 1, banner 2 and
     * listingInfo 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart",
        "fulfillmentInfo",
        "banner",
        "listingInfo"
    )

    private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(
        Cart::class.java,
        emptySet(),
        "cart"
    )

    private val fulfillmentInfoAdapter: JsonAdapter<FulfillmentInfo> = moshi.adapter(
        FulfillmentInfo::class.java,
        emptySet(),
        "fulfillmentInfo"
    )

    /**
     * Used only for banner, which rejects null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "banner"
    )

    private val listingInfoAdapter: JsonAdapter<ListingInfo> = moshi.adapter(
        ListingInfo::class.java,
        emptySet(),
        "listingInfo"
    )

    @Volatile
    private var constructorRef: Constructor<FlyerPagesProductGridRequestBody>? = null

    override fun fromJson(reader: JsonReader): FlyerPagesProductGridRequestBody {
        var cart: Cart? = null
        var fulfillmentInfo: FulfillmentInfo? = null
        var banner: String? = null
        var listingInfo: ListingInfo? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Bit 1 stands for cart and bit 4 for banner, the third parameter. Bits 2 and
                    // 8 are never cleared, since those parameters have no default.
                    cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cart", "cart", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                // Required property: a JSON null throws here, and an absent key throws
                // missingProperty after the loop.
                1 -> fulfillmentInfo = fulfillmentInfoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fulfillmentInfo", "fulfillmentInfo", reader)
                2 -> {
                    banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "banner", "banner", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> listingInfo = listingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "listingInfo", "listingInfo", reader
                )
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 4 cleared is -6, so both cart and banner were read; null was rejected
        // for them, so the casts cannot fail.
        if (mask0 == -6) {
            return FlyerPagesProductGridRequestBody(
                cart = cart as Cart,
                fulfillmentInfo = fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo", "fulfillmentInfo", reader),
                banner = banner as String,
                listingInfo = listingInfo ?: throw Util.missingProperty("listingInfo", "listingInfo", reader)
            )
        }
        // Missing defaulted values go through the synthetic defaults constructor.
        val localConstructor: Constructor<FlyerPagesProductGridRequestBody> = this.constructorRef
            ?: FlyerPagesProductGridRequestBody::class.java.getDeclaredConstructor(
                Cart::class.java,
                FulfillmentInfo::class.java,
                String::class.java,
                ListingInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON without banner leaves the mask at -2. Bit 4 is still set, so the
        // constructor uses the empty default banner while cart keeps the value read. A null cart
        // or banner passed here is ignored because its bit is set.
        return localConstructor.newInstance(
            cart,
            fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo", "fulfillmentInfo", reader),
            banner,
            listingInfo ?: throw Util.missingProperty("listingInfo", "listingInfo", reader),
            mask0,
            null
        )
    }

    /**
     * Throws on null instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FlyerPagesProductGridRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.name("fulfillmentInfo")
        fulfillmentInfoAdapter.toJson(writer, value.fulfillmentInfo)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("listingInfo")
        listingInfoAdapter.toJson(writer, value.listingInfo)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FlyerPagesProductGridRequestBody)"

}

/*
 * Converts PlaceOrderRequest to and from JSON objects with the keys cartId, isPaymentAuthorized
 * and securityCode. fromJson walks the object's names once, matches each against options, and
 * reads the value with the adapter for that field's type before building the request. toJson
 * writes the three keys in a fixed order. The three delegate adapters come from the Moshi instance
 * once, at construction, and every call reuses them.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceOrderRequest>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId",
            "isPaymentAuthorized", "securityCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cartId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPaymentAuthorized")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "securityCode")
    override fun fromJson(reader: JsonReader): PlaceOrderRequest {
        reader.beginObject()
        var cartId: String? = null
        var isPaymentAuthorized: Boolean? = null
        var securityCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for cartId or isPaymentAuthorized throws at once; only securityCode
                // accepts null.
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                1 -> isPaymentAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaymentAuthorized", "isPaymentAuthorized",
                    reader
                )
                2 -> securityCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null, so a missing cartId or isPaymentAuthorized
        // throws here, while a missing securityCode simply yields null.
        return PlaceOrderRequest(
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            isPaymentAuthorized = isPaymentAuthorized ?: throw Util.missingProperty("isPaymentAuthorized", "isPaymentAuthorized", reader),
            securityCode = securityCode
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderRequest?) {
        if (value == null) {
            // Null values are rejected; callers that need null output wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("isPaymentAuthorized")
        booleanAdapter.toJson(writer, value.isPaymentAuthorized)
        writer.name("securityCode")
        nullableStringAdapter.toJson(writer, value.securityCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PlaceOrderRequest)") }
}

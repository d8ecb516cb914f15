/*
 * Converts GooglePayPlaceOrderRequest to and from JSON for Moshi. All three properties are
 * required and have no defaults. fromJson therefore reads keys in any order, skips unknown ones
 * and calls the constructor directly once the object ends. The nested payment object is handled by
 * whatever adapter Moshi supplies for PaymentWsDTO, in both directions.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GooglePayPlaceOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayPlaceOrderRequest>() {

    /**
     * Positions here are the indices selectName returns, and the when branches in fromJson match
     * them.
     */
    private val options = JsonReader.Options.of(
        "cartId",
        "isPaymentAuthorized",
        "paymentWsDTO"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cartId"
    )
    /**
     * This is the primitive boolean adapter; a JSON null comes back as null and is rejected in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isPaymentAuthorized"
    )
    private val paymentWsDTOAdapter: JsonAdapter<PaymentWsDTO> = moshi.adapter(
        PaymentWsDTO::class.java,
        emptySet(),
        "paymentWsDTO"
    )

    /**
     * A key present with a null value throws unexpectedNull immediately. A key never seen throws
     * missingProperty after endObject, naming the first missing property in constructor order.
     */
    override fun fromJson(reader: JsonReader): GooglePayPlaceOrderRequest {
        var cartId: String? = null
        var isPaymentAuthorized: Boolean? = null
        var paymentWsDTO: PaymentWsDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cartId", "cartId", reader
                    )
                1 -> isPaymentAuthorized = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPaymentAuthorized", "isPaymentAuthorized", reader
                    )
                2 -> paymentWsDTO = paymentWsDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentWsDTO", "paymentWsDTO", reader
                    )
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been consumed, so a failure here leaves the
        // reader past the object.
        return GooglePayPlaceOrderRequest(
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId",
                reader),
            isPaymentAuthorized = isPaymentAuthorized
                ?: throw Util.missingProperty("isPaymentAuthorized",
                        "isPaymentAuthorized", reader),
            paymentWsDTO = paymentWsDTO
                ?: throw Util.missingProperty("paymentWsDTO", "paymentWsDTO",
                        reader)
        )
    }

    /**
     * Always writes all three names, since none of the properties can be null.
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayPlaceOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("isPaymentAuthorized")
        booleanAdapter.toJson(writer, value_.isPaymentAuthorized)
        writer.name("paymentWsDTO")
        paymentWsDTOAdapter.toJson(writer, value_.paymentWsDTO)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GooglePayPlaceOrderRequest)"
    }
}

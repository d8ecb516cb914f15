/*
 * Reads and writes OrderHistoryBaseOptionsResponse as a JSON object whose one required key,
 * "selected", is handed to Moshi's adapter for OrderHistoryVariantOptionResponse. Unknown keys are
 * skipped, and the object is built only after endObject.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryBaseOptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryBaseOptionsResponse>() {

    /**
     * "selected" at index 0 is the only name selectName can match; every other key comes back as
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected")

    private val orderHistoryVariantOptionResponseAdapter: JsonAdapter<OrderHistoryVariantOptionResponse> =
        moshi.adapter(
            OrderHistoryVariantOptionResponse::class.java, emptySet(), "selected"
        )

    override fun fromJson(reader: JsonReader): OrderHistoryBaseOptionsResponse {
        var selected: OrderHistoryVariantOptionResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "selected" fails here, while a missing key fails
                // later, when the object is constructed.
                0 -> selected = orderHistoryVariantOptionResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selected", "selected", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "selected" occurs more than once, the last value read wins, because each match
        // overwrites the local.
        return OrderHistoryBaseOptionsResponse(
            selected = selected
                ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistoryBaseOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        orderHistoryVariantOptionResponseAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * 53 equals the length of the text built here: 21 + 31 + 1 characters.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("OrderHistoryBaseOptionsResponse")
            append(')')
        }
}

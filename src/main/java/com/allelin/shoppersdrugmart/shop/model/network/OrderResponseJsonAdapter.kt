/*
 * Reads and writes OrderResponse as a JSON object with six required keys: five strings share one
 * String adapter, and total goes through a PriceResponse adapter. fromJson fills nullable locals
 * in whatever order the keys arrive and skips unknown ones. After endObject it checks each local
 * in constructor order. toJson writes all six keys in fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
    /**
     * Positions in this list are what selectName returns and must line up with branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "placed", "total", "statusDisplay", "status", "guid")
    /**
     * Used for placed, statusDisplay, status and guid as well as code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val priceResponseAdapter: JsonAdapter<PriceResponse> = moshi.adapter(PriceResponse::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): OrderResponse {
        var code: String? = null
        var placed: String? = null
        var total: PriceResponse? = null
        var statusDisplay: String? = null
        var status: String? = null
        var guid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the six keys throws at once, naming the field;
                // a repeated key simply overwrites the earlier value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> placed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placed", "placed", reader)
                2 -> total = priceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                3 -> statusDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDisplay", "statusDisplay", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if both code and guid are absent the
        // error names code.
        return OrderResponse(
            code ?: throw Util.missingProperty("code", "code", reader),
            placed ?: throw Util.missingProperty("placed", "placed", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            statusDisplay ?: throw Util.missingProperty("statusDisplay", "statusDisplay", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            guid ?: throw Util.missingProperty("guid", "guid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("placed")
        stringAdapter.toJson(writer, value_.placed)
        writer.name("total")
        priceResponseAdapter.toJson(writer, value_.total)
        writer.name("statusDisplay")
        stringAdapter.toJson(writer, value_.statusDisplay)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)
        writer.endObject()
    }

    /**
     * 35 = 20 + 1 + 13 + 1 characters of the appended text.
     */
    override fun toString() = buildString(35) { append("GeneratedJsonAdapter(OrderResponse)") }
}

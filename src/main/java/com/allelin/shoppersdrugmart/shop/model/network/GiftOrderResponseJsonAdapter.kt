/*
 * Reads and writes GiftOrderResponse as a JSON object with two required properties: giftWrapCost
 * as a BigDecimal and giftWrapWarningMessage as a String. Parsing matches names by their options
 * index and skips any other name. It rejects a JSON null as soon as it is read, and a missing
 * property after the object closes. Writing emits both properties in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class GiftOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "giftWrapCost", "giftWrapWarningMessage"
    )
    /**
     * The BigDecimal adapter is looked up from moshi once, here, so the Moshi instance must be
     * able to supply one when this adapter is built, or construction fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "giftWrapCost"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "giftWrapWarningMessage"
    )

    override fun fromJson(reader: JsonReader): GiftOrderResponse {
        reader.beginObject()
        var giftWrapCost: BigDecimal? = null
        var giftWrapWarningMessage: String? = null
        while (reader.hasNext()) {
            // Branch 0 is giftWrapCost and branch 1 is giftWrapWarningMessage, matching their
            // order in options.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    giftWrapCost = bigDecimalAdapter.fromJson(reader)
                    if (giftWrapCost == null) {
                        throw Util.unexpectedNull(
                            "giftWrapCost", "giftWrapCost", reader
                        )
                    }
                }

                1 -> {
                    giftWrapWarningMessage = stringAdapter.fromJson(reader)
                    if (giftWrapWarningMessage == null) {
                        throw Util.unexpectedNull(
                            "giftWrapWarningMessage", "giftWrapWarningMessage", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Both checks follow endObject, so a missing property is reported only after the whole
        // object has been read; if both are missing, the error names giftWrapCost.
        if (giftWrapCost == null) {
            throw Util.missingProperty("giftWrapCost", "giftWrapCost", reader)
        }
        if (giftWrapWarningMessage == null) {
            throw Util.missingProperty(
                "giftWrapWarningMessage", "giftWrapWarningMessage", reader
            )
        }
        return GiftOrderResponse(giftWrapCost, giftWrapWarningMessage)
    }

    override fun toJson(writer: JsonWriter, value: GiftOrderResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("giftWrapCost")
        // How the cost appears in the output is decided by the BigDecimal adapter, not by this
        // method.
        bigDecimalAdapter.toJson(writer, value.giftWrapCost)
        writer.name("giftWrapWarningMessage")
        stringAdapter.toJson(writer, value.giftWrapWarningMessage)
        writer.endObject()
    }

    /**
     * 39 is the exact text length: 21 characters, plus 17 for GiftOrderResponse, plus 1.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(GiftOrderResponse)") }
    }
}

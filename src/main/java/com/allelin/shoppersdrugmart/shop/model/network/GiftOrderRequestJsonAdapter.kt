/*
 * Reads and writes GiftOrderRequest as a JSON object with three required properties: gift,
 * giftMessage and giftWrap. fromJson matches names by their index in options and skips unknown
 * ones. It fails on a JSON null when it meets one, or on an absent property once the object ends.
 * toJson writes all three properties in that fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftOrderRequest>() {
    /**
     * A name's position here equals its when branch: gift is 0, giftMessage is 1 and giftWrap is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gift", "giftMessage", "giftWrap"
    )
    /**
     * Shared by gift and giftWrap, and looked up for the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "gift"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "giftMessage"
    )

    override fun fromJson(reader: JsonReader): GiftOrderRequest {
        reader.beginObject()
        // Nullable holders let the checks after the loop tell a missing property from one that was
        // present.
        var gift: Boolean? = null
        var giftMessage: String? = null
        var giftWrap: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gift = booleanAdapter.fromJson(reader)
                    if (gift == null) {
                        throw Util.unexpectedNull("gift", "gift", reader)
                    }
                }

                1 -> {
                    giftMessage = stringAdapter.fromJson(reader)
                    if (giftMessage == null) {
                        throw Util.unexpectedNull("giftMessage", "giftMessage", reader)
                    }
                }

                2 -> {
                    giftWrap = booleanAdapter.fromJson(reader)
                    if (giftWrap == null) {
                        throw Util.unexpectedNull("giftWrap", "giftWrap", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when both gift and giftWrap are absent the error
        // names gift.
        if (gift == null) {
            throw Util.missingProperty("gift", "gift", reader)
        }
        if (giftMessage == null) {
            throw Util.missingProperty("giftMessage", "giftMessage", reader)
        }
        if (giftWrap == null) {
            throw Util.missingProperty("giftWrap", "giftWrap", reader)
        }
        // For example, parsing {"gift":true,"giftMessage":"","giftWrap":false,"extra":1} skips
        // extra and yields GiftOrderRequest(true, "", false).
        return GiftOrderRequest(gift, giftMessage, giftWrap)
    }

    override fun toJson(writer: JsonWriter, value: GiftOrderRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("gift")
        booleanAdapter.toJson(writer, value.gift)
        writer.name("giftMessage")
        stringAdapter.toJson(writer, value.giftMessage)
        writer.name("giftWrap")
        booleanAdapter.toJson(writer, value.giftWrap)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the text: 21 characters, plus 16 for GiftOrderRequest, plus 1.
     */
    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(GiftOrderRequest)") }
    }
}

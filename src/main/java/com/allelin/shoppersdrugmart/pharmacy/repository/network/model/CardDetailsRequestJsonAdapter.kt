/*
 * Converts CardDetailsRequest to and from a JSON object with the keys cardType, first6 and last4,
 * using one shared String adapter. Reading matches key names against a fixed options table and
 * skips keys it does not know. It fails if any of the three keys is null or absent. Writing emits
 * the three keys in a fixed order and rejects a null value.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [CardDetailsRequest].
 */
class CardDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardDetailsRequest>() {

    /**
     * The order of these names (0, 1, 2) must match the when branches in fromJson; selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "first6", "last4")

    /**
     * One String adapter is reused for all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardType")

    override fun toString(): String = "GeneratedJsonAdapter(CardDetailsRequest)"

    override fun fromJson(reader: JsonReader): CardDetailsRequest {
        reader.beginObject()
        var cardType: String? = null
        var first6: String? = null
        var last4: String? = null
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> cardType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cardType", "cardType", reader)
                1 -> first6 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("first6", "first6", reader)
                2 -> last4 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("last4", "last4", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so this throws; for example
        // {"cardType":"Visa","first6":"123456"} fails on last4.
        return CardDetailsRequest(
            cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
            first6 = first6 ?: throw Util.missingProperty("first6", "first6", reader),
            last4 = last4 ?: throw Util.missingProperty("last4", "last4", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as cardType, first6, last4, whatever order they were read in.
        writer.beginObject()
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("first6")
        stringAdapter.toJson(writer, value_.first6)
        writer.name("last4")
        stringAdapter.toJson(writer, value_.last4)
        writer.endObject()
    }
}

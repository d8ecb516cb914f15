/*
 * Reads and writes EntryResponse as a JSON object with one optional giftCardDetails key. The
 * nested object goes to the GiftCardDetailsResponse adapter, which is fetched from Moshi once at
 * construction.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "giftCardDetails",
    )

    private val nullableGiftCardDetailsResponseAdapter: JsonAdapter<GiftCardDetailsResponse?> =
        moshi.adapter(GiftCardDetailsResponse::class.java, emptySet(), "giftCardDetails")

    override fun toString(): String {
        // 35 is the exact label length: 21 for the prefix, 13 for EntryResponse and 1 for the
        // parenthesis.
        return buildString(35) { append("GeneratedJsonAdapter(").append("EntryResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): EntryResponse {
        var giftCardDetails: GiftCardDetailsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming an unknown
            // name, so that case must skip both the name and the value; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // giftCardDetails
                    giftCardDetails = nullableGiftCardDetailsResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null both leave giftCardDetails null.
        return EntryResponse(
            giftCardDetails = giftCardDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftCardDetails")
        nullableGiftCardDetailsResponseAdapter.toJson(writer, value_.giftCardDetails)
        writer.endObject()
    }
}

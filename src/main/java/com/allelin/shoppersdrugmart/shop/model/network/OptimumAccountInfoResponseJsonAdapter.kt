/*
 * Reads and writes OptimumAccountInfoResponse as a JSON object with the keys
 * loyaltyEcommIdentifier and supportedRedeemTiers, passing each value to an adapter fetched from
 * the Moshi instance at construction. Decoding matches keys against a prepared options table,
 * keeps the last value seen for a repeated key, leaves absent keys null and skips unknown ones, so
 * no key is required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptimumAccountInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptimumAccountInfoResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("loyaltyEcommIdentifier", "supportedRedeemTiers")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "loyaltyEcommIdentifier"
        )

    /**
     * Builds the List<OptimumRedeemValueResponse> type so each array element is decoded by the
     * adapter Moshi supplies for that element class; the final string only labels lookup errors.
     */
    private val nullableListOfOptimumRedeemValueResponseAdapter: JsonAdapter<List<OptimumRedeemValueResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OptimumRedeemValueResponse::class.java
            ),
            emptySet(),
            "supportedRedeemTiers"
        )

    override fun fromJson(
        reader: JsonReader
    ): OptimumAccountInfoResponse {
        var loyaltyEcommIdentifier: String? = null
        var supportedRedeemTiers: List<OptimumRedeemValueResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 or 1 for a known key, or -1 without consuming the name, which is
            // why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> loyaltyEcommIdentifier = nullableStringAdapter.fromJson(reader)
                1 -> supportedRedeemTiers =
                    nullableListOfOptimumRedeemValueResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptimumAccountInfoResponse(
            loyaltyEcommIdentifier = loyaltyEcommIdentifier,
            supportedRedeemTiers = supportedRedeemTiers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OptimumAccountInfoResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when their values are null; whether a null pair shows
        // up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("loyaltyEcommIdentifier")
        nullableStringAdapter.toJson(writer, value_.loyaltyEcommIdentifier)
        writer.name("supportedRedeemTiers")
        nullableListOfOptimumRedeemValueResponseAdapter.toJson(
            writer,
            value_.supportedRedeemTiers
        )
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 is the exact length: 20 for GeneratedJsonAdapter, 26 for the class name,
        // plus the two parentheses.
        return buildString(capacity = 48) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OptimumAccountInfoResponse")
            append(')')
        }
    }
}

/*
 * Reads and writes OptimumRedeemValueResponse as a JSON object of six optional keys, with the
 * nested redeemValue handed to the adapter Moshi supplies for RedeemValueResponse. Three adapters
 * are fetched once at construction and reused on every call: a boxed Boolean one, one string
 * adapter shared by four keys, and the nested one. Decoding never throws for missing keys: an
 * absent key leaves its field null, and an unknown key is skipped.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptimumRedeemValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptimumRedeemValueResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bonusTier",
            "loyaltyEcommIdentifier",
            "loyaltyMemberId",
            "name",
            "optimumPoints",
            "redeemValue"
        )

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null decodes to null rather than
     * failing as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "bonusTier"
        )

    /**
     * Serves loyaltyEcommIdentifier, loyaltyMemberId, name and optimumPoints alike; the label
     * string only appears in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "loyaltyEcommIdentifier"
        )

    private val nullableRedeemValueResponseAdapter: JsonAdapter<RedeemValueResponse?> =
        moshi.adapter(
            RedeemValueResponse::class.java,
            emptySet(),
            "redeemValue"
        )

    override fun fromJson(
        reader: JsonReader
    ): OptimumRedeemValueResponse {
        var bonusTier: Boolean? = null
        var loyaltyEcommIdentifier: String? = null
        var loyaltyMemberId: String? = null
        var name: String? = null
        var optimumPoints: String? = null
        var redeemValue: RedeemValueResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of names in options, so adding or reordering a key there
            // requires the same change in these branches; an unmatched name is left unconsumed,
            // hence skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> bonusTier = nullableBooleanAdapter.fromJson(reader)
                1 -> loyaltyEcommIdentifier = nullableStringAdapter.fromJson(reader)
                2 -> loyaltyMemberId = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> optimumPoints = nullableStringAdapter.fromJson(reader)
                5 -> redeemValue = nullableRedeemValueResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptimumRedeemValueResponse(
            bonusTier = bonusTier,
            loyaltyEcommIdentifier = loyaltyEcommIdentifier,
            loyaltyMemberId = loyaltyMemberId,
            name = name,
            optimumPoints = optimumPoints,
            redeemValue = redeemValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OptimumRedeemValueResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options; null values are dropped or kept as
        // the writer's serializeNulls setting decides.
        writer.beginObject()
        writer.name("bonusTier")
        nullableBooleanAdapter.toJson(writer, value_.bonusTier)
        writer.name("loyaltyEcommIdentifier")
        nullableStringAdapter.toJson(writer, value_.loyaltyEcommIdentifier)
        writer.name("loyaltyMemberId")
        nullableStringAdapter.toJson(writer, value_.loyaltyMemberId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("optimumPoints")
        nullableStringAdapter.toJson(writer, value_.optimumPoints)
        writer.name("redeemValue")
        nullableRedeemValueResponseAdapter.toJson(writer, value_.redeemValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 = 20 + 1 + 26 (class name) + 1 characters.
        return buildString(capacity = 48) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OptimumRedeemValueResponse")
            append(')')
        }
    }
}

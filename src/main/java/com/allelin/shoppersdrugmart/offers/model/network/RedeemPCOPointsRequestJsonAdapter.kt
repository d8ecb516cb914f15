/*
 * Converts RedeemPCOPointsRequest to and from a JSON object with the keys loyaltyEcommIdentifier
 * and redeemValue. The constructor gets one adapter per field from the Moshi instance, and both
 * directions hand field values to them, so redeemValue is handled by whatever adapter Moshi
 * returns for RedeemPCOPointsValueRequest. Reading fills two nullable locals in any key order and
 * builds the object only after the closing brace. An explicit JSON null or an absent key throws
 * instead of producing a partial object.
 */
package com.allelin.shoppersdrugmart.offers.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RedeemPCOPointsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemPCOPointsRequest>() {

    /**
     * The position of each key here is the branch number in fromJson: 0 fills
     * loyaltyEcommIdentifier and 1 fills redeemValue, so reordering this list changes which field
     * each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("loyaltyEcommIdentifier", "redeemValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "loyaltyEcommIdentifier"
    )

    private val redeemPCOPointsValueRequestAdapter: JsonAdapter<RedeemPCOPointsValueRequest> =
        moshi.adapter<RedeemPCOPointsValueRequest>(
            RedeemPCOPointsValueRequest::class.java,
            emptySet(), "redeemValue"
        )

    override fun fromJson(reader: JsonReader): RedeemPCOPointsRequest {
        var loyaltyEcommIdentifier: String? = null
        var redeemValue: RedeemPCOPointsValueRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key's name and value are
            // skipped, so an extra field such as "x":1 is ignored. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> loyaltyEcommIdentifier =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loyaltyEcommIdentifier",
                        "loyaltyEcommIdentifier",
                        reader
                    )

                1 -> redeemValue =
                    this.redeemPCOPointsValueRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redeemValue",
                        "redeemValue",
                        reader
                    )
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so input holding only
        // "redeemValue":{"value":5} fails with a missing-property error naming
        // loyaltyEcommIdentifier.
        return RedeemPCOPointsRequest(
            loyaltyEcommIdentifier = loyaltyEcommIdentifier ?: throw Util.missingProperty(
                "loyaltyEcommIdentifier",
                "loyaltyEcommIdentifier",
                reader
            ),
            redeemValue = redeemValue ?: throw Util.missingProperty(
                "redeemValue",
                "redeemValue",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemPCOPointsRequest?) {
        // Null input is rejected here rather than written as JSON null. The later ?. calls only
        // satisfy the nullable parameter type.
        Objects.requireNonNull<RedeemPCOPointsRequest?>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("loyaltyEcommIdentifier")
        this.stringAdapter.toJson(writer, value_?.loyaltyEcommIdentifier)
        writer.name("redeemValue")
        this.redeemPCOPointsValueRequestAdapter.toJson(writer, value_?.redeemValue)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("RedeemPCOPointsRequest")
            append(')')
        }
    }
}

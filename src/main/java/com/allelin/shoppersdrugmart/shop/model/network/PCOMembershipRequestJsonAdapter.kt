/*
 * Reads and writes PCOMembershipRequest as a JSON object of two required strings through one
 * shared Moshi String adapter. fromJson ignores unknown keys, lets a repeated key overwrite the
 * earlier value, and rejects any null or missing field; toJson always writes both keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PCOMembershipRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PCOMembershipRequest>() {
    /**
     * Index 0 maps to houseHoldId and index 1 to memberId in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("houseHoldId", "memberId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "houseHoldId")

    public override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(PCOMembershipRequest)") }
    }

    public override fun fromJson(reader: JsonReader): PCOMembershipRequest {
        reader.beginObject()
        var houseHoldId: String? = null
        var memberId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result leaves the unmatched name unread, so the name and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here with unexpectedNull; an absent key fails later in
                    // missingProperty.
                    houseHoldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "houseHoldId", "houseHoldId", reader
                    )
                }
                1 -> {
                    memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so with both keys absent the error names houseHoldId.
        return PCOMembershipRequest(
            houseHoldId = houseHoldId ?: throw Util.missingProperty("houseHoldId", "houseHoldId", reader),
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PCOMembershipRequest?) {
        // Null input is refused instead of being written as JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("houseHoldId")
        stringAdapter.toJson(writer, value_.houseHoldId)
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }
}

/*
 * Reads and writes RedeemPCOPointsValueRequest as a one-key JSON object such as {"value":250}.
 * Reading walks every key, ignores all but value, and builds the object after endObject. Writing
 * emits the single value key through the Int adapter that the constructor gets from Moshi.
 */
package com.allelin.shoppersdrugmart.offers.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RedeemPCOPointsValueRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemPCOPointsValueRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): RedeemPCOPointsValueRequest {
        // This is a nullable boxed Int, so an absent key is detected rather than defaulting to 0.
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Input of {"value":null} throws here, while {} reaches the missing-property throw
                // below.
                0 -> value_ =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
            }
        }
        reader.endObject()
        return RedeemPCOPointsValueRequest(
            value = value_ ?: throw Util.missingProperty(
                "value__",
                "value",
                reader
            )
        )
    }

    /**
     * Null input fails in requireNonNull before anything is written, so no partial object is
     * emitted.
     */
    override fun toJson(writer: JsonWriter, value_: RedeemPCOPointsValueRequest?) {
        Objects.requireNonNull<RedeemPCOPointsValueRequest?>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("value")
        this.intAdapter.toJson(writer, value_?.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("RedeemPCOPointsValueRequest")
            append(')')
        }
    }
}

/*
 * Reads and writes PublicKeyResponse JSON with Moshi; key and version are required and expiry is
 * optional. fromJson rejects a null key or version while reading and a missing one after the
 * object closes, while a missing or null expiry stays null. toJson writes the three keys in the
 * options order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PublicKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "version",
        "expiry"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "key")

    /**
     * Int::class.java is the primitive int type, so this delegate targets non-null numbers, unlike
     * the object-type Int delegate in PromotionDtoJsonAdapter.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java, emptySet(), "version")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "expiry")

    /**
     * Reading {"key":"k","version":2} gives expiry null, while reading {"key":"k"} throws
     * missingProperty for version after endObject.
     */
    override fun fromJson(reader: JsonReader): PublicKeyResponse {
        var key: String? = null
        var version: Int? = null
        var expiry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key",
                    reader)
                1 -> version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                    "version", reader)
                // No null check is needed here, because expiry is nullable in PublicKeyResponse.
                2 -> expiry = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicKeyResponse(
            key = key ?: throw missingProperty("key", "key", reader),
            version = version ?: throw missingProperty("version", "version", reader),
            expiry = expiry
        )
    }

    /**
     * Writes key, version and expiry in that order; a null expiry goes to the delegate and is kept
     * or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PublicKeyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("expiry")
        nullableStringAdapter.toJson(writer, value_.expiry)
        writer.endObject()
    }

    /**
     * 39 is the 21 plus 18 characters appended.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(")
                    .append("PublicKeyResponse)") }
}

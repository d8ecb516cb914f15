/*
 * Reads and writes BadgeResponse JSON with Moshi. name is required and uid may be null or absent.
 * fromJson reads keys in any order, skipping unknown ones, then checks name once the object ends.
 * toJson writes name first and uid second.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BadgeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")


    override fun fromJson(reader: JsonReader): BadgeResponse {
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for name throws unexpectedNull immediately, while a null uid is
                // stored as given.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If name never appeared, missingProperty is thrown here; for example, an object holding
        // only uid fails, while an object holding only name parses with a null uid.
        return BadgeResponse(
            name = name ?: throw missingProperty("name", "name", reader),
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeResponse?) {
        // A null value throws; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the result's length: 21 for the prefix, 13 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BadgeResponse").append(')')
    }
}

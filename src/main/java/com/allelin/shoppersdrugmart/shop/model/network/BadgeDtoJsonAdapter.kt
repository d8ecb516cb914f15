/*
 * Reads and writes BadgeDto JSON with Moshi. All three fields share one nullable String adapter,
 * so a key that is absent and a key set to null both give null, and fromJson never fails for a
 * missing field. Keys not in the options list are skipped, and toJson writes all three keys in a
 * fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeDto>() {
    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and -1 for any other key; the
     * when branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "style", "uid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")


    override fun fromJson(reader: JsonReader): BadgeDto {
        var name: String? = null
        var style: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> style = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check is needed, so an empty object gives a BadgeDto with all three
        // fields null.
        return BadgeDto(
            name = name,
            style = style,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeDto?) {
        // A null value throws; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value_.style)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the result's length: 21 for the prefix, 8 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BadgeDto").append(')')
    }
}

/*
 * Reads and writes Address as a JSON object whose only recognised key is province, using a
 * nullable String adapter from the given Moshi. Any other key is skipped, and a missing or null
 * province simply yields null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("province")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "province")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(Address)")
    }

    override fun fromJson(reader: JsonReader): Address {
        var province: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is province, the only entry in options.
                0 -> province = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(
            province = province
        )
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        // toJson rejects a null Address outright, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.endObject()
    }

}

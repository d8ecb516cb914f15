/*
 * Converts SearchQueryDTO to and from a JSON object with one optional "value" string. fromJson
 * accepts a missing key, an explicit null or a string, and skips any other names. toJson always
 * writes the value field.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchQueryDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchQueryDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SearchQueryDTO {
        // A missing key and an explicit null both leave value as null, so the two cases cannot be
        // told apart afterwards.
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key. A nested object or array under an unknown name is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchQueryDTO(
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchQueryDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchQueryDTO"})"
}

/*
 * Reads and writes FeatureValueDto as a JSON object holding a single optional "value" string,
 * using Moshi. fromJson matches each key against a one-entry options table and skips every other
 * key. An object with no "value" key, such as {} or {"x":1}, therefore yields a DTO whose value is
 * null. toJson writes the "value" name on every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureValueDto>() {

    /**
     * Index 0 of this table is the branch in fromJson that fills value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = "GeneratedJsonAdapter(FeatureValueDto)"

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): FeatureValueDto {
        reader.beginObject()
        var value: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This call must follow the loop: hasNext is false at the closing brace, and the reader
        // stays inside the object until endObject runs.
        reader.endObject()

        return FeatureValueDto(value)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureValueDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}

/*
 * Reads and writes ConfigUpdateVersionMessageResponse as a JSON object with en and fr keys, both
 * handled by one nullable String adapter from Moshi. Unknown keys are skipped. A missing key and a
 * JSON null both leave the property null, so fromJson does not throw when a text is absent.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigUpdateVersionMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigUpdateVersionMessageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "english"
    )

    override fun fromJson(reader: JsonReader): ConfigUpdateVersionMessageResponse {
        reader.beginObject()
        var english: String? = null
        var french: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Unlike the other adapters, this one has no null check, because both properties
                // are nullable; a repeated key keeps the later value.
                0 -> english = nullableStringAdapter.fromJson(reader)
                1 -> french = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfigUpdateVersionMessageResponse(english = english, french = french)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigUpdateVersionMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when a value is null.
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.english)
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.french)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConfigUpdateVersionMessageResponse)"
}

/*
 * Converts SpellingSuggestionDto to and from a JSON object with optional "query" and "suggestion"
 * strings, both handled by one nullable string adapter. fromJson skips other names and leaves
 * absent keys null. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpellingSuggestionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpellingSuggestionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query", "suggestion")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "query")

    override fun fromJson(reader: JsonReader): SpellingSuggestionDto {
        var query: String? = null
        var suggestion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the two names in options: 0 is query, 1 is suggestion and
            // -1 is anything else.
            when (reader.selectName(options)) {
                0 -> query = nullableStringAdapter.fromJson(reader)
                1 -> suggestion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object, for example at the next array element.
        reader.endObject()
        return SpellingSuggestionDto(
            query = query,
            suggestion = suggestion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpellingSuggestionDto?,
    ) {
        // A null DTO is rejected here; to write null, wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("suggestion")
        nullableStringAdapter.toJson(writer, value_.suggestion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SpellingSuggestionDto"})"
}

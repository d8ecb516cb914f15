/*
 * Maps SearchStateDTO to and from a JSON object with optional "query" and "url" keys. The query
 * object is passed to the adapter Moshi returns for SearchQueryDTO, which reads and writes the
 * nested object. The url goes through a nullable string adapter, and names other than these two
 * are skipped.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchStateDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchStateDTO>() {
    /**
     * selectName returns 0 for "query", 1 for "url" and -1 for anything else, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "url")

    private val nullableSearchQueryDTOAdapter: JsonAdapter<SearchQueryDTO?> =
        moshi.adapter(SearchQueryDTO::class.java, emptySet(), "query")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): SearchStateDTO {
        var query: SearchQueryDTO? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nested JSON such as {"query":{"value":"soap"}} is read by the SearchQueryDTO
                // adapter, while a JSON null query stays null.
                0 -> query = nullableSearchQueryDTOAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchStateDTO(
            query = query,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchStateDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order. Whether a null field appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("query")
        nullableSearchQueryDTOAdapter.toJson(writer, value_.query)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchStateDTO"})"
}

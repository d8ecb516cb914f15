/*
 * Reads and writes StockDto as a JSON object with optional "stockLevel" and "stockLevelStatus"
 * keys. stockLevel goes through a boxed Int adapter and the status through a nullable string
 * adapter. Unknown names are skipped, missing keys become null, and toJson writes both keys in a
 * fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stockLevel", "stockLevelStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockLevel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stockLevelStatus")

    override fun fromJson(reader: JsonReader): StockDto {
        var stockLevel: Int? = null
        var stockLevelStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"stockLevel":3,"stockLevelStatus":null} this branch stores 3 and the next
                // stores null, giving StockDto(3, null).
                0 -> stockLevel = nullableIntAdapter.fromJson(reader)
                1 -> stockLevelStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDto(
            stockLevel = stockLevel,
            stockLevelStatus = stockLevelStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StockDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in declaration order whatever order they were read in; null ones
        // follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("stockLevel")
        nullableIntAdapter.toJson(writer, value_.stockLevel)
        writer.name("stockLevelStatus")
        nullableStringAdapter.toJson(writer, value_.stockLevelStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StockDto"})"
}

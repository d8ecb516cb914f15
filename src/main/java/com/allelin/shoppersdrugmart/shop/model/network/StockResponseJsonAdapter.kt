/*
 * Converts StockResponse to and from a JSON object with one key, stockLevel, and hands the number
 * itself to Moshi's int adapter. fromJson walks the object's keys, keeps the last stockLevel it
 * sees, skips any other key, and builds the object only after endObject. toJson writes the same
 * single key. The options table and the int adapter are built once in the constructor and reused
 * by every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [StockResponse] as JSON.
 */
class StockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stockLevel")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(), "stockLevel"
        )

    override fun fromJson(reader: JsonReader): StockResponse {
        reader.beginObject()
        var stockLevel: Int? = null
        while (reader.hasNext()) {
            // selectName returns 0 for stockLevel and -1 for any name not in options, leaving that
            // name unread.
            when (reader.selectName(options)) {
                0 -> {
                    stockLevel = intAdapter.fromJson(reader)
                    if (stockLevel == null) {
                        throw Util.unexpectedNull(
                            "stockLevel", "stockLevel",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with stockLevel still null and fails as a missing
        // property.
        return StockResponse(
            stockLevel = stockLevel
                ?: throw Util.missingProperty("stockLevel", "stockLevel", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StockResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockLevel")
        intAdapter.toJson(writer, value_.stockLevel)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("StockResponse")
        append(')')
    }
}

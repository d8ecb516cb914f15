/*
 * Converts FutureStockDto to and from a JSON object with Moshi. The object holds two optional
 * strings and one optional nested StockDto. fromJson accepts keys in any order. It sends date and
 * formattedDate through one shared String adapter and stock through a StockDto adapter from the
 * same Moshi instance, and it skips unknown keys. A field missing from the JSON stays null. toJson
 * writes date, formattedDate and stock in that order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FutureStockDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FutureStockDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "formattedDate", "stock")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * This adapter is resolved from Moshi when the adapter is constructed, so Moshi must be able
     * to supply an adapter for StockDto. The nested stock object is parsed entirely by it.
     */
    private val nullableStockDtoAdapter: JsonAdapter<StockDto?> =
        moshi.adapter(StockDto::class.java, emptySet(), "stock")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = "GeneratedJsonAdapter(FutureStockDto)"

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): FutureStockDto {
        reader.beginObject()
        var date: String? = null
        var formattedDate: String? = null
        var stock: StockDto? = null

        // If a key repeats in the JSON, the last occurrence wins, because each match simply
        // overwrites the local variable.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> formattedDate = nullableStringAdapter.fromJson(reader)
                2 -> stock = nullableStockDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return FutureStockDto(date, formattedDate, stock)
    }

    override fun toJson(writer: JsonWriter, value_: FutureStockDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("formattedDate")
        nullableStringAdapter.toJson(writer, value_.formattedDate)

        writer.name("stock")
        nullableStockDtoAdapter.toJson(writer, value_.stock)

        writer.endObject()
    }
}

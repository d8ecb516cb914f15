/*
 * Reads and writes PriceRangeDto as a JSON object with the keys maxPrice and minPrice, delegating
 * each nested price to the PriceDto adapter that Moshi resolves. Keys may come in any order,
 * unknown keys are skipped, and an absent or null key leaves that bound null. toJson always emits
 * both keys, maxPrice first.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceRangeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRangeDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("maxPrice", "minPrice")

    /**
     * One adapter serves both keys because both hold PriceDto?.
     */
    private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> = moshi.adapter(PriceDto::class.java, emptySet(), "maxPrice")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PriceRangeDto {
        var maxPrice: PriceDto? = null
        var minPrice: PriceDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxPrice = nullablePriceDtoAdapter.fromJson(reader)
                1 -> minPrice = nullablePriceDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key's entire value, nested content included, before the
                    // next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceRangeDto(
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceRangeDto?) {
        // A null range is rejected; writing one requires a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxPrice")
        nullablePriceDtoAdapter.toJson(writer, value_.maxPrice)
        writer.name("minPrice")
        nullablePriceDtoAdapter.toJson(writer, value_.minPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(PriceRangeDto)") }
    }
}

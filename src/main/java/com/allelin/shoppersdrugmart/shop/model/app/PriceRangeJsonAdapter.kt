/*
 * Converts a PriceRange to and from a JSON object with maxPrice and minPrice keys, handing each
 * price to Moshi's adapter for Price. fromJson matches each name in the object against a fixed
 * option list and skips any unknown name. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import com.allelin.shoppersdrugmart.cart.model.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRange>() {
    /**
     * Index order matters: selectName returns 0 for maxPrice and 1 for minPrice, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxPrice", "minPrice")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "maxPrice")

    override fun fromJson(reader: JsonReader): PriceRange {
        reader.beginObject()
        // A key missing from the JSON leaves its price null, and a repeated key keeps the last
        // value read.
        var maxPrice: Price? = null
        var minPrice: Price? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxPrice = nullablePriceAdapter.fromJson(reader)
                1 -> minPrice = nullablePriceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceRange(
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceRange?) {
        // A null range is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxPrice")
        nullablePriceAdapter.toJson(writer, value_.maxPrice)
        writer.name("minPrice")
        nullablePriceAdapter.toJson(writer, value_.minPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PriceRange)") }
}

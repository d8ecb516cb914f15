/*
 * Reads and writes RMPProductDTOCreativeCost as a JSON object with Moshi, using one nullable
 * String adapter for both fields. fromJson walks the keys, skips unrecognised ones, fills
 * whichever of costModel and rate appear and leaves the rest null. toJson always writes both names
 * in the same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RMPProductDTOCreativeCostJsonAdapter(moshi: Moshi) :
    JsonAdapter<RMPProductDTOCreativeCost>() {

    private val options: JsonReader.Options = JsonReader.Options.of("costModel", "rate")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "costModel")

    override fun fromJson(reader: JsonReader): RMPProductDTOCreativeCost {
        reader.beginObject()
        var costModel: String? = null
        var rate: String? = null
        while (reader.hasNext()) {
            // Branch numbers follow the order in options, and a duplicate key keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    costModel = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    rate = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RMPProductDTOCreativeCost(costModel, rate)
    }

    /**
     * A null value is rejected here, so nullable uses of this type need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RMPProductDTOCreativeCost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("costModel")
        nullableStringAdapter.toJson(writer, value_.costModel)
        writer.name("rate")
        nullableStringAdapter.toJson(writer, value_.rate)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 47 is the exact length: a 21-character prefix, a 25-character class name and
        // the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("RMPProductDTOCreativeCost")
            append(')')
        }    }
}

/*
 * Reads and writes PriceDto as a JSON object through Moshi. fromJson matches each key against a
 * fixed name table, hands the value to a shared adapter for its type (String, boxed Int or
 * BigDecimal), and skips unknown keys. Keys may therefore arrive in any order, and any key that is
 * absent or null leaves its property null. toJson writes all seven keys in one fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class PriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDto>() {

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed by those positions, so reordering here breaks decoding; for example "maxQuantity" is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyIso", "endDate", "formattedValue", "maxQuantity", "minQuantity", "priceType", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyIso")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter so that a JSON null can decode
     * to null for the Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuantity")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "value")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PriceDto {
        var currencyIso: String? = null
        var endDate: String? = null
        var formattedValue: String? = null
        var maxQuantity: Int? = null
        var minQuantity: Int? = null
        var priceType: String? = null
        var value: BigDecimal? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencyIso = nullableStringAdapter.fromJson(reader)
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                2 -> formattedValue = nullableStringAdapter.fromJson(reader)
                3 -> maxQuantity = nullableIntAdapter.fromJson(reader)
                4 -> minQuantity = nullableIntAdapter.fromJson(reader)
                5 -> priceType = nullableStringAdapter.fromJson(reader)
                6 -> value = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This discards the whole value, including any nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceDto(
            currencyIso = currencyIso,
            endDate = endDate,
            formattedValue = formattedValue,
            maxQuantity = maxQuantity,
            minQuantity = minQuantity,
            priceType = priceType,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceDto?) {
        // Null is rejected here; callers that need to write a null PriceDto must use a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to their adapters, so whether they appear in the output
        // follows the writer's own null setting.
        writer.name("currencyIso")
        nullableStringAdapter.toJson(writer, value_.currencyIso)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value_.formattedValue)
        writer.name("maxQuantity")
        nullableIntAdapter.toJson(writer, value_.maxQuantity)
        writer.name("minQuantity")
        nullableIntAdapter.toJson(writer, value_.minQuantity)
        writer.name("priceType")
        nullableStringAdapter.toJson(writer, value_.priceType)
        writer.name("value")
        nullableBigDecimalAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(PriceDto)") }
    }
}

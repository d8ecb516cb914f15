/*
 * Reads and writes OrderHistoryVariantOptionResponse as a JSON object of four keys, of which only
 * code is required. fromJson collects values by key position into nullable locals and skips
 * unknown keys. After endObject it builds the object, failing if code was absent. toJson writes
 * the four keys in fixed order, passing null fields to the nullable adapters.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryVariantOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryVariantOptionResponse>() {
    /**
     * Positions must match the when branches: 0 code, 1 priceData, 2 specialPrice, 3
     * variantApprovalStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "priceData", "specialPrice",
        "variantApprovalStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * One adapter serves both priceData and specialPrice, since both have the same nullable type.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "priceData")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variantApprovalStatus")

    override fun fromJson(reader: JsonReader): OrderHistoryVariantOptionResponse {
        var code: String? = null
        var priceData: PriceResponse? = null
        var specialPrice: PriceResponse? = null
        var variantApprovalStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Code is the only key whose explicit null throws at once; the other three accept
                // null.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> priceData = nullablePriceResponseAdapter.fromJson(reader)
                2 -> specialPrice = nullablePriceResponseAdapter.fromJson(reader)
                3 -> variantApprovalStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A code key that never appeared fails here, after the whole object has been consumed.
        return OrderHistoryVariantOptionResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            priceData = priceData,
            specialPrice = specialPrice,
            variantApprovalStatus = variantApprovalStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderHistoryVariantOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("priceData")
        nullablePriceResponseAdapter.toJson(writer, value_.priceData)
        writer.name("specialPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.specialPrice)
        writer.name("variantApprovalStatus")
        nullableStringAdapter.toJson(writer, value_.variantApprovalStatus)
        writer.endObject()
    }

    /**
     * 55 = 20 + 1 + 33 + 1 characters of the text below.
     */
    override fun toString() = buildString(55) {
        append("GeneratedJsonAdapter(OrderHistoryVariantOptionResponse)")
    }
}

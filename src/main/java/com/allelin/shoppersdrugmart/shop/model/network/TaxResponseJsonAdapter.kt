/*
 * Converts TaxResponse to and from a JSON object with the keys taxRate, taxType and taxValue. The
 * number is read with Moshi's double adapter, the text with its String adapter, and the nested
 * object with whatever adapter Moshi gives for PriceResponse. fromJson accepts the keys in any
 * order, ignores unknown ones and builds the object only once the whole object is consumed. toJson
 * always writes all three keys in that fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [TaxResponse] as JSON.
 */
class TaxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxResponse>() {

    /**
     * The order here decides the branch numbers in fromJson: 0 is taxRate, 1 is taxType and 2 is
     * taxValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxRate", "taxType", "taxValue")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(), "taxRate"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "taxType")
    /**
     * This adapter is looked up in the constructor, so a Moshi that cannot adapt PriceResponse
     * fails when this adapter is built, not while parsing.
     */
    private val priceResponseAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "taxValue")

    override fun fromJson(reader: JsonReader): TaxResponse {
        reader.beginObject()
        var taxRate: Double? = null
        var taxType: String? = null
        var taxValue: PriceResponse? = null
        while (reader.hasNext()) {
            // A key seen twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    taxRate = doubleAdapter.fromJson(reader)
                    // Turns a null result for a non-null property into an error that names both
                    // the property and its JSON key.
                    if (taxRate == null) {
                        throw Util.unexpectedNull(
                            "taxRate", "taxRate",
                            reader
                        )
                    }
                }
                1 -> {
                    taxType = stringAdapter.fromJson(reader)
                    if (taxType == null) {
                        throw Util.unexpectedNull(
                            "taxType", "taxType",
                            reader
                        )
                    }
                }
                2 -> {
                    taxValue = priceResponseAdapter.fromJson(reader)
                    if (taxValue == null) {
                        throw Util.unexpectedNull(
                            "taxValue", "taxValue",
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
        // Each missing key throws, and the checks run in declaration order, so an object that
        // lacks both taxRate and taxType reports only taxRate.
        return TaxResponse(
            taxRate = taxRate
                ?: throw Util.missingProperty("taxRate", "taxRate", reader),
            taxType = taxType
                ?: throw Util.missingProperty("taxType", "taxType", reader),
            taxValue = taxValue
                ?: throw Util.missingProperty("taxValue", "taxValue", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TaxResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxRate")
        doubleAdapter.toJson(writer, value_.taxRate)
        writer.name("taxType")
        stringAdapter.toJson(writer, value_.taxType)
        writer.name("taxValue")
        priceResponseAdapter.toJson(writer, value_.taxValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TaxResponse")
        append(')')
    }
}

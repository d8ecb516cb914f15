/*
 * Converts TotalGiftCardAmountApplied to and from a JSON object with four required keys. The three
 * strings share one String adapter, and value goes through a BigDecimal adapter. fromJson fills
 * one nullable local per key as names arrive in any order and skips unknown names. After endObject
 * it builds the object and throws for any key it never saw. toJson writes the four keys in the
 * order of the options table.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Reads and writes [TotalGiftCardAmountApplied] as JSON.
 */
class TotalGiftCardAmountAppliedJsonAdapter(moshi: Moshi) :
    JsonAdapter<TotalGiftCardAmountApplied>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyIso",
        "endDate",
        "formattedValue",
        "value"
    )
    /**
     * One String adapter serves currencyIso, endDate and formattedValue, and the name passed is
     * the first of those properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyIso")
    /**
     * Moshi has no BigDecimal adapter of its own, so the Moshi passed in must be able to provide
     * one, or this lookup throws when the adapter is constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TotalGiftCardAmountApplied {
        reader.beginObject()
        var currencyIso: String? = null
        var endDate: String? = null
        var formattedValue: String? = null
        var value: BigDecimal? = null
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 is currencyIso, 1 is endDate, 2 is
            // formattedValue and 3 is value, while -1 means a name outside that list.
            when (reader.selectName(options)) {
                0 -> {
                    currencyIso = stringAdapter.fromJson(reader)
                    if (currencyIso == null) {
                        throw Util.unexpectedNull(
                            "currencyIso", "currencyIso",
                            reader
                        )
                    }
                }
                1 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull(
                            "endDate", "endDate", reader
                        )
                    }
                }
                2 -> {
                    formattedValue = stringAdapter.fromJson(reader)
                    if (formattedValue == null) {
                        throw Util.unexpectedNull(
                            "formattedValue", "formattedValue",
                            reader
                        )
                    }
                }
                3 -> {
                    value = bigDecimalAdapter.fromJson(reader)
                    if (value == null) {
                        // Errors for this key name the property value__ while the JSON key stays
                        // value, as in the missingProperty call below.
                        throw Util.unexpectedNull(
                            "value__", "value", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream, so skipValue consumes
                    // it, including a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"currencyIso":"CAD"} every other local is still null, so construction stops at
        // endDate with a missing-property error.
        return TotalGiftCardAmountApplied(
            currencyIso = currencyIso
                ?: throw Util.missingProperty("currencyIso", "currencyIso", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader),
            formattedValue = formattedValue
                ?: throw Util.missingProperty(
                    "formattedValue", "formattedValue",
                    reader
                ),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TotalGiftCardAmountApplied?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencyIso")
        stringAdapter.toJson(writer, value_.currencyIso)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TotalGiftCardAmountApplied")
        append(')')
    }
}

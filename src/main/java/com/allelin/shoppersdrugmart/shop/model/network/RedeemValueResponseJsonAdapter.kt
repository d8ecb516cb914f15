/*
 * Reads and writes RedeemValueResponse with Moshi, and both of its properties are non-null.
 * fromJson collects values into nullable locals while it scans the keys. After the object closes,
 * it throws if either key was never seen. A JSON null for either key fails at once instead. The
 * BigDecimal conversion is whatever adapter the supplied Moshi instance returns for that type.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class RedeemValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemValueResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("formattedValue", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "formattedValue")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): RedeemValueResponse {
        reader.beginObject()

        var formattedValue: String? = null
        var value: BigDecimal? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value, but a null on
            // any occurrence fails immediately.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> formattedValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "formattedValue", "formattedValue", reader)
                1 -> value = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }

        reader.endObject()

        // The missing-property checks run only after endObject, so {"formattedValue":"x"} is read
        // to its end and then fails for the absent value.
        return RedeemValueResponse(
            formattedValue = formattedValue
                ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemValueResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)

        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("RedeemValueResponse").append(')') }
}

/*
 * Reads and writes a PaymentExpiryRequest as a JSON object with two required integer keys,
 * expiryMonth and expiryYear. fromJson accepts the keys in any order, skips unknown keys and
 * builds the request only after the object closes. toJson writes the month first, then the year.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentExpiryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentExpiryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiryMonth", "expiryYear")

    /**
     * One primitive-int adapter serves both fields; the expiryMonth name passed here does not
     * restrict it to that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "expiryMonth")

    override fun fromJson(reader: JsonReader): PaymentExpiryRequest {
        var expiryMonth: Int? = null
        var expiryYear: Int? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // Numbers are stored as read; nothing here checks that the month or the year falls
                // in any range.
                0 -> expiryMonth = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("expiryMonth", "expiryMonth", reader)
                1 -> expiryYear = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("expiryYear", "expiryYear", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys can only be detected after the whole object is consumed, so the
        // missing-property checks follow endObject.
        reader.endObject()
        return PaymentExpiryRequest(
            expiryMonth = expiryMonth ?: throw Util.missingProperty("expiryMonth",
                    "expiryMonth", reader),
            expiryYear = expiryYear ?: throw Util.missingProperty("expiryYear", "expiryYear",
                    reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentExpiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiryMonth")
        intAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        intAdapter.toJson(writer, value_.expiryYear)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PaymentExpiryRequest").append(')')
    }
}

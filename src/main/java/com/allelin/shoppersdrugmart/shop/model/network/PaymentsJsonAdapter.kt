/*
 * Reads and writes the Payments wrapper object, whose single required key, payments, holds an
 * array. Parsing and writing of each element are passed to the adapter Moshi supplies for
 * PaymentInformationResponse.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.account.model.PaymentInformationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    /**
     * The parameterized List type makes Moshi return a list adapter that applies the element
     * adapter to each array item.
     */
    private val listOfPaymentInformationResponseAdapter: JsonAdapter<List<PaymentInformationResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentInformationResponse::class.java), emptySet(), "payments")

    override fun toString(): String = "GeneratedJsonAdapter(Payments)"

    override fun fromJson(reader: JsonReader): Payments {
        reader.beginObject()
        var payments: List<PaymentInformationResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list, while a JSON null here
                // throws at once.
                0 -> {
                    payments = listOfPaymentInformationResponseAdapter.fromJson(reader)
                    if (payments == null) {
                        throw Util.unexpectedNull("payments", "payments", reader)
                    }
                }
                -1 -> {
                    // Other keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the payments key, such as {}, fails here after it has been fully read.
        if (payments == null) {
            throw Util.missingProperty("payments", "payments", reader)
        }
        return Payments(payments)
    }

    override fun toJson(writer: JsonWriter, value_: Payments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        listOfPaymentInformationResponseAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}

/*
 * Reads and writes PaymentsResponse as a JSON object whose only recognised key is "payments". The
 * array itself goes to a Moshi list adapter, which handles each element with the adapter Moshi
 * supplies for PaymentInformationResponse. Other keys are skipped, and a missing key leaves
 * payments null.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [PaymentsResponse].
 */
@Suppress("DEPRECATION")
class PaymentsResponseJsonAdapter
    constructor(
        moshi: Moshi,
    ) : JsonAdapter<PaymentsResponse>() {
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "payments",
            )
        // newParameterizedType describes List<PaymentInformationResponse> at runtime, because
        // List::class.java alone carries no element type. Without it, Moshi could not pick the
        // element adapter.
        private val nullableListOfPaymentInformationResponseAdapter:
            JsonAdapter<List<PaymentInformationResponse>?> =
            moshi.adapter<List<PaymentInformationResponse>?>(
                Types.newParameterizedType(
                    List::class.java,
                    PaymentInformationResponse::class.java,
                ),
                emptySet(),
                "payments",
            )

        override fun toString(): String = "GeneratedJsonAdapter(PaymentsResponse)"

        // A "payments" key that appears twice keeps the later list. A JSON null or a missing key
        // both give a null list, which toAppModel later turns into an empty list.
        override fun fromJson(reader: JsonReader): PaymentsResponse {
            reader.beginObject()
            var payments: List<PaymentInformationResponse>? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> payments = nullableListOfPaymentInformationResponseAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return PaymentsResponse(
                payments = payments,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            value_: PaymentsResponse?,
        ) {
            // A null PaymentsResponse is rejected, so writing one needs the nullSafe wrapper.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("payments")
            nullableListOfPaymentInformationResponseAdapter.toJson(writer, value_.payments)
            writer.endObject()
        }
    }

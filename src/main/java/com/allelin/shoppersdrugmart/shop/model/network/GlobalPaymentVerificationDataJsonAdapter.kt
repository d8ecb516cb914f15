/*
 * Reads and writes GlobalPaymentVerificationData as a JSON object of four required String
 * properties. A single String adapter handles every property. fromJson stores each value by its
 * options index, skips unknown names, and throws when a property is null or, after the object
 * closes, absent. toJson writes the four names in the same order as options.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalPaymentVerificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalPaymentVerificationData>() {
    /**
     * Each name's position is its when branch: addressLine1Check is 0, addressPostalCodeCheck is
     * 1, cvnCheck is 2 and fraudFilterResults is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressLine1Check",
        "addressPostalCodeCheck",
        "cvnCheck",
        "fraudFilterResults"
    )
    /**
     * Every property is a String, so this one adapter, named after the first property, is reused
     * for all four in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "addressLine1Check"
    )

    override fun fromJson(reader: JsonReader): GlobalPaymentVerificationData {
        reader.beginObject()
        var addressLine1Check: String? = null
        var addressPostalCodeCheck: String? = null
        var cvnCheck: String? = null
        var fraudFilterResults: String? = null
        // Loops until the object has no more names, so the properties may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, each occurrence is read and checked, and the last value is
                // kept.
                0 -> {
                    addressLine1Check = stringAdapter.fromJson(reader)
                    // Fails on an explicit null straight away, so any remaining properties are not
                    // read.
                    if (addressLine1Check == null) {
                        throw Util.unexpectedNull(
                            "addressLine1Check", "addressLine1Check", reader
                        )
                    }
                }

                1 -> {
                    addressPostalCodeCheck = stringAdapter.fromJson(reader)
                    if (addressPostalCodeCheck == null) {
                        throw Util.unexpectedNull(
                            "addressPostalCodeCheck", "addressPostalCodeCheck", reader
                        )
                    }
                }

                2 -> {
                    cvnCheck = stringAdapter.fromJson(reader)
                    if (cvnCheck == null) {
                        throw Util.unexpectedNull("cvnCheck", "cvnCheck", reader)
                    }
                }

                3 -> {
                    fraudFilterResults = stringAdapter.fromJson(reader)
                    if (fraudFilterResults == null) {
                        throw Util.unexpectedNull(
                            "fraudFilterResults", "fraudFilterResults", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so only the first missing property is reported; for an
        // object holding just cvnCheck, the error names addressLine1Check.
        if (addressLine1Check == null) {
            throw Util.missingProperty("addressLine1Check", "addressLine1Check", reader)
        }
        if (addressPostalCodeCheck == null) {
            throw Util.missingProperty(
                "addressPostalCodeCheck", "addressPostalCodeCheck", reader
            )
        }
        if (cvnCheck == null) {
            throw Util.missingProperty("cvnCheck", "cvnCheck", reader)
        }
        if (fraudFilterResults == null) {
            throw Util.missingProperty(
                "fraudFilterResults", "fraudFilterResults", reader
            )
        }
        // Arguments follow the constructor's declared order.
        return GlobalPaymentVerificationData(
            addressLine1Check, addressPostalCodeCheck, cvnCheck, fraudFilterResults
        )
    }

    override fun toJson(writer: JsonWriter, value: GlobalPaymentVerificationData?) {
        // Null can't be written by this method; wrap the adapter with nullSafe() to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("addressLine1Check")
        stringAdapter.toJson(writer, value.addressLine1Check)
        writer.name("addressPostalCodeCheck")
        stringAdapter.toJson(writer, value.addressPostalCodeCheck)
        writer.name("cvnCheck")
        stringAdapter.toJson(writer, value.cvnCheck)
        writer.name("fraudFilterResults")
        stringAdapter.toJson(writer, value.fraudFilterResults)
        writer.endObject()
    }

    /**
     * 51 is the text's exact length: 21 characters for "GeneratedJsonAdapter(", 29 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(GlobalPaymentVerificationData)") }
    }
}

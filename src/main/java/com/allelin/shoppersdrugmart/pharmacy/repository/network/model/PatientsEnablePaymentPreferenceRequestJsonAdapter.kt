/*
 * Reads and writes a PatientsEnablePaymentPreferenceRequest as a JSON object whose three keys are
 * all required. fromJson collects the keys in any order into local nullable variables and builds
 * the request only after the object closes. toJson writes the keys back in a fixed order. The
 * sub-adapters are looked up once, at construction, and reused on every call.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PatientsEnablePaymentPreferenceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PatientsEnablePaymentPreferenceRequest>() {
    /**
     * The order of names here fixes the indexes selectName returns in fromJson: careMemberIds is
     * 0, patientIds is 1 and paymentEnabled is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("careMemberIds", "patientIds",
        "paymentEnabled")

    /**
     * This one list adapter serves both careMemberIds and patientIds; the name passed here does
     * not tie it to the first field.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "careMemberIds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "paymentEnabled")

    override fun fromJson(reader: JsonReader): PatientsEnablePaymentPreferenceRequest {
        var careMemberIds: List<String>? = null
        var patientIds: List<String>? = null
        var paymentEnabled: Boolean? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when(reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once and names the key, rather
                // than waiting for the missing-key check after the loop.
                0 -> careMemberIds = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("careMemberIds", "careMemberIds", reader)
                1 -> patientIds = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("patientIds", "patientIds", reader)
                2 -> paymentEnabled = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentEnabled", "paymentEnabled", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys can only be known once the whole object has been read, so the
        // missing-property checks run after endObject.
        reader.endObject()
        return PatientsEnablePaymentPreferenceRequest(
            careMemberIds = careMemberIds ?: throw Util.missingProperty("careMemberIds",
                    "careMemberIds", reader),
            patientIds = patientIds ?: throw Util.missingProperty("patientIds", "patientIds",
                    reader),
            paymentEnabled = paymentEnabled ?: throw Util.missingProperty("paymentEnabled",
                    "paymentEnabled", reader),
        )
    }

    /**
     * A null value is rejected outright; wrapping this adapter with nullSafe makes it write a JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PatientsEnablePaymentPreferenceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("careMemberIds")
        listOfStringAdapter.toJson(writer, value_.careMemberIds)
        writer.name("patientIds")
        listOfStringAdapter.toJson(writer, value_.patientIds)
        writer.name("paymentEnabled")
        booleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.endObject()
    }

    /**
     * Capacity 60 is the exact length of the result: 21 characters of prefix, 38 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PatientsEnablePaymentPreferenceRequest").append(')')
    }
}

/*
 * Reads and writes ConfirmRefillResponse JSON with Moshi. fromJson walks the object once, stores
 * each recognised key in a local and skips the rest, then requires both promiseTime and
 * prescriptions. toJson writes the same two keys in that order. No field has a default, so the
 * primary constructor is always used and no reflection is needed.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfirmRefillResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmRefillResponse>() {

    /**
     * Index 0 maps to promiseTime and 1 to prescriptions in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promiseTime", "prescriptions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "promiseTime",
    )
    private val listOfConfirmFillPrescriptionResponseAdapter: JsonAdapter<List<ConfirmFillPrescriptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ConfirmFillPrescriptionResponse::class.java,
            ),
            emptySet(),
            "prescriptions",
        )

    override fun fromJson(reader: JsonReader): ConfirmRefillResponse {
        reader.beginObject()
        var promiseTime: String? = null
        var prescriptionsList: List<ConfirmFillPrescriptionResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws unexpectedNull at once, whereas a key that
                // never appears is caught after the loop by missingProperty.
                0 -> promiseTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "promiseTime",
                    "promiseTime",
                    reader,
                )
                1 -> prescriptionsList = listOfConfirmFillPrescriptionResponseAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull("prescriptions", "prescriptions", reader)
            }
        }
        reader.endObject()
        return ConfirmRefillResponse(
            promiseTime ?: throw Util.missingProperty("promiseTime", "promiseTime", reader),
            prescriptionsList ?: throw Util.missingProperty("prescriptions", "prescriptions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmRefillResponse?) {
        // Throws instead of writing JSON null; wrap with nullSafe for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promiseTime")
        stringAdapter.toJson(writer, value.promiseTime)
        writer.name("prescriptions")
        listOfConfirmFillPrescriptionResponseAdapter.toJson(
            writer,
            value.prescriptions,
        )
        writer.endObject()
    }

    /**
     * 43 is the text's length: 21 for the prefix with its bracket, 21 for the class name, 1 for
     * the closing bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(ConfirmRefillResponse)")
    }
}

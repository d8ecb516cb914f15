/*
 * Converts CustomerPrescriptionsResponse to and from a JSON object whose one recognised key,
 * patients, holds an array read element by element through the DRxPatientResponse adapter that
 * Moshi supplies. Other keys are skipped, a null or missing patients throws, and toJson writes the
 * single key back.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerPrescriptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerPrescriptionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("patients")

    /**
     * MutableList::class.java is java.util.List, so Moshi resolves an adapter for
     * List<DRxPatientResponse>.
     */
    private val listOfDRxPatientResponseAdapter: JsonAdapter<List<DRxPatientResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DRxPatientResponse::class.java
            ),
            emptySet(), "patients"
        )

    override fun fromJson(reader: JsonReader): CustomerPrescriptionsResponse {
        var patients: List<DRxPatientResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                0 -> patients = listOfDRxPatientResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "patients", "patients", reader
                    )

            }
        }
        reader.endObject()
        // patients is still null here only when the key never appeared; for {} this throws
        // missingProperty.
        return CustomerPrescriptionsResponse(patients ?: throw Util.missingProperty(
            "patients",
            "patients", reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: CustomerPrescriptionsResponse?) {
        // A null value throws rather than being written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patients")
        listOfDRxPatientResponseAdapter.toJson(writer, value.patients)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(CustomerPrescriptionsResponse)") }
    }
}

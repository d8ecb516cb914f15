/*
 * Converts between JSON objects and DRxPatientResponse using Moshi, with one child adapter per
 * field type: string, prescription list, nullable store and boolean. fromJson collects recognised
 * keys into local nullable variables and skips unknown ones. After the object closes, it requires
 * id, prescriptions and paymentEnabled to be present. store may be missing or null. toJson writes
 * the fields in the same order as the option list.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DRxPatientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DRxPatientResponse>() {

    /**
     * The order of these names is the index order that selectName returns and that the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "prescriptions",
        "store",
        "paymentEnabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The parameterized List type lets Moshi look up an element adapter for
     * DRxPrescriptionResponse, and that adapter parses each array entry.
     */
    private val listOfDRxPrescriptionResponseAdapter: JsonAdapter<List<DRxPrescriptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DRxPrescriptionResponse::class.java),
            emptySet(),
            "prescriptions"
        )

    /**
     * This adapter is typed as nullable because a patient may have no store, and fromJson accepts
     * a null result from it.
     */
    private val nullableDRxStoreResponseAdapter: JsonAdapter<DRxStoreResponse?> = moshi.adapter(
        DRxStoreResponse::class.java,
        emptySet(),
        "store"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "paymentEnabled"
    )

    override fun fromJson(reader: JsonReader): DRxPatientResponse {
        var id: String? = null
        var prescriptions: List<DRxPrescriptionResponse>? = null
        var store: DRxStoreResponse? = null
        // A nullable Boolean lets the code tell a missing key apart from an explicit false.
        var paymentEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                // An empty array is accepted as a valid empty list; only JSON null is rejected.
                1 -> prescriptions = listOfDRxPrescriptionResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "prescriptions",
                        "prescriptions",
                        reader
                    )

                // There is no null check, so an explicit null and a missing key both leave store
                // as null.
                2 -> store = nullableDRxStoreResponseAdapter.fromJson(reader)

                3 -> paymentEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentEnabled", "paymentEnabled", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // store is passed through unchecked, while the other fields must have been seen; for
        // example, {"id":"a","prescriptions":[]} fails on paymentEnabled.
        return DRxPatientResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prescriptions = prescriptions ?: throw Util.missingProperty(
                "prescriptions",
                "prescriptions",
                reader
            ),
            store = store,
            paymentEnabled = paymentEnabled ?: throw Util.missingProperty(
                "paymentEnabled",
                "paymentEnabled",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DRxPatientResponse?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prescriptions")
        listOfDRxPrescriptionResponseAdapter.toJson(writer, value_.prescriptions)
        writer.name("store")
        // store is passed to the nullable adapter even when it is null, and that adapter decides
        // what to write.
        nullableDRxStoreResponseAdapter.toJson(writer, value_.store)
        writer.name("paymentEnabled")
        booleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 18
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DRxPatientResponse").append(')')
    }
}

/*
 * Converts PrescriptionHistoryResponse to and from a JSON object whose single required name,
 * dispenses, holds an array of DispensesResponse objects. Those objects are parsed by the adapter
 * Moshi supplies for that type. fromJson rejects a missing or JSON null dispenses but accepts an
 * empty array.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrescriptionHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrescriptionHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dispenses")

    /**
     * Built from the parameterized List<DispensesResponse> type, so Moshi's collection support
     * handles the array and the DispensesResponse adapter handles each element.
     */
    private val listOfDispensesResponseAdapter:
        JsonAdapter<List<DispensesResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        DispensesResponse::class.java), emptySet(), "dispenses")

    override fun fromJson(reader: JsonReader): PrescriptionHistoryResponse {
        var dispenses: List<DispensesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, before the missing-property check that follows
                // endObject.
                0 -> dispenses =
                    listOfDispensesResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dispenses", "dispenses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"dispenses":[]} yields an empty list, while {} throws missingProperty.
        val result = PrescriptionHistoryResponse(
            dispenses = dispenses ?: throw Util.missingProperty("dispenses", "dispenses", reader)
        )
        return result
    }

    /**
     * Throws on a null value; callers wanting to write null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PrescriptionHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispenses")
        listOfDispensesResponseAdapter.toJson(writer, value_.dispenses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrescriptionHistoryResponse)"
}

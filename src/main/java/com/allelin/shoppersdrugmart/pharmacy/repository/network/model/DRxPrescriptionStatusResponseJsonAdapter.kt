/*
 * Converts between JSON objects and DRxPrescriptionStatusResponse using Moshi, resolving delegate
 * adapters from the Moshi instance at construction. fromJson reads the six keys into locals in any
 * order and skips unknown keys. It then requires isFillable, label and type, and leaves
 * labelDescription, toolTipText and date nullable. toJson writes all six keys in the options
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxPrescriptionStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DRxPrescriptionStatusResponse>() {

    /**
     * Index order must match the when branches in fromJson; for example, "type" sits at index 4
     * and is decoded by branch 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isFillable",
        "label",
        "labelDescription",
        "toolTipText",
        "type",
        "date"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFillable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "labelDescription")

    /**
     * Decodes "type" through the adapter Moshi provides for PrescriptionRefillStatusTypeResponse;
     * fromJson rejects a JSON null for it.
     */
    private val prescriptionRefillStatusTypeResponseAdapter: JsonAdapter<PrescriptionRefillStatusTypeResponse> =
        moshi.adapter(
            PrescriptionRefillStatusTypeResponse::class.java,
            emptySet(),
            "type"
        )

    override fun fromJson(reader: JsonReader): DRxPrescriptionStatusResponse {
        var isFillable: Boolean? = null
        var label: String? = null
        var labelDescription: String? = null
        var toolTipText: String? = null
        var type: PrescriptionRefillStatusTypeResponse? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field fails immediately, reported with the JSON
                // path.
                0 -> isFillable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFillable",
                    "isFillable",
                    reader
                )
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader
                )
                2 -> labelDescription = nullableStringAdapter.fromJson(reader)
                3 -> toolTipText = nullableStringAdapter.fromJson(reader)
                4 -> type = prescriptionRefillStatusTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                5 -> date = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys fail here. For example, {"isFillable":true,"label":"x"} throws for
        // "type" because that key never appeared.
        return DRxPrescriptionStatusResponse(
            isFillable = isFillable ?: throw Util.missingProperty("isFillable", "isFillable", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            labelDescription = labelDescription,
            toolTipText = toolTipText,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            date = date
        )
    }

    /**
     * A null object is rejected; otherwise the six keys are emitted in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: DRxPrescriptionStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFillable")
        booleanAdapter.toJson(writer, value_.isFillable)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("labelDescription")
        nullableStringAdapter.toJson(writer, value_.labelDescription)
        writer.name("toolTipText")
        nullableStringAdapter.toJson(writer, value_.toolTipText)
        writer.name("type")
        prescriptionRefillStatusTypeResponseAdapter.toJson(writer, value_.type)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("DRxPrescriptionStatusResponse").append(')')
        }
}

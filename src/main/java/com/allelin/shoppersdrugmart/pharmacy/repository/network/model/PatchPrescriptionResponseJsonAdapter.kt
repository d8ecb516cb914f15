/*
 * Maps PatchPrescriptionResponse to and from a JSON object with three boolean keys. fromJson
 * records each flag in a nullable local as its key is matched, ignores unknown keys, and builds
 * the result only after endObject, so all three flags are required. toJson writes the flags in the
 * fixed order isAutoFillOn, isReminderOn, isArchived.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PatchPrescriptionResponseJsonAdapter (moshi: Moshi) : JsonAdapter<PatchPrescriptionResponse>() {
    /**
     * selectName returns the position in this list, which branches 0 to 2 rely on.
     */
    private val options = JsonReader.Options.of("isAutoFillOn", "isReminderOn", "isArchived")
    /**
     * Boolean::class.java is the primitive boolean, so values are read with nextBoolean and a
     * string such as "true" or a number such as 1 fails rather than converts.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAutoFillOn")

    override fun fromJson(reader: JsonReader): PatchPrescriptionResponse {
        var isAutoFillOn: Boolean? = null
        var isReminderOn: Boolean? = null
        var isArchived: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isAutoFillOn = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isAutoFillOn", "isAutoFillOn", reader)
                1 -> isReminderOn = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isReminderOn", "isReminderOn", reader)
                2 -> isArchived = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isArchived", "isArchived", reader)
                -1 -> {
                    // Skipping the name before the value matters because selectName left the
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent flags are reported here, isAutoFillOn first; no default such as false is filled
        // in.
        return PatchPrescriptionResponse(
                isAutoFillOn = isAutoFillOn ?: throw com.squareup.moshi.internal.Util.missingProperty("isAutoFillOn", "isAutoFillOn", reader),
                isReminderOn = isReminderOn ?: throw com.squareup.moshi.internal.Util.missingProperty("isReminderOn", "isReminderOn", reader),
                isArchived = isArchived ?: throw com.squareup.moshi.internal.Util.missingProperty("isArchived", "isArchived", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PatchPrescriptionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAutoFillOn")
        this.booleanAdapter.toJson(writer, response.isAutoFillOn)
        writer.name("isReminderOn")
        this.booleanAdapter.toJson(writer, response.isReminderOn)
        writer.name("isArchived")
        this.booleanAdapter.toJson(writer, response.isArchived)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PatchPrescriptionResponse)"

}

/*
 * Converts PrescriptionDataRequest to and from a JSON object with storeId and prescriptionNumber.
 * Neither property has a default, so fromJson always uses the public constructor and needs no
 * cached reflective constructor. prescriptionNumber must be present and non-null, while storeId
 * may be absent or null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrescriptionDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PrescriptionDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "prescriptionNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    /**
     * Reads prescriptionNumber as an Int; the null check on it lives in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "prescriptionNumber")

    override fun fromJson(reader: JsonReader): PrescriptionDataRequest {
        var storeId: String? = null
        var prescriptionNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate name replaces the earlier value, and unknown names are skipped
            // together with their values.
            when (reader.selectName(options)) {
                0 -> storeId = nullableStringAdapter.fromJson(reader)
                1 -> prescriptionNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"prescriptionNumber":42} gives storeId null and number 42, while
        // {"storeId":"s1"} throws missingProperty.
        val result = PrescriptionDataRequest(
            storeId = storeId,
            prescriptionNumber = prescriptionNumber ?: throw
                    Util.missingProperty("prescriptionNumber", "prescriptionNumber", reader)
        )
        return result
    }

    /**
     * Writes both names in a fixed order, storeId first, and throws on a null value unless wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PrescriptionDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("prescriptionNumber")
        intAdapter.toJson(writer, value_.prescriptionNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrescriptionDataRequest)"
}

/*
 * Reads and writes VerifyFamilyMemberInformationRequest as a JSON object whose four properties are
 * all required, non-null strings. fromJson makes one pass over the object, matches each key
 * against a fixed options table and routes every value through one shared String adapter, then
 * builds the request only after endObject. toJson writes the same four keys in a fixed order. The
 * options table and the numbered branches in fromJson must stay in the same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class VerifyFamilyMemberInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberInformationRequest>() {

    /**
     * selectName returns a name's position in this table, so caregiverId is 0 and birthdate is 3;
     * these indexes are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("caregiverId", "storeId", "prescriptionNumber", "birthdate")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "caregiverId")

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberInformationRequest {
        reader.beginObject()

        var caregiverId: String? = null
        var storeId: String? = null
        var prescriptionNumber: String? = null
        var birthdate: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped, which makes unknown keys harmless.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null, as in {"caregiverId": null}, throws here at once; a repeated
                // key simply overwrites the earlier value.
                0 -> caregiverId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("caregiverId", "caregiverId", reader)
                1 -> storeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                2 -> prescriptionNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader)
                3 -> birthdate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
            }
        }

        reader.endObject()

        // Any key that never appeared is still null and throws missingProperty, so an object
        // lacking birthdate fails even when the other three are set.
        return VerifyFamilyMemberInformationRequest(
            caregiverId = caregiverId ?: throw Util.missingProperty("caregiverId", "caregiverId", reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            prescriptionNumber = prescriptionNumber ?: throw Util.missingProperty(
                "prescriptionNumber",
                "prescriptionNumber",
                reader
            ),
            birthdate = birthdate ?: throw Util.missingProperty( "birthdate", "birthdate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("caregiverId")
        stringAdapter.toJson(writer, value_.caregiverId)
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("prescriptionNumber")
        stringAdapter.toJson(writer, value_.prescriptionNumber)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value_.birthdate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberInformationRequest)"
}

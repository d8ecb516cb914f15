package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi

import ds.Util

/**
 * Reads and writes VerifyFamilyMemberInformationRequest. All four fields are required non-null
 * strings, and none has a default.
 */
class VerifyFamilyMemberInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberInformationRequest>() {

    /**
     * The branch numbers in fromJson follow this order, from caregiverId as 0 to birthdate as 3.
     * Reordering these names without renumbering the branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("caregiverId", "storeId", "prescriptionNumber", "birthdate")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "caregiverId")

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberInformationRequest {
        reader.b()

        var caregiverId: String? = null
        var storeId: String? = null
        var prescriptionNumber: String? = null
        var birthdate: String? = null

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                // An explicit null throws here. An absent name throws only after the loop, when
                // the constructor arguments are checked.
                0 -> caregiverId = stringAdapter.fromJson(reader)
                    ?: throw Util.m("caregiverId", "caregiverId", reader)
                1 -> storeId = stringAdapter.fromJson(reader)
                    ?: throw Util.m("storeId", "storeId", reader)
                2 -> prescriptionNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.m("prescriptionNumber", "prescriptionNumber", reader)
                3 -> birthdate = stringAdapter.fromJson(reader)
                    ?: throw Util.m("birthdate", "birthdate", reader)
            }
        }

        reader.d()

        return VerifyFamilyMemberInformationRequest(
            caregiverId = caregiverId ?: throw Util.g("caregiverId", "caregiverId", reader),
            storeId = storeId ?: throw Util.g("storeId", "storeId", reader),
            prescriptionNumber = prescriptionNumber ?: throw Util.g(
                "prescriptionNumber",
                "prescriptionNumber",
                reader
            ),
            birthdate = birthdate ?: throw Util.g( "birthdate", "birthdate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberInformationRequest?) {
        if (value_ == null) {
            // Null input throws instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        // The names written must match the options list so the output reads back through fromJson.
        writer.i("caregiverId")
        stringAdapter.toJson(writer, value_.caregiverId)
        writer.i("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.i("prescriptionNumber")
        stringAdapter.toJson(writer, value_.prescriptionNumber)
        writer.i("birthdate")
        stringAdapter.toJson(writer, value_.birthdate)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberInformationRequest)"
}

/*
 * Converts JSON objects to and from VerifyFamilyMemberCustomerResponse with Moshi, reading and
 * writing only the storeId and coPatientId keys. fromJson skips unknown keys and lets a repeated
 * key overwrite the earlier value. It rejects a JSON null immediately and a missing key once the
 * object ends. toJson writes both keys in options order and refuses a null value unless the
 * adapter is wrapped with nullSafe().
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VerifyFamilyMemberCustomerResponse].
 */
class VerifyFamilyMemberCustomerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyFamilyMemberCustomerResponse>() {
    /**
     * Index 0 is storeId and index 1 is coPatientId; these must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "coPatientId")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "storeId")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "coPatientId")

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberCustomerResponse {
        var storeId: Int? = null
        var coPatientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    storeId = intAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader)
                    }
                }

                1 -> {
                    coPatientId = stringAdapter.fromJson(reader)
                    if (coPatientId == null) {
                        throw Util.unexpectedNull("coPatientId", "coPatientId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If both keys are missing, storeId is the one reported, because the arguments are checked
        // in order.
        return VerifyFamilyMemberCustomerResponse(
            storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            coPatientId ?: throw Util.missingProperty("coPatientId", "coPatientId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberCustomerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("coPatientId")
        stringAdapter.toJson(writer, value_.coPatientId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type whenever the adapter is printed or logged.
     */
    override fun toString(): String = ("GeneratedJsonAdapter(" + "VerifyFamilyMemberCustomerResponse" + ")")
}

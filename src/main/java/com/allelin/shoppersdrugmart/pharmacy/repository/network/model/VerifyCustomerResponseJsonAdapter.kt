/*
 * Converts JSON objects to and from VerifyCustomerResponse using Moshi's streaming reader and
 * writer. The constructor gets one child adapter per value type from the given Moshi instance.
 * fromJson sends each incoming key through the options table to the matching child adapter and
 * holds the seven values in locals until the object is fully read. Every field is required and
 * non-null: a JSON null fails as soon as it is read, and an absent key fails after the whole
 * object is consumed. toJson writes the same seven keys back in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VerifyCustomerResponse].
 */
class VerifyCustomerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCustomerResponse>() {
    /**
     * Each name's position here is the index that selectName returns, so the order must match the
     * numbered when branches in fromJson; adding or moving a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "birthdate",
        "coPatientId",
        "firstName",
        "lastName",
        "phoneNumber",
        "storeId",
    )

    private val dRxAddressResponseAdapter: JsonAdapter<DRxAddressResponse> = moshi
        .adapter(DRxAddressResponse::class.java, emptySet(), "address")

    /**
     * This single adapter serves all five string fields (birthdate, coPatientId, firstName,
     * lastName, phoneNumber), not just birthdate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "birthdate")

    /**
     * It is looked up for the primitive int type, so storeId is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "storeId")

    override fun fromJson(reader: JsonReader): VerifyCustomerResponse {
        reader.beginObject()
        var address: DRxAddressResponse? = null
        var birthdate: String? = null
        var coPatientId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var storeId: Int? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not listed in options; both the name and its
                    // whole value, nested or not, are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    address = dRxAddressResponseAdapter.fromJson(reader)
                    if (address == null) {
                        // A key that is present with a JSON null value is rejected here, before
                        // the rest of the object is read.
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }

                1 -> {
                    birthdate = stringAdapter.fromJson(reader)
                    if (birthdate == null) {
                        throw Util.unexpectedNull("birthdate", "birthdate", reader)
                    }
                }

                2 -> {
                    coPatientId = stringAdapter.fromJson(reader)
                    if (coPatientId == null) {
                        throw Util.unexpectedNull("coPatientId", "coPatientId", reader)
                    }
                }

                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }

                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }

                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }

                6 -> {
                    storeId = intAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader)
                    }
                }
            }
        }
        // Missing keys are checked only after endObject, in constructor argument order. So if both
        // address and storeId are absent, the error names address.
        reader.endObject()
        return VerifyCustomerResponse(
            address ?: throw Util.missingProperty("address", "address", reader),
            birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
            coPatientId ?: throw Util.missingProperty("coPatientId", "coPatientId", reader),
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        )
    }

    /**
     * Writes every field in the order of the options table. A null value_ is refused rather than
     * written as JSON null; callers that need a null written must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VerifyCustomerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        dRxAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value_.birthdate)
        writer.name("coPatientId")
        stringAdapter.toJson(writer, value_.coPatientId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "VerifyCustomerResponse" + ")")
}

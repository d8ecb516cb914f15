/*
 * Reads and writes DRxCaredPersonStoreResponse as a JSON object with a store id, an eligibility
 * flag, a nested address object and a phone number, all four required and non-null. fromJson
 * collects each recognised key into a nullable local in one pass, then checks after endObject that
 * none is missing. The nested address is handed whole to the address adapter, which consumes its
 * object before the loop resumes. toJson writes the same four keys in a fixed order through the
 * same four delegates, which are fetched once from Moshi when the adapter is built.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxCaredPersonStoreResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DRxCaredPersonStoreResponse>() {
    /**
     * The index of each name is its branch number in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "storeId",
            "isEligiblePayment",
            "address",
            "phoneNumber",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "storeId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isEligiblePayment",
        )

    /**
     * How the address is parsed, and which of its fields are required, is decided by whatever
     * adapter Moshi holds for DRxAddressResponse. A failure inside that adapter aborts this whole
     * object.
     */
    private val dRxAddressResponseAdapter: JsonAdapter<DRxAddressResponse> =
        moshi.adapter(
            DRxAddressResponse::class.java,
            emptySet(),
            "address",
        )

    /**
     * Only phoneNumber uses this String adapter, and nulls for it are rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    override fun fromJson(reader: JsonReader): DRxCaredPersonStoreResponse {
        reader.beginObject()
        var storeId: Int? = null
        var isEligiblePayment: Boolean? = null
        var address: DRxAddressResponse? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    storeId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "storeId",
                            "storeId",
                            reader,
                        )

                1 ->
                    isEligiblePayment =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isEligiblePayment",
                            "isEligiblePayment",
                            reader,
                        )

                // An explicit "address": null throws an unexpected-null error here, while a
                // missing address key is caught only after the loop.
                2 ->
                    address =
                        dRxAddressResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "address",
                                "address",
                                reader,
                            )

                3 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )

                -1 -> {
                    // Unknown keys are skipped with their values, including nested objects or
                    // arrays, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order, so for an empty object {} the error names
        // storeId first.
        return DRxCaredPersonStoreResponse(
            storeId =
                storeId ?: throw Util.missingProperty(
                    "storeId",
                    "storeId",
                    reader,
                ),
            isEligiblePayment =
                isEligiblePayment
                    ?: throw Util.missingProperty(
                        "isEligiblePayment",
                        "isEligiblePayment",
                        reader,
                    ),
            address =
                address ?: throw Util.missingProperty(
                    "address",
                    "address",
                    reader,
                ),
            phoneNumber =
                phoneNumber
                    ?: throw Util.missingProperty(
                        "phoneNumber",
                        "phoneNumber",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DRxCaredPersonStoreResponse?,
    ) {
        // Null input throws; wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("isEligiblePayment")
        booleanAdapter.toJson(writer, value_.isEligiblePayment)
        writer.name("address")
        // The nested address goes through its delegate, which writes its own object inside this
        // one.
        dRxAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    /**
     * A constant label of 49 characters, equal to the builder capacity.
     */
    override fun toString(): String =
        buildString(
            capacity = 49,
            builderAction = {
                append(
                    "GeneratedJsonAdapter(DRxCaredPersonStoreResponse)".subSequence(
                        startIndex = 0,
                        endIndex = "GeneratedJsonAdapter(DRxCaredPersonStoreResponse)".length,
                    ),
                )
            },
        ).toString()
}

/*
 * Converts StoreResponse to and from a JSON object with Moshi. The constructor fetches one child
 * adapter per field type. fromJson matches each key against a fixed name table, fills local slots,
 * and builds the StoreResponse only after the object closes, so key order does not matter.
 * address, id and storeName are required and non-null, while phoneNumber may be null or absent.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponse>() {
    /**
     * Positions here drive the when in fromJson (0 address, 1 id, 2 phoneNumber, 3 storeName), so
     * both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "phoneNumber", "storeName")

    private val dRxAddressResponseAdapter: JsonAdapter<DRxAddressResponse> =
        moshi.adapter(DRxAddressResponse::class.java, emptySet(), "address")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeName")

    override fun toString(): String = "GeneratedJsonAdapter(StoreResponse)"

    override fun fromJson(reader: JsonReader): StoreResponse {
        var address: DRxAddressResponse? = null
        var id: Int? = null
        var phoneNumber: String? = null
        var storeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, while an absent
                // key fails only after the loop; a repeated key overwrites the earlier value.
                0 -> address = dRxAddressResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("address", "address", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                3 -> storeName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("storeName", "storeName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value are skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"storeName":"X"} arrives here with address still null, so
        // missingProperty throws for address; a missing phoneNumber just stays null.
        return StoreResponse(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            phoneNumber = phoneNumber,
            storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        dRxAddressResponseAdapter.toJson(writer, value.address)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.endObject()
    }
}

/*
 * Converts GroceryStore to and from a JSON object with optional storeId and address keys. The
 * nested address goes to the Address adapter looked up from Moshi.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroceryStoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroceryStore>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeId",
        "address",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String {
        // 34 = 21 for the prefix + 12 for GroceryStore + 1 for the closing parenthesis.
        return buildString(34) { append("GeneratedJsonAdapter(").append("GroceryStore").append(')') }
    }

    override fun fromJson(reader: JsonReader): GroceryStore {
        var storeId: String? = null
        var address: Address? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is storeId and 1 is address, matching options; for unknown keys both name
            // and value are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // storeId
                    storeId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // address
                    address = nullableAddressAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required, so {} yields a GroceryStore with both properties null rather than
        // an error.
        return GroceryStore(
            storeId = storeId,
            address = address,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroceryStore?) {
        // A null instance must be handled by a nullSafe() wrapper; reaching here with null throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}

/*
 * Reads and writes PharmacyStore as a JSON object with a single key, address, decoded by Moshi's
 * adapter for Address. The key is optional: an absent key and a JSON null both give a store whose
 * address is null. Every other key is skipped along with its value.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PharmacyStoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PharmacyStore>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(
            Address::class.java,
            emptySet(),
            "address",
        )

    /**
     * A repeated address key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PharmacyStore {
        reader.beginObject()
        var address: Address? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return PharmacyStore(
            address = address,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PharmacyStore?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the text: 21 for the prefix, 13 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("PharmacyStore").append(')')
        }
}

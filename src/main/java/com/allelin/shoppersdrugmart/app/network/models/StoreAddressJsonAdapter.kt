/*
 * Reads and writes a StoreAddress as a JSON object whose keys are id, name, line1, town,
 * postalCode and phone, with id and name mapped to addressId and addressName. fromJson keeps each
 * value in a nullable local during the loop and checks presence only after the object closes;
 * toJson writes the same six keys in the same order. One shared String adapter handles every
 * value.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreAddressJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAddress>() {
    /**
     * Positions 0 to 5 here are what selectName returns and must match the when branches below; a
     * name outside the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "line1", "town",
        "postalCode", "phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Two different errors: a key present with JSON null throws unexpectedNull inside the loop,
     * while a key never seen throws missingProperty after endObject. Example:
     * {"id":"1","name":null} fails at name during the loop; {"id":"1"} reads fully, then fails on
     * name, the first missing one in argument order. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StoreAddress {
        var addressId: String? = null
        var addressName: String? = null
        var line1: String? = null
        var town: String? = null
        var postalCode: String? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Same index scheme as the options list; -1 leaves the unmatched name unconsumed for
            // skipName.
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects a JSON null at once, so every local that is non-null after the loop
                    // holds a real string.
                    addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1", reader)
                }
                3 -> {
                    town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
                }
                4 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                5 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys in the input are skipped whole, values included, so they do not
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        // Presence checks come after endObject, so the whole object is consumed before any
        // missingProperty is thrown.
        reader.endObject()
        return StoreAddress(
                addressId = addressId ?: throw Util.missingProperty("id", "id", reader),
                addressName = addressName ?: throw Util.missingProperty("name", "name", reader),
                line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
                town = town ?: throw Util.missingProperty("town", "town", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                phone =  phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreAddress?) {
        if (value == null) {
            // A null StoreAddress is rejected; all six properties are non-null, so each value
            // below writes as a string.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys match the options list, so this output reads back through fromJson without a
        // missing-property error.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.addressId)
        writer.name("name")
        stringAdapter.toJson(writer, value.addressName)
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the length of the appended text.
     */
    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(StoreAddress)") }
    }
}

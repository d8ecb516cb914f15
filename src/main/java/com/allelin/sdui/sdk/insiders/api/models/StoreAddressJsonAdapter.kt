/*
 * Reads and writes StoreAddress as a flat JSON object of seven string properties, each required
 * and non-null when reading. fromJson walks the names once and keeps each value in a local. It
 * builds the object only after the whole JSON object is consumed. toJson writes the seven names in
 * a fixed order through one shared adapter.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StoreAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAddress>() {
    /**
     * Index order here is the contract with the when branches in fromJson: id is 0 through town at
     * 6, so reordering this list without renumbering the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "line1",
        "name", "phone", "postalCode", "province", "town")

    /**
     * One String adapter serves all seven properties, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    public override fun fromJson(reader: JsonReader): StoreAddress {
        // Each local stays null until its name is seen, which is how an absent property is
        // detected after the loop; a repeated name simply overwrites the earlier value.
        var id: String? = null
        var line1: String? = null
        var name: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var province: String? = null
        var town: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for a known name fails at once with unexpectedNull rather than
                // waiting for the missing-property check.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                1 -> line1 = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("line1", "line1", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)
                3 -> phone = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("phone", "phone", reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("postalCode", "postalCode", reader)
                5 -> province = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("province", "province", reader)
                6 -> town = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("town", "town", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName is needed before
                    // skipValue discards the value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a"} ends the loop with only id set, so construction throws
        // missingProperty for line1, the first absent argument.
        return StoreAddress(
                id = id ?: throw missingProperty("id", "id", reader),
                line1 = line1 ?: throw missingProperty("line1", "line1", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                phone = phone ?: throw missingProperty("phone", "phone", reader),
                postalCode = postalCode ?: throw missingProperty("postalCode", "postalCode",
                        reader),
                province = province ?: throw missingProperty("province", "province", reader),
                town = town ?: throw missingProperty("town", "town", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoreAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.endObject()
    }

    /**
     * The capacity 34 is exactly the length of the appended text: a 21-character prefix, 12 for
     * StoreAddress and the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(StoreAddress)") }
}

/*
 * Converts DermSkinCareRequest to and from a JSON object with five required string keys. fromJson
 * maps each key to a slot by its index in the options table, parses every value with one String
 * adapter and skips unknown keys. After the object closes, it verifies that all five keys were
 * seen. toJson emits them in declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DermSkinCareRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DermSkinCareRequest>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "email",
        "reason",
        "message"
    )

    /**
     * A single String adapter parses and writes all five properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    public override fun fromJson(reader: JsonReader): DermSkinCareRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var reason: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the key, so both the key and its
                    // value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for a present key throws at once; a repeated key keeps the last
                    // value read.
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                3 -> {
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                4 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, in order: a body lacking both email and message
        // reports email.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return DermSkinCareRequest(
            firstName,
            lastName,
            email,
            reason,
            message
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DermSkinCareRequest?) {
        // Null throws rather than writing JSON null; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in declaration order, the same order as the options table.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String {
        // 41 is the exact output length: 21 for the prefix, 19 for the class name and 1 for the
        // closing paren.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("DermSkinCareRequest")
            append(')')
        }
    }
}

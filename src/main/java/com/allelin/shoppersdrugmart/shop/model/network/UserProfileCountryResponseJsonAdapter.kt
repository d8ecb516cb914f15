/*
 * Converts UserProfileCountryResponse to and from a JSON object with two required string keys,
 * isocode and name, both read and written through a single String adapter. fromJson tolerates
 * extra keys and any key order, and it checks that both keys were present only after endObject.
 * toJson writes isocode and then name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [UserProfileCountryResponse] as JSON.
 */
class UserProfileCountryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileCountryResponse>() {

    /**
     * Index 0 maps to isocode and 1 maps to name in the when branches below, so reordering the
     * names here requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "isocode")

    override fun fromJson(reader: JsonReader): UserProfileCountryResponse {
        reader.beginObject()
        var isocode: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isocode = stringAdapter.fromJson(reader)
                    // Catches a null result from the adapter, so a JSON null for isocode fails
                    // here rather than producing a Kotlin null.
                    if (isocode == null) {
                        throw Util.unexpectedNull(
                            "isocode", "isocode",
                            reader
                        )
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"isocode":"CA","name":"Canada","extra":1} the extra key is skipped and both fields
        // are set. If name is absent, the error is raised here, after the object is closed.
        return UserProfileCountryResponse(
            isocode = isocode
                ?: throw Util.missingProperty("isocode", "isocode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserProfileCountryResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(')
        append("UserProfileCountryResponse")
        append(')')
    }
}

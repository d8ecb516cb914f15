/*
 * Reads and writes ListingOption using one shared String adapter for both properties. fromJson
 * fills two nullable locals by name, skips unknown keys, and throws when either value is an
 * explicit null or is missing. toJson always writes name and then value.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ListingOption].
 *
 * This adapter handles the conversion of [ListingOption] objects to and from JSON using Moshi.
 * Both properties are required; a missing or null value fails the read.
 */
class ListingOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingOption>() {
    private val options =
        JsonReader.Options.of(
            "name",
            "value",
        )
    /**
     * Reused for value as well, even though it was created with the name label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ListingOption {
        var name: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // The error reports the property as value__ even though the JSON key is value.
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked only after the loop, so when a key appears twice its last value
        // wins.
        return ListingOption(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ListingOption?,
    ) {
        // A null value is rejected; callers must wrap the adapter with nullSafe to write nulls.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListingOption)"
}

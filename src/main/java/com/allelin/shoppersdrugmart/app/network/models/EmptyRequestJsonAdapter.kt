/*
 * Reads any JSON object into a new EmptyRequest by skipping all of its members, and writes an
 * EmptyRequest as {}.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyRequest?>() {
    /**
     * The empty options table makes selectName return -1 for every key, so each member falls to
     * the skipping branch; e.g. {"a": 1} reads the same as {}.
     */
    private val options = of()

    override fun fromJson(reader: JsonReader): EmptyRequest? {
        // Input that is not an object, such as an array, fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyRequest()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("EmptyRequest")
        append(')')
    }
}

/*
 * Reads any JSON object, whatever its members, into a new EmptyResponse, and writes a non-null
 * EmptyResponse as {}.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {

    /**
     * With no names to match, selectName returns -1 for each key and every member is skipped, so
     * {"status": "ok"} still yields an EmptyResponse.
     */
    private val options = of()

    override fun fromJson(reader: JsonReader): EmptyResponse? {
        // When this adapter is called directly, input other than an object, including JSON null,
        // makes beginObject throw.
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
        return EmptyResponse()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyResponse?) {
        // Rejects a null value rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("EmptyResponse")
        append(')')
    }
}

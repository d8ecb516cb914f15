/*
 * Reads and writes ConfigUpdateVersionResponse as an object holding an integer version and a
 * nested message object. The number goes to Moshi's Int adapter and the message to the
 * ConfigUpdateVersionMessageResponse adapter. Both properties are required: fromJson throws on a
 * JSON null as soon as it reads one, and on a key that never appears once the object ends.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigUpdateVersionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigUpdateVersionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "version"
    )

    private val configUpdateVersionMessageResponseAdapter: JsonAdapter<ConfigUpdateVersionMessageResponse> = moshi.adapter(
        ConfigUpdateVersionMessageResponse::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): ConfigUpdateVersionResponse {
        reader.beginObject()
        // Int? rather than Int lets null mean the key has not been seen, so a 0 default cannot
        // hide a missing version.
        var version: Int? = null
        var message: ConfigUpdateVersionMessageResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here; a repeated key overwrites the earlier value.
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader
                )

                1 -> message = configUpdateVersionMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
            }
        }
        reader.endObject()
        // For example, an object holding only version arrives here with message still null, so
        // missingProperty throws for message.
        return ConfigUpdateVersionResponse(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigUpdateVersionResponse?) {
        // A null value throws instead of writing JSON null; nullSafe() is needed for nullable
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("message")
        configUpdateVersionMessageResponseAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConfigUpdateVersionResponse)"
}

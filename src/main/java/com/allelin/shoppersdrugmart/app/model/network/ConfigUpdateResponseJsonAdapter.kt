/*
 * Reads and writes ConfigUpdateResponse as a JSON object with minimumVersion and currentVersion
 * keys, handing each value to one shared ConfigUpdateVersionResponse adapter from Moshi. While
 * fromJson walks the object, it collects the two values in nullable locals, and it builds the
 * response only after endObject. toJson always writes both keys in that order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigUpdateResponse>() {

    /**
     * selectName returns indexes in this order: 0 is minimumVersion, 1 is currentVersion, and -1
     * is any other name, which is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumVersion", "currentVersion")

    private val configUpdateVersionResponseAdapter: JsonAdapter<ConfigUpdateVersionResponse> = moshi.adapter(
        ConfigUpdateVersionResponse::class.java, emptySet(), "minimumVersion"
    )

    override fun fromJson(reader: JsonReader): ConfigUpdateResponse {
        reader.beginObject()
        var minimumVersion: ConfigUpdateVersionResponse? = null
        var currentVersion: ConfigUpdateVersionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> minimumVersion = configUpdateVersionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minimumVersion", "minimumVersion", reader
                )

                1 -> currentVersion = configUpdateVersionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentVersion", "currentVersion", reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws; for example,
        // an object holding only minimumVersion fails on currentVersion.
        return ConfigUpdateResponse(
            minimumVersion = minimumVersion ?: throw Util.missingProperty("minimumVersion", "minimumVersion", reader),
            currentVersion = currentVersion ?: throw Util.missingProperty("currentVersion", "currentVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigUpdateResponse?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumVersion")
        configUpdateVersionResponseAdapter.toJson(writer, value_.minimumVersion)
        writer.name("currentVersion")
        configUpdateVersionResponseAdapter.toJson(writer, value_.currentVersion)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConfigUpdateResponse)"
}

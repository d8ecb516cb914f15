/*
 * Converts AdComponentData to and from a JSON object whose only key, adConfiguration, is required
 * and is parsed by a nested AdRequestData adapter from the supplied Moshi instance. fromJson
 * collects the value while scanning names against the options table and builds the result after
 * endObject. A present-but-null value and a missing key are reported as distinct errors.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdComponentDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdComponentData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "adConfiguration"
    )

    private val adRequestDataAdapter: JsonAdapter<AdRequestData> =
        moshi.adapter(AdRequestData::class.java, emptySet(), "adConfiguration")

    override fun fromJson(reader: JsonReader): AdComponentData {
        // Kept nullable so that a missing key can still be detected after the loop.
        var adConfiguration: AdRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately rather than waiting for the missing-key
                // check.
                0 -> adConfiguration = adRequestDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adConfiguration", "adConfiguration", reader)
                -1 -> {
                    // Unrecognized keys and their values are discarded so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdComponentData(
            adConfiguration = adConfiguration ?: throw Util.missingProperty("adConfiguration", "adConfiguration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdComponentData?) {
        // The adapter writes only non-null values; nullSafe handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adConfiguration")
        adRequestDataAdapter.toJson(writer, value_.adConfiguration)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AdComponentData").append(')')
    }
}

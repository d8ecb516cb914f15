/*
 * Converts AdComponents to and from a JSON object with keys componentId and data, passing each
 * value to an adapter taken from the supplied Moshi. Reading accepts keys in any order and ignores
 * unknown keys. It fails if data is null or absent. Writing always emits both keys, and
 * componentId may be written as null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.allelin.sdui.sdk.uicomponent.data.AdData

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdComponentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdComponents>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for componentId, 1 for data, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "componentId")

    private val adDataAdapter: JsonAdapter<AdData> = moshi.adapter(AdData::class.java, emptySet(),
        "data")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(AdComponents)")
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): AdComponents {
        var componentId: String? = null
        // Stays nullable while reading so that an absent data key can be detected after the loop
        // and reported as missing.
        var data: AdData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> componentId = nullableStringAdapter.fromJson(reader)
                1 -> data = adDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here can only mean the data key never appeared, because an explicit null already
        // threw inside the loop.
        return AdComponents(componentId, data ?:
            throw missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AdComponents?): Unit  {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentId")
        nullableStringAdapter.toJson(writer, value_.componentId)
        writer.name("data")
        adDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

/*
 * Reads and writes ShoppableDisplayConfigData as a JSON object with a single required key,
 * "mediaConfiguration". That key is decoded and encoded by the AdRequestDataV2 adapter taken from
 * the given Moshi. fromJson skips unknown keys. Because the property has no default, no bitmask is
 * kept, and the object is built only when the key was seen with a non-null value.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppableDisplayConfigDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShoppableDisplayConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mediaConfiguration")

    private val adRequestDataV2Adapter: JsonAdapter<AdRequestDataV2> =
        moshi.adapter<AdRequestDataV2>(AdRequestDataV2::class.java, emptySet(), "mediaConfiguration")

    override fun toString(): String = buildString(
        capacity = 48,
        builderAction = {
            this.append("GeneratedJsonAdapter(ShoppableDisplayConfigData)")
        }
    )

    override fun fromJson(reader: JsonReader): ShoppableDisplayConfigData {
        var mediaConfiguration: AdRequestDataV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once with an exception naming the key. A
                    // repeated key overwrites the earlier value.
                    mediaConfiguration =
                        adRequestDataV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mediaConfiguration",
                            "mediaConfiguration",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed, so a missing key is reported at
        // this point through missingProperty.
        return mediaConfiguration?.let {
            ShoppableDisplayConfigData(
                mediaConfiguration = it
            )
        } ?: throw Util.missingProperty(
            "mediaConfiguration",
            "mediaConfiguration",
            reader
        )
    }

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShoppableDisplayConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaConfiguration")
        adRequestDataV2Adapter.toJson(writer, value_.mediaConfiguration)
        writer.endObject()
    }
}

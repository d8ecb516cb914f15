/*
 * Converts IabBannerConfigData to and from a JSON object holding one mediaConfiguration key,
 * handing the nested value to a Moshi adapter for AdRequestDataV2 that is looked up at
 * construction. Reading rejects a null or missing value and ignores any other keys; writing emits
 * only that key.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IabBannerConfigDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IabBannerConfigData>() {
    /**
     * selectName returns 0 for mediaConfiguration and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaConfiguration")

    private val adRequestDataV2Adapter: JsonAdapter<AdRequestDataV2> =
        moshi.adapter(AdRequestDataV2::class.java, emptySet<Annotation>(), "mediaConfiguration")

    override fun fromJson(reader: JsonReader): IabBannerConfigData {
        reader.beginObject()
        var mediaConfiguration: AdRequestDataV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra input fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; an explicit JSON null throws
                // instead of being kept.
                0 -> mediaConfiguration =
                    adRequestDataV2Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mediaConfiguration",
                            "mediaConfiguration",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Still being null here means the key never appeared, so construction fails with a
        // missing-property error.
        return IabBannerConfigData(
            mediaConfiguration = mediaConfiguration
                ?: throw Util.missingProperty(
                    "mediaConfiguration",
                    "mediaConfiguration",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IabBannerConfigData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("mediaConfiguration")
        adRequestDataV2Adapter.toJson(writer, value_.mediaConfiguration)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the 21 + 19 + 1 characters appended below.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("IabBannerConfigData")
            append(')')
        }
}

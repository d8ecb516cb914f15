/*
 * Reads and writes DeepLinkItem as a JSON object with the keys ios and android, whose string
 * values must be present and non-null.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeepLinkItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeepLinkItem>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ios", "android")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ios")

    override fun fromJson(reader: JsonReader): DeepLinkItem {
        var ios: String? = null
        var android: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> ios = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ios", "ios", reader)
                1 -> android = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("android", "android", reader)

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after the whole object is read, while an explicit
        // null has already thrown inside the loop.
        return DeepLinkItem(
            ios = ios ?: throw Util.missingProperty("ios", "ios", reader),
            android = android ?: throw Util.missingProperty("android", "android", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeepLinkItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ios")
        stringAdapter.toJson(writer, value_.ios)
        writer.name("android")
        stringAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeepLinkItem").append(')')
    }
}

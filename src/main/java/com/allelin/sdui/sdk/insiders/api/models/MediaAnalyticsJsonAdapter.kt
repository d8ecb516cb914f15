/*
 * Converts MediaAnalytics to and from JSON using a single nullable String adapter. fromJson reads
 * only target_page_type, skips every other key, and builds the object directly without defaults.
 * toJson always writes that one key.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MediaAnalytics].
 *
 * This adapter handles the conversion of [MediaAnalytics] objects to and from JSON using Moshi.
 * - Properties are read and written to/from the JSON.
 */
class MediaAnalyticsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaAnalytics>() {
    /**
     * The JSON key is snake_case while the Kotlin property is targetPageType; both directions use
     * this key.
     */
    private val options =
        JsonReader.Options.of(
            "target_page_type",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetPageType")

    override fun fromJson(reader: JsonReader): MediaAnalytics {
        var targetPageType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave targetPageType as null, so the two
                // cases cannot be told apart after reading.
                0 -> targetPageType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No property has a default, so the primary constructor serves every input.
        return MediaAnalytics(
            targetPageType = targetPageType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MediaAnalytics?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("target_page_type")
        nullableStringAdapter.toJson(writer, value_.targetPageType)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MediaAnalytics)"
}

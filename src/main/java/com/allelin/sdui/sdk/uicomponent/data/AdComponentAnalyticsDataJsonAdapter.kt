/*
 * Reads and writes AdComponentAnalyticsData as a JSON object with one key, mediaAnalytics, and
 * hands the nested value to an adapter taken from the supplied Moshi instance. fromJson matches
 * each name against a prebuilt options table and builds the object once the whole JSON object has
 * been consumed. toJson always writes the key, even when its value is null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdComponentAnalyticsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdComponentAnalyticsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "mediaAnalytics"
    )

    private val nullableMediaAnalyticsDataAdapter: JsonAdapter<MediaAnalyticsData?> =
        moshi.adapter(MediaAnalyticsData::class.java, emptySet(), "mediaAnalytics")

    override fun fromJson(reader: JsonReader): AdComponentAnalyticsData {
        var mediaAnalytics: MediaAnalyticsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and a JSON null both leave the field null, and a repeated key
                // overwrites the earlier value.
                0 -> mediaAnalytics = nullableMediaAnalyticsDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdComponentAnalyticsData(
            mediaAnalytics = mediaAnalytics,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdComponentAnalyticsData?) {
        // A null top-level value is rejected here; callers wrap the adapter with nullSafe to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaAnalytics")
        nullableMediaAnalyticsDataAdapter.toJson(writer, value_.mediaAnalytics)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AdComponentAnalyticsData").append(')')
    }
}

/*
 * Maps ViewAnalytics to and from a JSON object through Moshi. Both fields are nullable and have no
 * defaults, so fromJson needs no presence checks: an absent or null key leaves its local at null,
 * and unknown keys are skipped. The nested mediaAnalytics object is handed to an adapter obtained
 * from the Moshi instance, so its parsing rules live there.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewAnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<ViewAnalytics>() {
    /**
     * These positions give the selectName results 0 and 1 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaAnalytics", "dsModel")

    private val nullableMediaAnalyticsAdapter: JsonAdapter<MediaAnalytics?> =
        moshi.adapter(MediaAnalytics::class.java, emptySet(), "mediaAnalytics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dsModel")

    override fun fromJson(reader: JsonReader): ViewAnalytics {
        reader.beginObject()

        var mediaAnalytics: MediaAnalytics? = null
        var dsModel: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown names and their values, nested objects included, are skipped whole.
                    reader.skipValue()
                }

                0 -> mediaAnalytics = nullableMediaAnalyticsAdapter.fromJson(reader)
                1 -> dsModel = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // An empty object yields ViewAnalytics with both fields null.
        return ViewAnalytics(
            mediaAnalytics = mediaAnalytics,
            dsModel = dsModel
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewAnalytics?) {
        if (value_ == null) {
            // Rejects a null value unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both names are written in a fixed order.
        writer.name("mediaAnalytics")
        nullableMediaAnalyticsAdapter.toJson(writer, value_.mediaAnalytics)
        writer.name("dsModel")
        nullableStringAdapter.toJson(writer, value_.dsModel)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(ViewAnalytics)")
        }
    }
}

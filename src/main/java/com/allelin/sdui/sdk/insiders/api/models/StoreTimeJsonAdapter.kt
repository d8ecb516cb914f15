/*
 * Converts StoreTime to and from a JSON object through Moshi. fromJson walks the object's names,
 * matches each against options by index, and fills three locals; unknown names are skipped along
 * with their values, so extra fields are tolerated. dayOfWeek must be both present and non-null,
 * while either hour may be absent or null. toJson writes all three names in a fixed order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreTimeJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTime>() {
    /**
     * The index order here fixes the case numbers in fromJson: 0 is dayOfWeek, 1 is closeHour, 2
     * is openHour, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "closeHour", "openHour")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dayOfWeek")

    /**
     * This is the same String lookup as stringAdapter, typed as nullable so closeHour and openHour
     * can hold a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "closeHour")

    override fun fromJson(reader: JsonReader): StoreTime {
        reader.beginObject()
        var dayOfWeek: String? = null
        var closeHour: String? = null
        var openHour: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites its local, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; skipping both the name and
                    // its value keeps the reader aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dayOfWeek = stringAdapter.fromJson(reader)
                    // An explicit JSON null for dayOfWeek fails here, with an error distinct from
                    // the missing-key error below.
                    if (dayOfWeek == null) {
                        throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                    }
                }

                1 -> closeHour = nullableStringAdapter.fromJson(reader)
                2 -> openHour = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Reached when the key never appeared, e.g. an object holding only openHour ends with
        // dayOfWeek still null.
        if (dayOfWeek == null) {
            throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader)
        }

        return StoreTime(
            dayOfWeek = dayOfWeek,
            closeHour = closeHour,
            openHour = openHour
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreTime?) {
        if (value_ == null) {
            // Callers that need null output must wrap the adapter, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("closeHour")
        nullableStringAdapter.toJson(writer, value_.closeHour)
        writer.name("openHour")
        nullableStringAdapter.toJson(writer, value_.openHour)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(StoreTime)")
        }
    }
}

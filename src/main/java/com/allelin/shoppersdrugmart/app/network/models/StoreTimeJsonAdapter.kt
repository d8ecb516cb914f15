/*
 * Converts StoreTime to and from a JSON object by hand. fromJson matches each key against a fixed
 * option list and stores the value in a local variable, then builds the object once the closing
 * brace is consumed. toJson writes the four fields back in declaration order. Unknown keys are
 * skipped, and only dayOfWeek must be present and non-null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreTimeJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTime>() {
    /**
     * The list order sets the indexes that selectName returns in fromJson: 0 openHour, 1
     * closeHour, 2 dayOfWeek, 3 holiday. Reordering it without changing the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openHour", "closeHour",
            "dayOfWeek", "holiday")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "openHour")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dayOfWeek")

    override fun fromJson(reader: JsonReader): StoreTime? {
        var openHour: String? = null
        var closeHour: String? = null
        var dayOfWeek: String? = null
        var holiday: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> openHour = nullableStringAdapter.fromJson(reader)
                1 -> closeHour = nullableStringAdapter.fromJson(reader)
                // A literal null for dayOfWeek fails here with unexpectedNull, which is a separate
                // error from the key being absent.
                2 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dayOfWeek", "dayOfWeek", reader)
                3 -> holiday = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys stay null. An absent dayOfWeek is only detected now, after the
        // whole object has been read, and throws missingProperty.
        return StoreTime(
                openHour = openHour,
                closeHour = closeHour,
                dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek",
                        reader),
                holiday = holiday
        )
    }

    /**
     * Accepts non-null values only; a caller holding a nullable StoreTime needs the nullSafe()
     * wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: StoreTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("openHour")
        nullableStringAdapter.toJson(writer, value_.openHour)
        writer.name("closeHour")
        nullableStringAdapter.toJson(writer, value_.closeHour)
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("holiday")
        nullableStringAdapter.toJson(writer, value_.holiday)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(StoreTime)") }
}

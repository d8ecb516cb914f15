/*
 * Converts between JSON objects and DRxHolidayHoursResponse using Moshi, reading and writing four
 * string fields through one shared string adapter. fromJson stores each recognised key in a local
 * nullable variable and skips unknown keys. It builds the response only after the object closes,
 * so all four keys must be present and non-null. toJson writes the four fields back in a fixed
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxHolidayHoursResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DRxHolidayHoursResponse>() {

    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson: 0 is closingHour and 3 is openingHour.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "closingHour",
        "date",
        "holidayDescription",
        "openingHour"
    )

    /**
     * All four fields are strings, so this one adapter is reused for every field in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "closingHour"
    )

    override fun fromJson(reader: JsonReader): DRxHolidayHoursResponse {
        var closingHour: String? = null
        var date: String? = null
        var holidayDescription: String? = null
        var openingHour: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 when the key is not
            // listed; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, while a key that never
                // appears is reported separately by missingProperty after the loop.
                0 -> closingHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("closingHour", "closingHour", reader)

                1 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                2 -> holidayDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("holidayDescription", "holidayDescription", reader)

                3 -> openingHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openingHour", "openingHour", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader must consume the closing brace before the response is built, so the reader is
        // left positioned after this object.
        reader.endObject()
        // Any variable still null here means its key never appeared, and the first one in argument
        // order is reported; a payload lacking both date and openingHour fails on date.
        return DRxHolidayHoursResponse(
            closingHour = closingHour ?: throw Util.missingProperty(
                "closingHour",
                "closingHour",
                reader
            ),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            holidayDescription = holidayDescription ?: throw Util.missingProperty(
                "holidayDescription",
                "holidayDescription",
                reader
            ),
            openingHour = openingHour ?: throw Util.missingProperty(
                "openingHour",
                "openingHour",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DRxHolidayHoursResponse?) {
        // A null value is rejected rather than written as JSON null, so callers with nullable
        // values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, each followed by its string value.
        writer.name("closingHour")
        stringAdapter.toJson(writer, value_.closingHour)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("holidayDescription")
        stringAdapter.toJson(writer, value_.holidayDescription)
        writer.name("openingHour")
        stringAdapter.toJson(writer, value_.openingHour)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DRxHolidayHoursResponse").append(')')
    }
}

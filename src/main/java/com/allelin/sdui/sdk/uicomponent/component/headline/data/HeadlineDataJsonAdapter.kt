/*
 * Reads and writes HeadlineData as a JSON object with Moshi, mapping the key displayText1 to
 * headlineText and disclaimerText to itself. fromJson matches each key against a fixed options
 * table, skips unknown keys, and builds the object after the closing brace. toJson writes both
 * keys every time, null values included.
 */
package com.allelin.sdui.sdk.uicomponent.component.headline.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeadlineDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<HeadlineData>() {

    /**
     * selectName returns the index into this list, so its order must match the 0 and 1 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayText1",
        "disclaimerText"
    )
    /**
     * Both fields share this one nullable string adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "headlineText"
    )

    override fun fromJson(reader: JsonReader): HeadlineData {
        var headlineText: String? = null
        var disclaimerText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. A missing key leaves
            // its field null.
            when (reader.selectName(options)) {
                0 -> headlineText = nullableStringAdapter.fromJson(reader)
                1 -> disclaimerText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeadlineData(headlineText = headlineText, disclaimerText = disclaimerText)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HeadlineData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText1")
        nullableStringAdapter.toJson(writer, value_.headlineText)
        writer.name("disclaimerText")
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HeadlineData)"
    }
}

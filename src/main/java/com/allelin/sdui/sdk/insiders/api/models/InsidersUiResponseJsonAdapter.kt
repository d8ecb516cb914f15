/*
 * Converts InsidersUiResponse to and from JSON with Moshi. It looks up a string adapter and an
 * InsidersLayout adapter once and reuses them. fromJson reads the three keys in any order and
 * ignores any others. It throws if a key holds null or is missing. toJson writes id, title and
 * layout in that order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.InsidersLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsidersUiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsidersUiResponse>() {
    /**
     * selectName returns positions in this list: id 0, title 1, layout 2. The when branches below
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "layout")

    /**
     * A single string adapter serves both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val insidersLayoutAdapter: JsonAdapter<InsidersLayout> =
        moshi.adapter(InsidersLayout::class.java, emptySet(), "layout")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InsidersUiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InsidersUiResponse {
        var id: String? = null
        var title: String? = null
        var layout: InsidersLayout? = null
        // Each of the three locals stays null until its key is read. A repeated key overwrites the
        // earlier value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null throws unexpectedNull, since none of the three
                // fields may be null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                2 -> layout = insidersLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "layout", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. For
        // example, an object with only id and title fails on layout.
        return InsidersUiResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsidersUiResponse?) {
        // Refuses a null value, and points the caller to nullSafe() for nullable writing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("layout")
        insidersLayoutAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }
}

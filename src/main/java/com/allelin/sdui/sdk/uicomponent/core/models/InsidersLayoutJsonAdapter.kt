/*
 * Converts InsidersLayout to and from a JSON object with the keys typeId and sections. fromJson
 * keeps a nullable slot per key, fills each slot as its name is matched in any order, skips
 * unknown names, and only builds the layout once the object is closed and both slots are set.
 * Either key being null throws at once, and either being absent throws at the end. toJson writes
 * typeId first, then sections.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsidersLayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersLayout>() {
    /**
     * The position of each name is the index that selectName returns, so 0 is typeId and 1 is
     * sections.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeId", "sections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeId")

    private val insidersSectionAdapter: JsonAdapter<InsidersSection> =
            moshi.adapter(InsidersSection::class.java, emptySet(), "sections")

    override fun fromJson(reader: JsonReader): InsidersLayout {
        var typeId: String? = null
        var sections: InsidersSection? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null typeId, as in {"typeId": null}, throws here before any later key is read.
                0 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
                        "typeId", reader)
                // The nested object is decoded by whatever adapter Moshi resolves for
                // InsidersSection.
                1 -> sections = insidersSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
                        "sections", reader)
                -1 -> {
                    // Unknown name: skip it along with its value
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // typeId is checked first, so an object lacking both keys reports typeId as the missing
        // property.
        return InsidersLayout(typeId = typeId ?: throw Util.missingProperty("typeId", "typeId",
                reader), sections = sections ?: throw Util.missingProperty("sections",
                "sections", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InsidersLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output key order is fixed by these calls, independent of the order in which keys
        // were read.
        writer.beginObject()
        writer.name("typeId")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("sections")
        insidersSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(InsidersLayout)") }
    }
}

/*
 * Reads and writes PageLayout as a JSON object with the keys typeId and sections, using a String
 * adapter and a Sections adapter obtained once from the supplied Moshi. fromJson accepts the two
 * keys in any order and skips unknown keys with their values. Only after the closing brace does it
 * check that both keys arrived. toJson always writes typeId before sections.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class PageLayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageLayout>() {


    /**
     * The order of names here fixes what selectName returns: 0 for typeId, 1 for sections and -1
     * otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "typeId",
        "sections",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf<Annotation>(), "typeId")
    private val sectionsAdapter: JsonAdapter<Sections> = moshi.adapter(Sections::class.java,
            setOf<Annotation>(), "sections")

    public override fun fromJson(reader: JsonReader): PageLayout {
        var typeId: String? = null
        var sections: Sections? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeId = stringAdapter.fromJson(reader)
                    // An explicit null fails immediately, so typeId can be null after the loop
                    // only if the key was absent.
                    typeId ?: throw unexpectedNull("typeId", "typeId", reader)
                }
                1 -> {
                    sections = sectionsAdapter.fromJson(reader)
                    // Same rule for sections: a JSON null is rejected here rather than reported as
                    // a missing key.
                    sections ?: throw unexpectedNull("sections", "sections", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object holding only sections, the loop ends with typeId null, so missingProperty
        // is thrown for typeId before sections is checked.
        return PageLayout(
            typeId = typeId ?: throw missingProperty("typeId", "typeId", reader),
            sections = sections ?: throw missingProperty("sections", "sections", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PageLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeId")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    /**
     * Capacity 32 equals 21 prefix characters, 10 for the class name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PageLayout").append(')')
    }
}

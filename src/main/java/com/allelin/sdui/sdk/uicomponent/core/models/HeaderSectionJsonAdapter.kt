/*
 * Reads and writes HeaderSection as a JSON object whose only recognised key is components. Names
 * are matched one at a time against a single-entry options table, and the value is decoded by a
 * list adapter built once from the Moshi instance. Unrecognised keys are skipped, and a null or
 * absent components value aborts parsing with an exception.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeaderSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    /**
     * The element adapter is resolved at construction, so decoding each component depends on
     * whatever adapter Moshi holds for UiComponent.
     */
    private val listAdapter: JsonAdapter<List<UiComponent<UiComponentData>>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)
        ), emptySet(), "components")

    override fun fromJson(reader: JsonReader): HeaderSection {
        var components: List<UiComponent<UiComponentData>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here; a repeated components key overwrites the earlier list.
                0 -> components = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "components",
                    "components",
                    reader
                )
                -1 -> {
                    // Unknown name: skip it along with its value
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // The elvis throw covers the case where components never appeared in the object.
        return HeaderSection(components = components ?: throw Util.missingProperty(
            "components",
            "components",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: HeaderSection?) {
        // Callers needing null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("components")
        listAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(HeaderSection)") }
    }
}

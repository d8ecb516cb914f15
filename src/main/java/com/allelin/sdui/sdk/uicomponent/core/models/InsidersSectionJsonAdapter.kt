/*
 * Reads and writes InsidersSection as a JSON object whose one known key is mainContentCollection.
 * The list under that key goes to an adapter for List<UiComponent<UiComponentData>>, which is
 * obtained once from the supplied Moshi and shared by both directions. fromJson walks the keys,
 * stores the list when the key matches and skips any other key along with its value. It builds the
 * model only after the closing brace. toJson writes just that single key.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class InsidersSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersSection>() {


    /**
     * selectName returns 0 for mainContentCollection and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mainContentCollection",
    )
    private val listOfUiComponentOfUiComponentDataAdapter:
            JsonAdapter<List<UiComponent<UiComponentData>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
            setOf<Annotation>(), "components")

    public override fun fromJson(reader: JsonReader): InsidersSection {
        var components: List<UiComponent<UiComponentData>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader)
                    // A literal JSON null for the key fails here at once, instead of leaving
                    // components unset.
                    components ?: throw unexpectedNull("components", "mainContentCollection", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the field is still null, so {} throws missingProperty while
        // an empty array gives an empty list. A repeated key keeps its last value.
        return InsidersSection(
            components = components ?: throw missingProperty("components",
                "mainContentCollection", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InsidersSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainContentCollection")
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 prefix characters, 15 for the class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InsidersSection").append(')')
    }
}

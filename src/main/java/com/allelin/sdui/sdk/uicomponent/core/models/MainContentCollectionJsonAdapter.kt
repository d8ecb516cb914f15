/*
 * Reads and writes MainContentCollection as a JSON object whose one known key is components. The
 * list goes to an adapter for List<UiComponent<UiComponentData>>, which is obtained once from the
 * supplied Moshi and shared by fromJson and toJson. fromJson stores the list when the key matches
 * and skips other keys with their values. It builds the model only after the closing brace. toJson
 * writes that single key.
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
class MainContentCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainContentCollection>() {


    /**
     * selectName returns 0 for components and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "components",
    )
    private val listOfUiComponentOfUiComponentDataAdapter:
            JsonAdapter<List<UiComponent<UiComponentData>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
            setOf<Annotation>(), "components")

    public override fun fromJson(reader: JsonReader): MainContentCollection {
        var components: List<UiComponent<UiComponentData>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, so after the loop a null field can only
                    // mean the key was absent.
                    components ?: throw unexpectedNull("components", "components", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never assigns components, so missingProperty is thrown; an empty array
        // gives an empty list, and a repeated key keeps its last value.
        return MainContentCollection(
            components = components ?: throw missingProperty("components", "components", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MainContentCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact result length: 21 prefix characters, 21 for the class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MainContentCollection").append(')')
    }
}

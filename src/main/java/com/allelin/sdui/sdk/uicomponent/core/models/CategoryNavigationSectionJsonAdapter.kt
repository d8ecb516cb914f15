/*
 * Converts CategoryNavigationSection to and from a JSON object whose only recognised key is
 * "components", a list of UiComponent<UiComponentData>. Element work is delegated to a list
 * adapter taken from the Moshi instance at construction. Reading walks the object's names, keeps
 * the matching value in a local and skips everything else, then builds the section after the
 * object closes; writing emits the one key back.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryNavigationSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryNavigationSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")
    /**
     * Resolved once per adapter instance, so each element is parsed by whatever UiComponent
     * adapter that Moshi instance provides.
     */
    private val listOfUiComponentOfUiComponentDataAdapter:
            JsonAdapter<List<UiComponent<UiComponentData>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
            emptySet(), "components")
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CategoryNavigationSection").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryNavigationSection {
        var components: List<UiComponent<UiComponentData>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "components" and -1 for any other name, so unknown keys are
            // skipped with their values rather than failing.
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of being treated as an absent
                // key; a repeated key keeps the last value.
                0 ->
                    components =
                        listOfUiComponentOfUiComponentDataAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("components", "components", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, components is still null and a missing-property error is
        // thrown, so a section is never built without components.
        return CategoryNavigationSection(
            components =
            components ?: throw Util.missingProperty("components", "components", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing that must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CategoryNavigationSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}

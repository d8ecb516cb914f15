package com.allelin.sdui.sdk.uicomponent.core.models

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import bs.Types
import ds.Util

class CategoryNavigationSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryNavigationSection>() {
    private val options: JsonReader.Options = JsonReader.Options.a("components")
    private val listOfUiComponentOfUiComponentDataAdapter:
            JsonAdapter<List<UiComponent<UiComponentData>>> =
        moshi.b(Types.d(List::class.java, Types.d(UiComponent::class.java, UiComponentData::class.java)),
            emptySet(), "components")
    /**
     * Capacity 47 is the exact length of "GeneratedJsonAdapter(CategoryNavigationSection)": 21 +
     * 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CategoryNavigationSection").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryNavigationSection {
        var components: List<UiComponent<UiComponentData>>? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.E(options)) {
                // Index 0 is "components", its position in options. An explicit JSON null for it
                // throws at once.
                0 ->
                    components =
                        listOfUiComponentOfUiComponentDataAdapter.fromJson(reader) ?: throw
                                Util.m("components", "components", reader)
                -1 -> {
                    reader.I()
                    reader.s()
                }
            }
        }
        reader.d()
        // components has no default, so an object lacking the key throws here, after the whole
        // object is read.
        return CategoryNavigationSection(
            components =
            components ?: throw Util.g("components", "components", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryNavigationSection?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("components")
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
        writer.f()
    }
}

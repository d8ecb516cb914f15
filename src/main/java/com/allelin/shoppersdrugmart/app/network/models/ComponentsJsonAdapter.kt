/*
 * Converts a JSON object holding a "components" array into Components, delegating each element to
 * whatever adapter Moshi resolves for UiComponent<UiComponentData>. The list is required: the
 * object must contain the key, and its value must not be null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class ComponentsJsonAdapter(moshi: Moshi) : JsonAdapter<Components>() {

    private val options = of("components")

    /**
     * The nested parameterized type List<UiComponent<UiComponentData>> is built so that Moshi
     * picks an adapter for the element's generic type rather than a raw List.
     */
    private val listOfUiComponentOfUiComponentDataAdapter = moshi.adapter<List<UiComponent<UiComponentData>>>(
        newParameterizedType(
            List::class.java,
            newParameterizedType(UiComponent::class.java, UiComponentData::class.java)
        ),
        emptySet(),
        "components"
    )

    /**
     * Returns a non-null Components and signals failure by exceptions, e.g. {} fails with a
     * missing-property error and {"components": null} with an unexpected-null error.
     */
    override fun fromJson(reader: JsonReader): Components {
        var components: List<UiComponent<UiComponentData>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("components", "components", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Components(
            components =
            components ?: throw missingProperty("components", "components", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Components?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        // Elements are written by the same list adapter used for reading, and an empty list writes
        // an empty array.
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value.components)
        writer.endObject()
    }

    /**
     * Capacity 32: 21 + 10 for "Components" + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("Components")
        append(')')
    }
}

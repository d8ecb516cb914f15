/*
 * Converts TopAdSection to and from a JSON object whose only key is components. The list goes
 * through an adapter for a List of UiComponent<UiComponentData> obtained from Moshi, so how each
 * element parses depends on the adapter registered for that type. Reading fails on a null or
 * absent components value, and unknown keys are skipped.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TopAdSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopAdSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * MutableList::class.java is java.util.List, the same raw type as List, so this resolves a plain
   * list adapter.
   */
  private val listOfUiComponentOfUiComponentDataAdapter: JsonAdapter<List<UiComponent<UiComponentData>>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
      emptySet(), "components")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopAdSection").append(')')
  }

  override fun fromJson(reader: JsonReader): TopAdSection {
    var components: List<UiComponent<UiComponentData>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, with an unexpected-null error rather than a
        // missing-property one.
        0 -> components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("components", "components", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // components can only still be null if the key never appeared, since nulls were rejected
    // above.
    return TopAdSection(
        components = components ?: throw Util.missingProperty("components", "components", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopAdSection?) {
      if (value_ == null)
      	throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

      writer.beginObject()
      writer.name("components")
      listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
      writer.endObject()
  }
}

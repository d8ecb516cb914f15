/*
 * Reads and writes a SortsSection as a JSON object whose only known key, components, is a list of
 * UiComponent values handled by a nested list adapter. Unknown keys are skipped, and a components
 * value that is null or absent stops the read with an error.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SortsSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortsSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * Builds the List<UiComponent<UiComponentData>> type at runtime so that Moshi can find an
   * adapter for the nested generic element type.
   */
  private val listOfUiComponentOfUiComponentDataAdapter:
      JsonAdapter<List<UiComponent<UiComponentData>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)), emptySet(), "components")

  override fun fromJson(reader: JsonReader): SortsSection {
    var components: List<UiComponent<UiComponentData>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while a key that never appears is caught after
          // the loop by missingProperty. An empty list passes both checks.
          if (components == null) {
            throw unexpectedNull("components", "components", reader)
          }
        }
      }
    }
    reader.endObject()
    return SortsSection(
        components = components ?: throw missingProperty("components", "components", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SortsSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of GeneratedJsonAdapter(SortsSection).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SortsSection").append(')') }
}

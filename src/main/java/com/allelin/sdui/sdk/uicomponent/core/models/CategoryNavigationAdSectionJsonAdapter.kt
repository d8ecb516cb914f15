/*
 * Converts CategoryNavigationAdSection to and from a JSON object holding one required components
 * list, delegating every list element to the adapter Moshi supplies for UiComponent of
 * UiComponentData.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryNavigationAdSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryNavigationAdSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * Obtained once from Moshi in the constructor and reused for every read and write.
   */
  private val listOfUiComponentOfUiComponentDataAdapter:
      JsonAdapter<List<UiComponent<UiComponentData>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
      emptySet(), "components")

  override fun fromJson(reader: JsonReader): CategoryNavigationAdSection {
    var components: List<UiComponent<UiComponentData>>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for components and -1 for any other key, which is then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but null fails immediately with unexpectedNull.
        0 -> components = listOfUiComponentOfUiComponentDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("components", "components", reader)
      }
    }
    reader.endObject()
    // An absent key fails with missingProperty after the whole object has been consumed.
    return CategoryNavigationAdSection(
        components = components ?: throw Util.missingProperty("components", "components", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryNavigationAdSection?) {
    // Throws on null rather than writing JSON null; wrap the adapter with nullSafe for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CategoryNavigationAdSection").append(')') }
}

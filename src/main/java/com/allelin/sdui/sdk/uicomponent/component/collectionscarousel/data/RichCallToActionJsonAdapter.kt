/*
 * Converts RichCallToAction to and from JSON with Moshi. Reading matches each key against a fixed
 * name table and routes its value to the shared String or CallToAction adapter. Writing emits the
 * eight keys in a fixed order. Both adapters are resolved once from the Moshi instance passed to
 * the constructor.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichCallToActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichCallToAction>() {
  /**
   * The index of each name here is the number that selectName returns, so the order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkText", "modalTitle",
      "modalSupertext", "contentTitle", "contentSubtitle", "contentText", "callToAction1",
      "callToAction2")

  /**
   * One adapter serves all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkText")

  /**
   * Serves both nested call-to-action fields.
   */
  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction1")

  override fun toString(): String = "GeneratedJsonAdapter(RichCallToAction)"

  override fun fromJson(reader: JsonReader): RichCallToAction {
    reader.beginObject()
    var linkText: String? = null
    var modalTitle: String? = null
    var modalSupertext: String? = null
    var contentTitle: String? = null
    var contentSubtitle: String? = null
    var contentText: String? = null
    var callToAction1: CallToAction? = null
    var callToAction2: CallToAction? = null
    while (reader.hasNext()) {
      // Keys can come in any order. A key that is missing leaves its local null, which matches the
      // data class default. A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> linkText = nullableStringAdapter.fromJson(reader)

        1 -> modalTitle = nullableStringAdapter.fromJson(reader)

        2 -> modalSupertext = nullableStringAdapter.fromJson(reader)

        3 -> contentTitle = nullableStringAdapter.fromJson(reader)

        4 -> contentSubtitle = nullableStringAdapter.fromJson(reader)

        5 -> contentText = nullableStringAdapter.fromJson(reader)

        6 -> callToAction1 = nullableCallToActionAdapter.fromJson(reader)

        7 -> callToAction2 = nullableCallToActionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader in step. For example,
          // {"linkText":"More","extra":{"a":1}} gives linkText "More" and all other fields null.
          reader.skipValue()
        }
      }
    }
    // Closes the object that beginObject opened; this must happen before the next value in the
    // enclosing stream can be read.
    reader.endObject()
    return RichCallToAction(
        linkText = linkText,
        modalTitle = modalTitle,
        modalSupertext = modalSupertext,
        contentTitle = contentTitle,
        contentSubtitle = contentSubtitle,
        contentText = contentText,
        callToAction1 = callToAction1,
        callToAction2 = callToAction2
    )
  }

  /**
   * Requires a non-null value. Each field is written by name, and nested call-to-actions are
   * delegated to their adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RichCallToAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field reaches the delegate adapter as null. Whether its key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.name("modalTitle")
    nullableStringAdapter.toJson(writer, value_.modalTitle)
    writer.name("modalSupertext")
    nullableStringAdapter.toJson(writer, value_.modalSupertext)
    writer.name("contentTitle")
    nullableStringAdapter.toJson(writer, value_.contentTitle)
    writer.name("contentSubtitle")
    nullableStringAdapter.toJson(writer, value_.contentSubtitle)
    writer.name("contentText")
    nullableStringAdapter.toJson(writer, value_.contentText)
    writer.name("callToAction1")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction1)
    writer.name("callToAction2")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction2)
    writer.endObject()
  }
}

/*
 * Converts JSON objects to and from ActionListData.ActionItemData with Moshi, handing each field
 * to an adapter taken from the supplied Moshi instance. fromJson accepts the three fields in any
 * order, skips unknown names and records in a bitmask whether leftIcon appeared. It then builds
 * the item either directly or through the reflectively found defaults constructor, which it
 * caches. toJson writes the three fields back in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.actionlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import java.lang.reflect.Constructor

internal class ActionListData_ActionItemDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionListData.ActionItemData>() {
  /**
   * selectName returns each name's position here, so 0, 1 and 2 must match the when branches in
   * fromJson; reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "leftIcon",
      "callToAction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val nullableImageDataAdapter: JsonAdapter<ImageData?> =
      moshi.adapter(ImageData::class.java, emptySet(), "leftIcon")

  private val callToActionAdapter: JsonAdapter<CallToAction> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  @Volatile
  private var constructorRef: Constructor<ActionListData.ActionItemData>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ActionListData.ActionItemData").append(')') }

  override fun fromJson(reader: JsonReader): ActionListData.ActionItemData {
    var displayText: String? = null
    var leftIcon: ImageData? = null
    var callToAction: CallToAction? = null
    // A set bit means a parameter should take its declared default; only bit 1 (value 2), for
    // leftIcon, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // displayText non-null
          displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
              "displayText", reader)
        }
        1 -> {
          // leftIcon nullable, marked as explicitly set
          leftIcon = nullableImageDataAdapter.fromJson(reader)
          // -3 is ~2, so -1 becomes -3 (0xFFFFFFFD); this happens even for an explicit JSON null,
          // which then overrides the default.
          mask0 = mask0 and -3
        }
        2 -> {
          // callToAction non-null
          callToAction = callToActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "callToAction", "callToAction", reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Skipping both name and value leaves the reader at the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only if leftIcon was read; when it is absent the mask stays -1 and the reflective path
    // runs. Either path throws if displayText or callToAction never appeared.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionListData.ActionItemData(
        displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
            reader),
        leftIcon = leftIcon,
        callToAction = callToAction ?: throw Util.missingProperty("callToAction", "callToAction",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (using default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ActionListData.ActionItemData::class.java.getDeclaredConstructor(String::class.java,
          ImageData::class.java, CallToAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 with bit 1 still set tells the defaults constructor to use leftIcon's declared
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
        leftIcon,
        callToAction ?: throw Util.missingProperty("callToAction", "callToAction", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionListData.ActionItemData?) {
    // A null item is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("leftIcon")
    nullableImageDataAdapter.toJson(writer, value_.leftIcon)
    writer.name("callToAction")
    callToActionAdapter.toJson(writer, value_.callToAction)
    writer.endObject()
  }
}

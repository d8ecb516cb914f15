/*
 * Turns a JSON object with the string keys swap, currentProduct, availableProductSwap and checkbox
 * into a SwapAccessibility and back. Reading matches each key against a prebuilt options table,
 * keeps the value in a local nullable, skips unknown keys, and builds the object only once all
 * four have been seen. Writing emits the four keys in a fixed order. One string adapter, obtained
 * once from the Moshi instance, serves every field.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwapAccessibilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwapAccessibility>() {
  /**
   * The order here fixes the indices selectName returns: swap is 0 and checkbox is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("swap", "currentProduct",
      "availableProductSwap", "checkbox")

  /**
   * Shared by all four fields, since each one is a plain non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "swap")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SwapAccessibility").append(')') }

  override fun fromJson(reader: JsonReader): SwapAccessibility {
    var swap: String? = null
    var currentProduct: String? = null
    var availableProductSwap: String? = null
    var checkbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null on any key throws
      // at once rather than waiting for the missing-property check below.
      when (reader.selectName(options)) {
        0 -> {
          swap = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swap", "swap", reader)
        }
        1 -> {
          currentProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currentProduct", "currentProduct", reader)
        }
        2 -> {
          availableProductSwap = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableProductSwap", "availableProductSwap", reader)
        }
        3 -> {
          checkbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkbox",
              "checkbox", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here; for example, an object holding only swap and checkbox
    // fails on currentProduct first.
    return SwapAccessibility(
        swap = swap ?: throw Util.missingProperty("swap", "swap", reader),
        currentProduct = currentProduct ?: throw Util.missingProperty("currentProduct",
            "currentProduct", reader),
        availableProductSwap = availableProductSwap ?: throw Util.missingProperty(
            "availableProductSwap", "availableProductSwap", reader),
        checkbox = checkbox ?: throw Util.missingProperty("checkbox", "checkbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwapAccessibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("swap")
    stringAdapter.toJson(writer, value_.swap)
    writer.name("currentProduct")
    stringAdapter.toJson(writer, value_.currentProduct)
    writer.name("availableProductSwap")
    stringAdapter.toJson(writer, value_.availableProductSwap)
    writer.name("checkbox")
    stringAdapter.toJson(writer, value_.checkbox)
    writer.endObject()
  }
}

/*
 * Maps a JSON object to SwapData and back by passing each value to the adapter for its own type.
 * Reading accepts keys in any order and skips unknown ones. It requires currentProduct and
 * availableProductSwap to be present and non-null, while accessibility may be absent or null.
 * Writing emits the three keys in a fixed order, and the SwapAccessibility adapter's rules apply
 * whenever accessibility is present.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwapDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwapData>() {
  /**
   * The indices 0 to 2 that selectName returns follow this order and drive the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentProduct",
      "availableProductSwap", "accessibility")

  private val currentProductAdapter: JsonAdapter<CurrentProduct> =
      moshi.adapter(CurrentProduct::class.java, emptySet(), "currentProduct")

  private val availableProductSwapAdapter: JsonAdapter<AvailableProductSwap> =
      moshi.adapter(AvailableProductSwap::class.java, emptySet(), "availableProductSwap")

  /**
   * Typed nullable because accessibility is optional; when it is present, each of its four strings
   * is still required.
   */
  private val nullableSwapAccessibilityAdapter: JsonAdapter<SwapAccessibility?> =
      moshi.adapter(SwapAccessibility::class.java, emptySet(), "accessibility")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SwapData").append(')') }

  override fun fromJson(reader: JsonReader): SwapData {
    var currentProduct: CurrentProduct? = null
    var availableProductSwap: AvailableProductSwap? = null
    var accessibility: SwapAccessibility? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either required key fails immediately, with the key named in the
        // error, before the remaining keys are read.
        0 -> {
          currentProduct = currentProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentProduct", "currentProduct", reader)
        }
        1 -> {
          availableProductSwap = availableProductSwapAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableProductSwap", "availableProductSwap", reader)
        }
        2 -> accessibility = nullableSwapAccessibilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in declaration order, so a body like {"accessibility": null} fails on
    // currentProduct.
    return SwapData(
        currentProduct = currentProduct ?: throw Util.missingProperty("currentProduct",
            "currentProduct", reader),
        availableProductSwap = availableProductSwap ?: throw Util.missingProperty(
            "availableProductSwap", "availableProductSwap", reader),
        accessibility = accessibility
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwapData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentProduct")
    currentProductAdapter.toJson(writer, value_.currentProduct)
    writer.name("availableProductSwap")
    availableProductSwapAdapter.toJson(writer, value_.availableProductSwap)
    writer.name("accessibility")
    nullableSwapAccessibilityAdapter.toJson(writer, value_.accessibility)
    writer.endObject()
  }
}

/*
 * Converts JSON objects with the keys indicatorId and text to and from
 * ProductTileDetails.InventoryIndicator through Moshi. fromJson matches each key against options
 * and reads its value through one of two String adapters. It records in a bitmask whether the
 * optional text key arrived. toJson writes both keys back in a fixed order. The only state kept
 * between calls is the cached reflective constructor, which is used when text is missing.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductTileDetails_InventoryIndicatorJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductTileDetails.InventoryIndicator>() {
  private val options: JsonReader.Options = JsonReader.Options.of("indicatorId", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "indicatorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<ProductTileDetails.InventoryIndicator>? = null

  public override fun fromJson(reader: JsonReader): ProductTileDetails.InventoryIndicator {
    var indicatorId: String? = null
    var text: String? = null
    // A set bit marks a parameter that was absent and keeps its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // indicatorId has no mask bit. An explicit JSON null throws here, and a missing key throws
        // missingProperty once the object is read.
        0 -> indicatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicatorId",
            "indicatorId", reader)
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even when the value is JSON null, so an explicit null gives null while an
          // absent key keeps the default. Starting from -1, this yields 0xfffffffd.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when text was present. For example, {"indicatorId":"a"} leaves mask at -1, so the
    // reflective path runs with bit 1 still set.
    if (mask == 0xfffffffd.toInt()) {
      return ProductTileDetails.InventoryIndicator(
          indicatorId = indicatorId ?: throw Util.missingProperty("indicatorId", "indicatorId", reader),
          text = text)
    }
    // Absent parameters are filled in by the synthetic default-arguments constructor.
    val localConstructor: Constructor<ProductTileDetails.InventoryIndicator> =
        this.constructorRef ?: ProductTileDetails.InventoryIndicator::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        indicatorId ?: throw Util.missingProperty("indicatorId", "indicatorId", reader),
        text,
        mask,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProductTileDetails.InventoryIndicator?)
      {
    // Throws rather than writing a null object; wrapping the adapter with nullSafe() handles null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indicatorId")
    stringAdapter.toJson(writer, value_.indicatorId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(59) { append("GeneratedJsonAdapter(").append("ProductTileDetails.InventoryIndicator").append(')') }
}

/*
 * Converts a JSON promotion object with keys "type", "title", "subtitle" and "details" to
 * ProductDetailData.PricingPromotion and back. All four values are strings, read and written by
 * one String adapter. In fromJson a JSON null for any key throws, and a missing key leaves its
 * mask bit set. If any key was missing, the cached Kotlin defaults constructor fills that property
 * with its default. toJson writes the property typeString under the JSON name "type".
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductDetailData_PricingPromotionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDetailData.PricingPromotion>() {
  /**
   * Index order sets the mask bits: "type" is bit 0, "title" bit 1, "subtitle" bit 2, "details"
   * bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeString")

  /**
   * Reflective lookup of the defaults constructor happens once and is stored here for later parses
   * that lack a key.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailData.PricingPromotion>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductDetailData.PricingPromotion").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailData.PricingPromotion {
    var typeString: String? = null
    var title: String? = null
    var subtitle: String? = null
    var details: String? = null
    // Every bit starts set and each key read clears one, so after the loop the set bits name the
    // absent keys.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          typeString = stringAdapter.fromJson(reader)
          if (typeString == null) {
            // The error names both the property, typeString, and the JSON key, "type", because
            // they differ.
            throw Util.unexpectedNull("typeString", "type", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
          mask = mask and (4.inv())
        }
        3 -> {
          details = stringAdapter.fromJson(reader)
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader)
          }
          mask = mask and (8.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the four low bits cleared, so every key was present and non-null.
    if (mask == -16) {
      @Suppress("UNCHECKED_CAST")
      return ProductDetailData.PricingPromotion(
        typeString = typeString!!,
        title = title!!,
        subtitle = subtitle!!,
        details = details!!
      )
    } else {
      // For example, JSON without "subtitle" clears bits 0, 1 and 3, giving -1 - 1 - 2 - 8 = -12,
      // so bit 2 stays set and subtitle takes its default.
      val localConstructor: Constructor<ProductDetailData.PricingPromotion> =
          this.constructorRef ?:
          ProductDetailData.PricingPromotion::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        typeString,
        title,
        subtitle,
        details,
        mask,
        null
      )
    }
  }

  /**
   * Throws for null input, then writes all four keys, mapping typeString back to "type".
   */
  override fun toJson(writer: JsonWriter, value: ProductDetailData.PricingPromotion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.typeString)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("details")
    stringAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}

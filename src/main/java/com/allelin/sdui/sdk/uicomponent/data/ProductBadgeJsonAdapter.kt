/*
 * Reads and writes ProductBadge objects as JSON objects with the keys badgeClass, badgeId, text
 * and icon. The three string fields share one nullable String adapter, and icon uses an IconAsset
 * adapter, both taken from the same Moshi instance. fromJson records in a bitmask which keys it
 * saw and uses it to choose between the plain constructor and Kotlin's defaults constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductBadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBadge>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, so the when branches must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badgeClass", "badgeId", "text",
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "badgeClass")

  private val nullableIconAssetAdapter: JsonAdapter<IconAsset?> =
      moshi.adapter(IconAsset::class.java, emptySet(), "icon")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductBadge").append(')') }

  public override fun fromJson(reader: JsonReader): ProductBadge {
    var badgeClass: String? = null
    var badgeId: String? = null
    var text: String? = null
    var icon: IconAsset? = null
    // Starts with every bit set, and each key read clears its own bit even when the JSON value is
    // null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          badgeClass = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          badgeId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          text = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          icon = this.nullableIconAssetAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every property was present. If only text and icon were read,
    // mask0 is 0xfffffff3, and the still-set bits 0 and 1 make the defaults constructor apply
    // ProductBadge's defaults for badgeClass and badgeId.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductBadge(
        badgeClass = badgeClass,
        badgeId = badgeId,
        text = text,
        icon = icon
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ProductBadge::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, IconAsset::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          badgeClass,
          badgeId,
          text,
          icon,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductBadge?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badgeClass")
    this.nullableStringAdapter.toJson(writer, value_.badgeClass)
    writer.name("badgeId")
    this.nullableStringAdapter.toJson(writer, value_.badgeId)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("icon")
    this.nullableIconAssetAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ProductBadge>? = null
}

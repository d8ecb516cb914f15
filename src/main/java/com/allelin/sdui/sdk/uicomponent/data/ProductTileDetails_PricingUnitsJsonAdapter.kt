/*
 * Maps ProductTileDetails.PricingUnits to and from JSON through Moshi, with six optional keys of
 * string, double, int and boolean type. fromJson reads each recognized key through a nullable
 * adapter, clears one mask bit per key and skips unrecognized keys. Every field accepts null, so a
 * missing or null value never throws here; a wrong value type fails inside the underlying adapter.
 * A complete object goes to the plain constructor, and a partial one goes to a reflective
 * constructor cached in constructorRef.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductTileDetails_PricingUnitsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductTileDetails.PricingUnits>() {
  /**
   * Bit i of the mask belongs to the key at index i, from type at bit 0 up to weighted at bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "unit", "interval",
      "minOrderQuantity", "maxOrderQuantity", "weighted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "interval")

  /**
   * Shared by minOrderQuantity and maxOrderQuantity. Moshi's int reading rejects a number that is
   * not a whole int, such as 2.5.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minOrderQuantity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "weighted")

  @Volatile
  private var constructorRef: Constructor<ProductTileDetails.PricingUnits>? = null

  public override fun fromJson(reader: JsonReader): ProductTileDetails.PricingUnits {
    var type: String? = null
    var unit: String? = null
    var interval: Double? = null
    var minOrderQuantity: Int? = null
    var maxOrderQuantity: Int? = null
    var weighted: Boolean? = null
    // A set bit marks a parameter that was absent and keeps its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // The boxed Double adapter turns JSON null into null instead of failing.
          interval = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          minOrderQuantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          maxOrderQuantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          weighted = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 clear, meaning all six keys were seen, whether or not their
    // values were null. For example, {"unit":"kg","weighted":true} gives -1 & ~0x2 & ~0x20 =
    // 0xffffffdd, which takes the reflective path.
    if (mask == 0xffffffc0.toInt()) {
      return ProductTileDetails.PricingUnits(
          type = type,
          unit = unit,
          interval = interval,
          minOrderQuantity = minOrderQuantity,
          maxOrderQuantity = maxOrderQuantity,
          weighted = weighted)
    }
    // Absent parameters are filled in by the synthetic default-arguments constructor.
    val localConstructor: Constructor<ProductTileDetails.PricingUnits> =
        this.constructorRef ?: ProductTileDetails.PricingUnits::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Double::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The arguments follow the declared parameter order, then the mask, then null for the marker
    // parameter. The parameter types requested above are the boxed classes, matching the nullable
    // fields.
    return localConstructor.newInstance(
        type,
        unit,
        interval,
        minOrderQuantity,
        maxOrderQuantity,
        weighted,
        mask,
        null)
  }

  /**
   * Writes all six keys. Keys whose values are null appear in the output only when the writer
   * serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductTileDetails.PricingUnits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("interval")
    nullableDoubleAdapter.toJson(writer, value_.interval)
    writer.name("minOrderQuantity")
    nullableIntAdapter.toJson(writer, value_.minOrderQuantity)
    writer.name("maxOrderQuantity")
    nullableIntAdapter.toJson(writer, value_.maxOrderQuantity)
    writer.name("weighted")
    nullableBooleanAdapter.toJson(writer, value_.weighted)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(").append("ProductTileDetails.PricingUnits").append(')') }
}

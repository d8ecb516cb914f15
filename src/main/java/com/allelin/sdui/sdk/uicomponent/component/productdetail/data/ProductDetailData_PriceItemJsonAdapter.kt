/*
 * Reads and writes one price entry as a JSON object with Moshi, turning the nine known keys into a
 * ProductDetailData.PriceItem and back. fromJson walks the object once and keeps each value in a
 * local. It also clears one bit of an int mask for each key it sees, then chooses a constructor
 * from that mask. If every key was present it calls the primary constructor; otherwise it
 * reflectively calls the Kotlin defaults constructor, which it caches in constructorRef. toJson
 * writes all nine keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductDetailData_PriceItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDetailData.PriceItem>() {
  /**
   * The position of each name here is the index selectName returns, and index n pairs with bit 1
   * shl n in fromJson's mask, so reordering or adding names must be matched in the when branches,
   * the bits and the all-present constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayPrice", "value",
      "leftDescriptor", "rightDescriptor", "description", "quantity", "unit", "expiryDate",
      "displayExpiryDate")

  /**
   * Shared by displayPrice and unit; it can return null for a JSON null, which fromJson rejects
   * explicitly for both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayPrice")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "leftDescriptor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  /**
   * Holds the defaults constructor after the first lookup so reflection runs once per adapter;
   * Volatile makes a stored reference visible to other threads, and two threads racing may both
   * look it up, with the last write kept.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailData.PriceItem>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductDetailData.PriceItem").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailData.PriceItem {
    var displayPrice: String? = null
    var value: Double? = null
    var leftDescriptor: String? = null
    var rightDescriptor: String? = null
    var description: String? = null
    // Zero is only a placeholder for the primitive int slot; when "quantity" is absent its bit
    // stays set and the constructor substitutes its own default instead of this value.
    var quantity: Int? = 0
    var unit: String? = null
    var expiryDate: String? = null
    var displayExpiryDate: String? = null
    // All bits start set; each recognised key clears its bit, so any bit still set marks a
    // property missing from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is skipped together with its whole value, nested objects included,
          // so extra fields in the payload do not fail parsing.
          reader.skipValue()
        }
        0 -> {
          displayPrice = stringAdapter.fromJson(reader)
          if (displayPrice == null) {
            throw Util.unexpectedNull("displayPrice", "displayPrice", reader)
          }
          // A present but null "displayPrice" has already thrown above, so the bit is cleared only
          // for a real string.
          mask = mask and (1.inv())
        }
        1 -> {
          value = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          leftDescriptor = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          rightDescriptor = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          // The Int adapter returns null for a JSON null, which is turned into an unexpectedNull
          // error rather than a crash on unboxing.
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask = mask and (32.inv())
        }
        6 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
          mask = mask and (64.inv())
        }
        7 -> {
          expiryDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          displayExpiryDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the nine low bits cleared, meaning all nine keys appeared, so the non-null
    // assertions below cannot fail.
    if (mask == -512) {
      @Suppress("UNCHECKED_CAST")
      return ProductDetailData.PriceItem(
        displayPrice = displayPrice!!,
        value = value,
        leftDescriptor = leftDescriptor,
        rightDescriptor = rightDescriptor,
        description = description,
        quantity = quantity!!,
        unit = unit!!,
        expiryDate = expiryDate,
        displayExpiryDate = displayExpiryDate
      )
    } else {
      // Looks up the constructor that takes every property, then an int mask and a marker, where
      // set mask bits tell it to use defaults; for example, JSON with only displayPrice and unit
      // gives -1 - 1 - 64 = -66, so the other seven properties take their defaults.
      val localConstructor: Constructor<ProductDetailData.PriceItem> =
          this.constructorRef ?:
          ProductDetailData.PriceItem::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which exists only to tell this constructor
      // apart from the primary one.
      return localConstructor.newInstance(
        displayPrice,
        value,
        leftDescriptor,
        rightDescriptor,
        description,
        quantity,
        unit,
        expiryDate,
        displayExpiryDate,
        mask,
        null
      )
    }
  }

  /**
   * A null item throws rather than writing JSON null; callers that need nulls must wrap the
   * adapter with nullSafe. Nullable properties are passed to their nullable adapters, and every
   * key is written in the declared order.
   */
  override fun toJson(writer: JsonWriter, value: ProductDetailData.PriceItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayPrice")
    stringAdapter.toJson(writer, value.displayPrice)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.name("leftDescriptor")
    nullableStringAdapter.toJson(writer, value.leftDescriptor)
    writer.name("rightDescriptor")
    nullableStringAdapter.toJson(writer, value.rightDescriptor)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value.expiryDate)
    writer.name("displayExpiryDate")
    nullableStringAdapter.toJson(writer, value.displayExpiryDate)
    writer.endObject()
  }
}

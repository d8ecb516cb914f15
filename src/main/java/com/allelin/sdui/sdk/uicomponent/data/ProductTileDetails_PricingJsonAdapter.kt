/*
 * Reads and writes ProductTileDetails.Pricing as a JSON object with five string keys through
 * Moshi. fromJson walks the object once and skips unknown keys. It sends each recognized key to
 * the non-null or the nullable String adapter and clears that key's bit in a mask. When all five
 * keys arrived it calls the constructor directly; otherwise it passes the mask to a cached
 * reflective constructor. toJson writes all five keys in the same order as options.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductTileDetails_PricingJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductTileDetails.Pricing>() {
  /**
   * The index order here fixes both the when branch and the mask bit of each key, from price at
   * bit 0 to mopDisplayPrice at bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "wasPrice",
      "displayPrice", "memberOnlyPrice", "mopDisplayPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "wasPrice")

  @Volatile
  private var constructorRef: Constructor<ProductTileDetails.Pricing>? = null

  public override fun fromJson(reader: JsonReader): ProductTileDetails.Pricing {
    var price: String? = null
    var wasPrice: String? = null
    var displayPrice: String? = null
    var memberOnlyPrice: String? = null
    var mopDisplayPrice: String? = null
    // A set bit marks a parameter that was absent and keeps its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing the same bit twice changes
      // nothing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // price and displayPrice reject JSON null with unexpectedNull. They still carry mask
          // bits, so a missing key is not rejected here but handed to the constructor with its bit
          // set.
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          wasPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          displayPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPrice",
              "displayPrice", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          memberOnlyPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          mopDisplayPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 clear, so all five keys were seen, and price and displayPrice
    // then hold non-null values for the casts. For example, sending only price and displayPrice
    // gives -1 & ~1 & ~4 = 0xfffffffa, so the reflective path runs.
    if (mask == 0xffffffe0.toInt()) {
      return ProductTileDetails.Pricing(
          price = price as String,
          wasPrice = wasPrice,
          displayPrice = displayPrice as String,
          memberOnlyPrice = memberOnlyPrice,
          mopDisplayPrice = mopDisplayPrice)
    }
    // Absent parameters are filled in by the synthetic default-arguments constructor.
    val localConstructor: Constructor<ProductTileDetails.Pricing> =
        this.constructorRef ?: ProductTileDetails.Pricing::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // price or displayPrice may be null here. Their bits stay set in mask, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        price,
        wasPrice,
        displayPrice,
        memberOnlyPrice,
        mopDisplayPrice,
        mask,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProductTileDetails.Pricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("wasPrice")
    nullableStringAdapter.toJson(writer, value_.wasPrice)
    writer.name("displayPrice")
    stringAdapter.toJson(writer, value_.displayPrice)
    writer.name("memberOnlyPrice")
    nullableStringAdapter.toJson(writer, value_.memberOnlyPrice)
    writer.name("mopDisplayPrice")
    nullableStringAdapter.toJson(writer, value_.mopDisplayPrice)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(").append("ProductTileDetails.Pricing").append(')') }
}

/*
 * Converts AvailableProductSwap to and from JSON with Moshi, reading each known key through a
 * per-type delegate adapter and skipping unknown ones. Decoding gathers values into locals, then
 * builds the object with the plain constructor when productImage was present, or else with the
 * Kotlin defaults constructor found by reflection and cached, so an absent productImage gets its
 * declared empty-list default. Encoding writes all eleven properties in key order.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableProductSwapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableProductSwap>() {
  /**
   * Key order fixes the indexes selectName returns: index 0 is productIdentifier and index 10 is
   * swapState, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productIdentifier",
      "savingsImage", "savingsText", "savingsAmountCents", "productImage", "productText",
      "productBrand", "pricingText", "unitText", "swapText", "swapState")

  /**
   * One shared nullable String delegate reads and writes all seven text properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productIdentifier")

  private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> =
      moshi.adapter(ImageAsset::class.java, emptySet(), "savingsImage")

  /**
   * The boxed Integer type lets savingsAmountCents hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "savingsAmountCents")

  private val nullableListOfImageAssetAdapter: JsonAdapter<List<ImageAsset>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageAsset::class.java),
      emptySet(), "productImage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "swapState")

  /**
   * Cached defaults constructor; volatile makes a reference stored by one thread visible to
   * others, and if two threads race, each looks it up and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableProductSwap>? = null

  override fun fromJson(reader: JsonReader): AvailableProductSwap? {
    var productIdentifier: String? = null
    var savingsImage: ImageAsset? = null
    var savingsText: String? = null
    var savingsAmountCents: Int? = null
    var productImage: List<ImageAsset>? = null
    var productText: String? = null
    var productBrand: String? = null
    var pricingText: String? = null
    var unitText: String? = null
    var swapText: String? = null
    var swapState: Boolean? = null
    // Bits mark parameters to take from their defaults; -1 sets every bit, so productImage (bit 4,
    // value 0x10) starts as defaulted. Only productImage has a default, so the other bits have no
    // effect.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats overwrites its earlier value, and a missing key leaves its local null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields in the payload do
          // not stop decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> productIdentifier = nullableStringAdapter.fromJson(reader)
        1 -> savingsImage = nullableImageAssetAdapter.fromJson(reader)
        2 -> savingsText = nullableStringAdapter.fromJson(reader)
        3 -> savingsAmountCents = nullableIntAdapter.fromJson(reader)
        4 -> {
          // An explicit JSON null stores null here, not the empty list, because the default bit is
          // cleared whenever the key appears.
          productImage = nullableListOfImageAssetAdapter.fromJson(reader)
          // Clears the default bit of productImage (parameter 4).
          mask = 0xffffffef.toInt()
        }
        5 -> productText = nullableStringAdapter.fromJson(reader)
        6 -> productBrand = nullableStringAdapter.fromJson(reader)
        7 -> pricingText = nullableStringAdapter.fromJson(reader)
        8 -> unitText = nullableStringAdapter.fromJson(reader)
        9 -> swapText = nullableStringAdapter.fromJson(reader)
        10 -> swapState = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This value means productImage was read, so every argument is known and the primary
    // constructor can be called directly.
    if (mask == 0xffffffef.toInt()) {
      return AvailableProductSwap(
          productIdentifier = productIdentifier,
          savingsImage = savingsImage,
          savingsText = savingsText,
          savingsAmountCents = savingsAmountCents,
          productImage = productImage,
          productText = productText,
          productBrand = productBrand,
          pricingText = pricingText,
          unitText = unitText,
          swapText = swapText,
          swapState = swapState
      )
    } else {
      // Looks up the synthetic constructor taking the eleven values plus an int mask and a
      // DefaultConstructorMarker; MutableList here is java.util.List, the erased type of
      // productImage.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<AvailableProductSwap> = this.constructorRef ?:
          AvailableProductSwap::class.java.getDeclaredConstructor(String::class.java,
          ImageAsset::class.java, String::class.java, Int::class.javaObjectType,
          MutableList::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask -1, the passed null productImage is replaced by listOf(); the trailing null
      // fills the marker slot.
      var localLambdaJsonAdapter = localConstructor.newInstance(productIdentifier,
          savingsImage, savingsText, savingsAmountCents, productImage, productText,
          productBrand, pricingText, unitText, swapText, swapState, mask, null)
      return localLambdaJsonAdapter
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvailableProductSwap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property goes to its delegate even when null, under the same key names as options.
    writer.beginObject()
    writer.name("productIdentifier")
    nullableStringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("savingsImage")
    nullableImageAssetAdapter.toJson(writer, value_.savingsImage)
    writer.name("savingsText")
    nullableStringAdapter.toJson(writer, value_.savingsText)
    writer.name("savingsAmountCents")
    nullableIntAdapter.toJson(writer, value_.savingsAmountCents)
    writer.name("productImage")
    nullableListOfImageAssetAdapter.toJson(writer, value_.productImage)
    writer.name("productText")
    nullableStringAdapter.toJson(writer, value_.productText)
    writer.name("productBrand")
    nullableStringAdapter.toJson(writer, value_.productBrand)
    writer.name("pricingText")
    nullableStringAdapter.toJson(writer, value_.pricingText)
    writer.name("unitText")
    nullableStringAdapter.toJson(writer, value_.unitText)
    writer.name("swapText")
    nullableStringAdapter.toJson(writer, value_.swapText)
    writer.name("swapState")
    nullableBooleanAdapter.toJson(writer, value_.swapState)
    writer.endObject()
  }

  /**
   * 42 is only a capacity hint for the builder; the result reads
   * GeneratedJsonAdapter(AvailableProductSwap).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AvailableProductSwap").append(')') }
}

/*
 * Maps a JSON pricing-detail object to ProductDetailData.PricingDetail and back, delegating nested
 * prices, price lists and promotion lists to adapters that Moshi supplies for those types.
 * fromJson reads each known key into a local and clears a matching bit in an int mask. When all
 * seven keys were seen it builds the object through the primary constructor. Otherwise it passes
 * the mask to the Kotlin defaults constructor so missing properties get their declared defaults,
 * and it caches that constructor after the first reflective lookup. toJson emits every key in the
 * same fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductDetailData_PricingDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDetailData.PricingDetail>() {
  /**
   * The index of each name is the bit position used in fromJson's mask: "pricingDetailVariant" is
   * bit 0 and "pcoBasePoints" is bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pricingDetailVariant",
      "regularPrice", "wasPrice", "memberOnlyPrice", "dealPrices", "pricingPromotions",
      "pcoBasePoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pricingDetailVariant")

  /**
   * One PriceItem adapter is reused for regularPrice, wasPrice and memberOnlyPrice; each of those
   * may be JSON null.
   */
  private val nullablePriceItemAdapter: JsonAdapter<ProductDetailData.PriceItem?> =
      moshi.adapter(ProductDetailData.PriceItem::class.java, emptySet(), "regularPrice")

  /**
   * The parameterized List type makes Moshi build a list adapter whose elements are read by the
   * PriceItem adapter.
   */
  private val nullableListOfPriceItemAdapter: JsonAdapter<List<ProductDetailData.PriceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailData.PriceItem::class.java), emptySet(), "dealPrices")

  private val nullableListOfPricingPromotionAdapter: JsonAdapter<List<ProductDetailData.PricingPromotion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailData.PricingPromotion::class.java), emptySet(), "pricingPromotions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pcoBasePoints")

  /**
   * Set on the first parse that lacks at least one key and reused by later parses; Volatile
   * publishes it across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailData.PricingDetail>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductDetailData.PricingDetail").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailData.PricingDetail {
    var pricingDetailVariant: String? = null
    var regularPrice: ProductDetailData.PriceItem? = null
    var wasPrice: ProductDetailData.PriceItem? = null
    var memberOnlyPrice: ProductDetailData.PriceItem? = null
    var dealPrices: List<ProductDetailData.PriceItem>? = null
    var pricingPromotions: List<ProductDetailData.PricingPromotion>? = null
    var pcoBasePoints: String? = null
    // Starts with every bit set; bits left set after the loop identify keys absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed whole so the reader stays positioned at the
          // next name.
          reader.skipValue()
        }
        0 -> {
          // "pricingDetailVariant" is the only key here that rejects JSON null; all other keys
          // accept null and still count as present.
          pricingDetailVariant = stringAdapter.fromJson(reader)
          if (pricingDetailVariant == null) {
            throw Util.unexpectedNull("pricingDetailVariant", "pricingDetailVariant", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          regularPrice = nullablePriceItemAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          wasPrice = nullablePriceItemAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          memberOnlyPrice = nullablePriceItemAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          // A JSON null list is stored as null and its bit is still cleared, so the property
          // becomes null rather than its default.
          dealPrices = nullableListOfPriceItemAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          pricingPromotions = nullableListOfPricingPromotionAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          pcoBasePoints = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 to 6 cleared, so all seven keys were read and the asserted variant
    // string is non-null.
    if (mask == -128) {
      @Suppress("UNCHECKED_CAST")
      return ProductDetailData.PricingDetail(
        pricingDetailVariant = pricingDetailVariant!!,
        regularPrice = regularPrice,
        wasPrice = wasPrice,
        memberOnlyPrice = memberOnlyPrice,
        dealPrices = dealPrices,
        pricingPromotions = pricingPromotions,
        pcoBasePoints = pcoBasePoints
      )
    } else {
      // Both list parameters appear as List::class.java because reflection sees only the erased
      // type; for example, JSON with just pricingDetailVariant and regularPrice leaves mask -1 - 1
      // - 2 = -4, so the other five properties take their defaults.
      val localConstructor: Constructor<ProductDetailData.PricingDetail> =
          this.constructorRef ?:
          ProductDetailData.PricingDetail::class.java.getDeclaredConstructor(String::class.java,
          ProductDetailData.PriceItem::class.java, ProductDetailData.PriceItem::class.java,
          ProductDetailData.PriceItem::class.java, List::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask is passed as is, including its high bits; the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
        pricingDetailVariant,
        regularPrice,
        wasPrice,
        memberOnlyPrice,
        dealPrices,
        pricingPromotions,
        pcoBasePoints,
        mask,
        null
      )
    }
  }

  /**
   * Null input throws instead of producing JSON null; wrap the adapter in nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value: ProductDetailData.PricingDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pricingDetailVariant")
    stringAdapter.toJson(writer, value.pricingDetailVariant)
    writer.name("regularPrice")
    nullablePriceItemAdapter.toJson(writer, value.regularPrice)
    writer.name("wasPrice")
    nullablePriceItemAdapter.toJson(writer, value.wasPrice)
    writer.name("memberOnlyPrice")
    nullablePriceItemAdapter.toJson(writer, value.memberOnlyPrice)
    writer.name("dealPrices")
    nullableListOfPriceItemAdapter.toJson(writer, value.dealPrices)
    writer.name("pricingPromotions")
    nullableListOfPricingPromotionAdapter.toJson(writer, value.pricingPromotions)
    writer.name("pcoBasePoints")
    nullableStringAdapter.toJson(writer, value.pcoBasePoints)
    writer.endObject()
  }
}

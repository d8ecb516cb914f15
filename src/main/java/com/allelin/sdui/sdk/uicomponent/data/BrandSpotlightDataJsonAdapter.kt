/*
 * Reads and writes BrandSpotlightData with Moshi, mapping the JSON keys displayText1, displayText2
 * and badge1 to brandTitle, brandSubtitle and badge. fromJson walks the object once, storing each
 * recognised value in a local and clearing that field's bit in an int mask. It then builds the
 * result through the primary constructor, or, when any key was absent, through a reflectively
 * looked-up defaults constructor that the mask steers. Field adapters are resolved from the given
 * Moshi once at construction and reused on every call; the only mutable state is the cached
 * constructor.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class BrandSpotlightDataJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSpotlightData>() {
  /**
   * Key order here fixes the index that selectName returns, and the when branches and mask bits in
   * fromJson follow it: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "headerGroup",
      "isSponsored", "mobileImage", "backgroundColor", "callToAction", "callToAction2",
      "displayText1", "displayText2", "badge1", "analytics", "productTiles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSponsored")

  private val nullableAssetAdapter: JsonAdapter<Asset?> = moshi.adapter(Asset::class.java,
      emptySet(), "mobileImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val nullableProductBadgeAdapter: JsonAdapter<ProductBadge?> =
      moshi.adapter(ProductBadge::class.java, emptySet(), "badge")

  private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
      moshi.adapter(AnalyticsData::class.java, emptySet(), "analytics")

  private val listOfProductTileDetailsAdapter:
      JsonAdapter<List<ProductTileDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTileDetails::class.java),
      emptySet(), "productTiles")

  /**
   * Filled lazily on the first read that lacks a key; it is volatile so other threads see the
   * stored reference, and concurrent first reads may each look it up and store an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BrandSpotlightData>? = null 

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BrandSpotlightData").append(')')
  }

  override fun fromJson(reader: JsonReader): BrandSpotlightData {
    var `headline`: String? = null
    var `headerGroup`: HeaderGroupData? = null
    // Unlike the other locals this starts as false rather than null, but on the
    // defaults-constructor path the mask decides whether the value is used at all.
    var `isSponsored`: Boolean? = false
    var `mobileImage`: Asset? = null
    var `backgroundColor`: String? = null
    var `callToAction`: CallToAction? = null
    var `callToAction2`: CallToAction? = null
    var `brandTitle`: String? = null
    var `brandSubtitle`: String? = null
    var `badge`: ProductBadge? = null
    var `analytics`: AnalyticsData? = null
    var `productTiles`: List<ProductTileDetails>? = null
    // All 32 bits start set; each field read clears its own bit, so bits still set mark parameters
    // that should take their Kotlin default.
    var `mask`: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for headline fails here rather than falling back to the empty-string
          // default, since only an absent key triggers the default.
          `headline` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
              "headline", reader)
          `mask` = `mask` and 0xfffffffe.toInt()
        }
        1 -> {
          `headerGroup` = nullableHeaderGroupDataAdapter.fromJson(reader)
          `mask` = `mask` and 0xfffffffd.toInt()
        }
        2 -> {
          `isSponsored` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSponsored",
              "isSponsored", reader)
          `mask` = `mask` and 0xfffffffb.toInt()
        }
        3 -> {
          `mobileImage` = nullableAssetAdapter.fromJson(reader)
          `mask` = `mask` and 0xfffffff7.toInt()
        }
        4 -> {
          `backgroundColor` = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 0xffffffef.toInt()
        }
        5 -> {
          `callToAction` = nullableCallToActionAdapter.fromJson(reader)
          `mask` = `mask` and 0xffffffdf.toInt()
        }
        6 -> {
          `callToAction2` = nullableCallToActionAdapter.fromJson(reader)
          `mask` = `mask` and 0xffffffbf.toInt()
        }
        7 -> {
          `brandTitle` = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 0xffffff7f.toInt()
        }
        8 -> {
          `brandSubtitle` = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 0xfffffeff.toInt()
        }
        9 -> {
          `badge` = nullableProductBadgeAdapter.fromJson(reader)
          `mask` = `mask` and 0xfffffdff.toInt()
        }
        10 -> {
          `analytics` = nullableAnalyticsDataAdapter.fromJson(reader)
          `mask` = `mask` and 0xfffffbff.toInt()
        }
        11 -> {
          // Same rule as headline: an explicit null list throws, while a missing key gives the
          // empty-list default.
          `productTiles` = listOfProductTileDetailsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productTiles", "productTiles", reader)
          `mask` = `mask` and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 is the start value with exactly the low twelve bits cleared, one per field, so
    // every key was present at least once.
    if (`mask` == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrandSpotlightData(`headline` as kotlin.String, `headerGroup`,
          `isSponsored` as kotlin.Boolean, `mobileImage`, `backgroundColor`, `callToAction`,
          `callToAction2`, `brandTitle`, `brandSubtitle`, `badge`, `analytics`, `productTiles` as List<ProductTileDetails>)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The lookup matches the twelve field types followed by the Int mask and Moshi's
      // default-constructor marker; Boolean uses the primitive type because isSponsored is a
      // non-null Boolean parameter.
      localConstructor = BrandSpotlightData::class.java.getDeclaredConstructor(String::class.java,
          HeaderGroupData::class.java, Boolean::class.javaPrimitiveType, Asset::class.java,
          String::class.java, CallToAction::class.java, CallToAction::class.java, String::class.java,
          String::class.java, ProductBadge::class.java, AnalyticsData::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    // Example: a body holding only headline and productTiles leaves mask 0xfffff7fe, so bits 1 to
    // 10 are set. headerGroup through analytics then take their defaults and the locals passed for
    // them are ignored, and the final null fills the marker slot.
    return localConstructor.newInstance(`headline`, `headerGroup`, `isSponsored`, `mobileImage`,
        `backgroundColor`, `callToAction`, `callToAction2`, `brandTitle`, `brandSubtitle`, `badge`, `analytics`, `productTiles`, `mask`,
        null)
  }

  /**
   * Writes all twelve keys in declaration order under the same JSON names that fromJson selects
   * on; the key of a null value is dropped unless the writer has serializeNulls enabled.
   */
  override fun toJson(writer: JsonWriter, `value_`: BrandSpotlightData?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, `value_`.headline)
    writer.name("headerGroup")
    nullableHeaderGroupDataAdapter.toJson(writer, `value_`.headerGroup)
    writer.name("isSponsored")
    booleanAdapter.toJson(writer, `value_`.isSponsored)
    writer.name("mobileImage")
    nullableAssetAdapter.toJson(writer, `value_`.mobileImage)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, `value_`.backgroundColor)
    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, `value_`.callToAction)
    writer.name("callToAction2")
    nullableCallToActionAdapter.toJson(writer, `value_`.callToAction2)
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, `value_`.brandTitle)
    writer.name("displayText2")
    nullableStringAdapter.toJson(writer, `value_`.brandSubtitle)
    writer.name("badge1")
    nullableProductBadgeAdapter.toJson(writer, `value_`.badge)
    writer.name("analytics")
    nullableAnalyticsDataAdapter.toJson(writer, `value_`.analytics)
    writer.name("productTiles")
    listOfProductTileDetailsAdapter.toJson(writer, `value_`.productTiles)
    writer.endObject()
  }
}

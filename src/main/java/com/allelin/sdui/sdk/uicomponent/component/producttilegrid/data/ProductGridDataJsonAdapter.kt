/*
 * Reads and writes ProductGridData as a JSON object with Moshi, delegating each field to a typed
 * adapter built once from the Moshi instance. fromJson matches keys by index in a fixed name list
 * and stores each value in a local. It records which defaulted constructor parameters were
 * actually read in a bitmask. When every one was read, it calls the constructor directly.
 * Otherwise it calls the reflected default-argument constructor with the mask so missing fields
 * take their declared defaults. toJson writes all fourteen keys in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import ads.request.AdRequestModel
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductGridDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGridData>() {
  /**
   * Written after the first reflective lookup so later decodes that need defaults reuse the same
   * Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductGridData>? = null

  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers in fromJson. adRequestModel has no entry because the model ignores it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "productSummaryCountText", "disclaimerText",
      "productGrid", "categories", "products", "mediaAdConfiguration", "productGridHeadline",
      "totalProductCount", "productGridSubtitle", "adBannerPlacement", "gridScreenType",
      "categoryId", "noResultsText")

  /**
   * One adapter serves every nullable String field; the trailing name only labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentId")

  private val nullableProductGridAdapter: JsonAdapter<ProductGrid?> =
      moshi.adapter(ProductGrid::class.java, emptySet(), "productGrid")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  private val nullableAdRequestDataV2Adapter: JsonAdapter<AdRequestDataV2?> =
      moshi.adapter(AdRequestDataV2::class.java, emptySet(), "mediaAdConfiguration")

  /**
   * Uses the boxed Integer type so that a JSON null decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalProductCount")

  /**
   * Primitive-int adapter for adBannerPlacement; its nullable result is still checked in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adBannerPlacement")

  public override fun fromJson(reader: JsonReader): ProductGridData {
    var contentId: String? = null
    var productSummaryCountText: String? = null
    var disclaimerText: String? = null
    var productGrid: ProductGrid? = null
    var categories: List<String>? = null
    var products: List<String>? = null
    var mediaAdConfiguration: AdRequestDataV2? = null
    var productGridHeadline: String? = null
    var totalProductCount: Int? = null
    var productGridSubtitle: String? = null
    // Zero is only a placeholder: when the key is absent, bit 0x800 stays set and the constructor
    // substitutes the default -1.
    var adBannerPlacement: Int = 0
    var gridScreenType: String? = null
    var categoryId: String? = null
    var noResultsText: String? = null
    // A cleared bit marks a constructor parameter read from JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          productSummaryCountText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          disclaimerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          productGrid = nullableProductGridAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // An explicit JSON null here throws. A missing key leaves the local null with bit 0x10
          // set, so the constructor supplies emptyList().
          categories = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categories", "categories", reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          products = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          mediaAdConfiguration = nullableAdRequestDataV2Adapter.fromJson(reader)
          // 0x80 rather than 0x40, because 0x40 belongs to adRequestModel, which comes before
          // mediaAdConfiguration in the constructor.
          mask0 = mask0 and 0x80.inv()
        }

        7 -> {
          productGridHeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        8 -> {
          totalProductCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        9 -> {
          productGridSubtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        10 -> {
          // A JSON null for this primitive field is rejected rather than defaulted.
          adBannerPlacement = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("adBannerPlacement", "adBannerPlacement", reader)
          mask0 = mask0 and 0x800.inv()
        }

        // No bit is cleared because gridScreenType has no default; an absent key simply passes
        // null.
        11 -> gridScreenType = nullableStringAdapter.fromJson(reader)

        12 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        13 -> {
          noResultsText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its value must be consumed, or the next hasNext or
          // selectName would read the orphaned value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default was present, except the ignored adRequestModel.
    if (mask0 == -28608) {
      // The casts hold here because bits 0x10 and 0x20 are cleared only after a non-null list has
      // been assigned.
      return ProductGridData(
          contentId = contentId,
          productSummaryCountText = productSummaryCountText,
          disclaimerText = disclaimerText,
          productGrid = productGrid,
          categories = categories as List<String>,
          products = products as List<String>,
          mediaAdConfiguration = mediaAdConfiguration,
          productGridHeadline = productGridHeadline,
          totalProductCount = totalProductCount,
          productGridSubtitle = productGridSubtitle,
          adBannerPlacement = adBannerPlacement,
          gridScreenType = gridScreenType,
          categoryId = categoryId,
          noResultsText = noResultsText
      )
    }
    // The signature lists the fifteen declared parameters, then the int mask and the marker type
    // that identify the synthetic default-argument constructor.
    val localConstructor: Constructor<ProductGridData> = this.constructorRef
        ?: ProductGridData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, ProductGrid::class.java, List::class.java, List::class.java,
            AdRequestModel::class.java, AdRequestDataV2::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes null for adRequestModel and the marker. For every parameter whose mask bit is still
    // set, the constructor ignores the passed value and uses the declared default.
    return localConstructor.newInstance(contentId, productSummaryCountText, disclaimerText,
        productGrid, categories, products, null, mediaAdConfiguration, productGridHeadline,
        totalProductCount, productGridSubtitle, adBannerPlacement, gridScreenType, categoryId,
        noResultsText, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProductGridData?) {
    // This adapter rejects null; callers wanting null output must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, nulls included via the nullable adapters. adRequestModel
    // and gridScreenTypeId are never written.
    writer.beginObject()
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("productSummaryCountText")
    nullableStringAdapter.toJson(writer, value_.productSummaryCountText)
    writer.name("disclaimerText")
    nullableStringAdapter.toJson(writer, value_.disclaimerText)
    writer.name("productGrid")
    nullableProductGridAdapter.toJson(writer, value_.productGrid)
    writer.name("categories")
    listOfStringAdapter.toJson(writer, value_.categories)
    writer.name("products")
    listOfStringAdapter.toJson(writer, value_.products)
    writer.name("mediaAdConfiguration")
    nullableAdRequestDataV2Adapter.toJson(writer, value_.mediaAdConfiguration)
    writer.name("productGridHeadline")
    nullableStringAdapter.toJson(writer, value_.productGridHeadline)
    writer.name("totalProductCount")
    nullableIntAdapter.toJson(writer, value_.totalProductCount)
    writer.name("productGridSubtitle")
    nullableStringAdapter.toJson(writer, value_.productGridSubtitle)
    writer.name("adBannerPlacement")
    intAdapter.toJson(writer, value_.adBannerPlacement)
    writer.name("gridScreenType")
    nullableStringAdapter.toJson(writer, value_.gridScreenType)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("noResultsText")
    nullableStringAdapter.toJson(writer, value_.noResultsText)
    writer.endObject()
  }

  /**
   * Identifies the adapter and its target type in logs and error messages.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductGridData").append(')') }
}

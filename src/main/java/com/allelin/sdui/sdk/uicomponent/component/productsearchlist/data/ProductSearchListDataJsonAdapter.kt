/*
 * Converts ProductSearchListData to and from JSON with Moshi. fromJson matches each key against a
 * fixed name table and decodes its value through a per-type delegate adapter. It also clears one
 * mask bit for every property seen. When all nine were seen it calls the constructor directly;
 * otherwise it passes the mask to the Kotlin defaults constructor, so absent properties take their
 * declared defaults. Each adapter instance keeps its delegate adapters and the looked-up
 * constructor and reuses them across calls.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.FreeText
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

import java.lang.reflect.Constructor

public class ProductSearchListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSearchListData>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson and the bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noResults", "storeLogo",
      "storeName", "addListIcon", "withinListIcon", "loadingListIcon", "freeText",
      "horizontalTilesATL", "analytics")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "noResults")

  private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> =
      moshi.adapter(ImageAsset::class.java, emptySet(), "storeLogo")

  /**
   * Shared by all four String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeName")

  private val nullableFreeTextAdapter: JsonAdapter<FreeText?> =
      moshi.adapter(FreeText::class.java, emptySet(), "freeText")

  /**
   * Decodes the tile array as List<ProductTileDetails>; fromJson rejects a JSON null from it.
   */
  private val listOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTileDetails::class.java),
      emptySet(), "horizontalTilesAtl")

  private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
      moshi.adapter(AnalyticsData::class.java, emptySet(), "analytics")

  /**
   * Cached defaults constructor, looked up by the first call that needs it. Volatile makes the
   * stored value visible to other threads, and concurrent first calls simply repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSearchListData>? = null

  public override fun fromJson(reader: JsonReader): ProductSearchListData {
    var noResults: HeaderGroupData? = null
    var storeLogo: ImageAsset? = null
    var storeName: String? = null
    var addListIcon: String? = null
    var withinListIcon: String? = null
    var loadingListIcon: String? = null
    var freeText: FreeText? = null
    var horizontalTilesAtl: List<ProductTileDetails>? = null
    var analytics: AnalyticsData? = null
    // Starts with all bits set. Bit i stands for option i, and a bit still set means the property
    // was absent and takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their value so the reader lands on the next
          // name.
          reader.skipValue()
        }
        0 -> {
          noResults = nullableHeaderGroupDataAdapter.fromJson(reader)
          // Clears bit 0. An explicit JSON null also counts as present and stores null.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          storeLogo = nullableImageAssetAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          addListIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          withinListIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          loadingListIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          freeText = nullableFreeTextAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit null throws, naming both the property and the JSON key. An absent key
          // instead leaves bit 7 set and gets the empty-list default.
          horizontalTilesAtl = listOfProductTileDetailsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("horizontalTilesAtl",
              "horizontalTilesATL", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          analytics = nullableAnalyticsDataAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Equals -1 with the low nine bits cleared, which holds only when every key appeared. Example:
    // if only storeName and horizontalTilesATL are present, bits 2 and 7 are cleared, leaving
    // 0xffffff7b, so the reflective path runs and the other seven properties take defaults.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductSearchListData(
          noResults = noResults,
          storeLogo = storeLogo,
          storeName = storeName,
          addListIcon = addListIcon,
          withinListIcon = withinListIcon,
          loadingListIcon = loadingListIcon,
          freeText = freeText,
          horizontalTilesAtl = horizontalTilesAtl!!,
          analytics = analytics)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ProductSearchListData> = this.constructorRef ?:
        ProductSearchListData::class.java.getDeclaredConstructor(
        HeaderGroupData::class.java,
        ImageAsset::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        FreeText::class.java,
        List::class.java,
        AnalyticsData::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the lookup so later calls skip getDeclaredConstructor.
        this.constructorRef = it
    }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        noResults,
        storeLogo,
        storeName,
        addListIcon,
        withinListIcon,
        loadingListIcon,
        freeText,
        horizontalTilesAtl,
        analytics,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProductSearchListData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all nine names in fixed order, with horizontalTilesATL under its JSON spelling, and
    // leaves null values to each delegate adapter and the writer.
    writer.beginObject()
    writer.name("noResults")
    nullableHeaderGroupDataAdapter.toJson(writer, value_.noResults)
    writer.name("storeLogo")
    nullableImageAssetAdapter.toJson(writer, value_.storeLogo)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("addListIcon")
    nullableStringAdapter.toJson(writer, value_.addListIcon)
    writer.name("withinListIcon")
    nullableStringAdapter.toJson(writer, value_.withinListIcon)
    writer.name("loadingListIcon")
    nullableStringAdapter.toJson(writer, value_.loadingListIcon)
    writer.name("freeText")
    nullableFreeTextAdapter.toJson(writer, value_.freeText)
    writer.name("horizontalTilesATL")
    listOfProductTileDetailsAdapter.toJson(writer, value_.horizontalTilesAtl)
    writer.name("analytics")
    nullableAnalyticsDataAdapter.toJson(writer, value_.analytics)
    writer.endObject()
  }

  /**
   * Capacity 43 is exactly the length of the built text, so the builder never grows.
   */
  public override fun toString(): String = buildString(capacity = 43) {
      append("GeneratedJsonAdapter(").append("ProductSearchListData").append(')') }
}

/*
 * Converts ProductGridComponentData to and from JSON with Moshi, handing the nested pagination and
 * the tile list to their own adapters. fromJson records in a bit mask which of the two keys
 * appeared. With both present it calls the constructor directly; otherwise a reflected
 * default-argument constructor, cached in constructorRef, fills the missing ones with their
 * declared defaults. toJson writes both keys in order.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import java.lang.reflect.Constructor

class ProductGridComponentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGridComponentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination",
      "productTiles")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * Types.newParameterizedType keeps the element type, so tiles are parsed as ProductTileDetails
   * rather than untyped maps.
   */
  private val listOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTileDetails::class.java), emptySet(),
      "productTiles")

  @Volatile
  private var constructorRef: Constructor<ProductGridComponentData>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductGridComponentData").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductGridComponentData {
    var pagination: Pagination? = null
    var productTiles: List<ProductTileDetails>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is accepted here; only productTiles rejects null.
          pagination = nullablePaginationAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // A present but null productTiles is an error, while an absent one falls back to
          // emptyList through the mask.
          productTiles = listOfProductTileDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productTiles", "productTiles", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"pagination":{}} clears only bit 1, giving mask 0xfffffffe, so the default
    // constructor supplies an empty productTiles list.
    if (mask == 0xfffffffc.toInt()) {
      // Every parameter was read from the JSON, so the primary constructor can be called
      // directly.
      return ProductGridComponentData(
          pagination = pagination,
          productTiles = productTiles!!
      )
    }

    // There are unspecified arguments. `Constructor.newInstance()` will reject them, but we can
    // find an accessible constructor in the class' binary that declares default values, and use
    // that constructor with `DefaultConstructorMarker`.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor =
          ProductGridComponentData::class.java.getDeclaredConstructor(
          Pagination::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // mask carries the still-set bits that tell the constructor which arguments to replace with
    // defaults.
    return localConstructor.newInstance(
        pagination,
        productTiles,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ProductGridComponentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value_.pagination)
    writer.name("productTiles")
    listOfProductTileDetailsAdapter.toJson(writer, value_.productTiles)
    writer.endObject()
  }
}

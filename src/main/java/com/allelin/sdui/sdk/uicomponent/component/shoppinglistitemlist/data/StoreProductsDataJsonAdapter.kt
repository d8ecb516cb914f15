/*
 * Reads and writes StoreProductsData as a JSON object with the keys storeLogo, storeName and
 * productItems, all optional. fromJson starts each field as null and fills in those whose keys
 * appear. It skips unrecognised keys and never throws for a field that is missing or null, so an
 * empty object {} yields a StoreProductsData with three nulls. toJson writes the three keys in the
 * same fixed order. Decoding of the logo and of each list element is delegated to adapters
 * obtained from Moshi at construction.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemData

public class StoreProductsDataJsonAdapter(moshi: Moshi) : JsonAdapter<StoreProductsData>() {
  /**
   * selectName returns these positions: storeLogo 0, storeName 1, productItems 2. Any reordering
   * here must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeLogo", "storeName",
      "productItems")

  private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> =
      moshi.adapter(ImageAsset::class.java, emptySet(), "storeLogo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeName")

  private val nullableListOfShoppingListItemDataAdapter:
      JsonAdapter<List<ShoppingListItemData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ShoppingListItemData::class.java), emptySet(), "productItems")

  public override fun fromJson(reader: JsonReader): StoreProductsData {
    var storeLogo: ImageAsset? = null
    var storeName: String? = null
    var productItems: List<ShoppingListItemData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> storeLogo = nullableImageAssetAdapter.fromJson(reader)
        1 -> storeName = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value; for example, two productItems entries leave
        // only the second list.
        2 -> productItems = nullableListOfShoppingListItemDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for presence, so an absent key and an explicit null produce the same
    // result.
    return StoreProductsData(
        storeLogo = storeLogo,
        storeName = storeName,
        productItems = productItems,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreProductsData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeLogo")
    nullableImageAssetAdapter.toJson(writer, value_.storeLogo)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("productItems")
    nullableListOfShoppingListItemDataAdapter.toJson(writer, value_.productItems)
    writer.endObject()
  }

  /**
   * 39 is only the builder's starting capacity; the string grows if the text is longer.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreProductsData").append(')')
  }
}

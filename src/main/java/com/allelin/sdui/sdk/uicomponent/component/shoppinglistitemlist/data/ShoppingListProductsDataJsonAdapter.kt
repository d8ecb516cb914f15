/*
 * Reads and writes ShoppingListProductsData as a JSON object with the keys id and storeProducts.
 * fromJson requires a non-null string id and throws if it is null or missing. It accepts a null or
 * absent storeProducts list and skips unknown keys. The list adapter is requested from Moshi for
 * the parameterized type List<StoreProductsData>, so each element is decoded by whatever adapter
 * Moshi supplies for StoreProductsData.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ShoppingListProductsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShoppingListProductsData>() {
  /**
   * selectName returns these positions, "id" as 0 and "storeProducts" as 1, and the when branches
   * below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "storeProducts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStoreProductsDataAdapter:
      JsonAdapter<List<StoreProductsData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreProductsData::class.java), emptySet(), "storeProducts")

  public override fun fromJson(reader: JsonReader): ShoppingListProductsData {
    var id: String? = null
    var storeProducts: List<StoreProductsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null fails here. A missing id fails only once the object has been
        // fully read, when the result is constructed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> storeProducts = nullableListOfStoreProductsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // storeProducts stays null when its key is absent, so an object holding only an id still
    // builds a valid result.
    return ShoppingListProductsData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        storeProducts = storeProducts,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShoppingListProductsData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("storeProducts")
    nullableListOfStoreProductsDataAdapter.toJson(writer, value_.storeProducts)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShoppingListProductsData").append(')')
  }
}

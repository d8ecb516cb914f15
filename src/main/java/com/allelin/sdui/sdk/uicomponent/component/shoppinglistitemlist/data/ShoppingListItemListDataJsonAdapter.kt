/*
 * Converts ShoppingListItemListData to and from a JSON object with the keys noResults,
 * callToAction, shoppingListItem and headerGroup. fromJson walks the object once. It matches each
 * key against a fixed options table and hands that key's value to a delegate adapter that Moshi
 * supplied when this adapter was constructed. toJson writes all four keys in a fixed order. Only
 * shoppingListItem is required: if it is absent or null, reading throws, while the other three
 * fields default to null. The noResults and headerGroup fields share one HeaderGroupData adapter.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

import com.squareup.moshi.internal.Util

public class ShoppingListItemListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShoppingListItemListData>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson must keep this order; for example, "shoppingListItem" maps to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noResults", "callToAction",
      "shoppingListItem", "headerGroup")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "noResults")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val shoppingListProductsDataAdapter: JsonAdapter<ShoppingListProductsData> =
      moshi.adapter(ShoppingListProductsData::class.java, emptySet(), "shoppingListItem")

  public override fun fromJson(reader: JsonReader): ShoppingListItemListData {
    var noResults: HeaderGroupData? = null
    var callToAction: CallToAction? = null
    var shoppingListItem: ShoppingListProductsData? = null
    var headerGroup: HeaderGroupData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> noResults = nullableHeaderGroupDataAdapter.fromJson(reader)
        1 -> callToAction = nullableCallToActionAdapter.fromJson(reader)
        // This catches a key that is present with a JSON null value. A key that is absent never
        // reaches this branch and is caught when the result is built.
        2 -> shoppingListItem = shoppingListProductsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shoppingListItem", "shoppingListItem", reader)
        3 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave their locals null, and only shoppingListItem turns that into a
    // missing-property error. If a key appears twice, the later value overwrites the earlier one.
    return ShoppingListItemListData(
        noResults = noResults,
        callToAction = callToAction,
        shoppingListItem = shoppingListItem ?: throw
            Util.missingProperty("shoppingListItem", "shoppingListItem", reader),
        headerGroup = headerGroup,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShoppingListItemListData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is emitted even when its value is null; whether a name with a null value shows up
    // in the output depends on the writer's serializeNulls setting.
    writer.name("noResults")
    nullableHeaderGroupDataAdapter.toJson(writer, value_.noResults)
    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("shoppingListItem")
    shoppingListProductsDataAdapter.toJson(writer, value_.shoppingListItem)
    writer.name("headerGroup")
    nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShoppingListItemListData").append(')')
  }
}

/*
 * Converts AddProductResponse to and from a JSON object with three required keys. fromJson
 * collects the values in any order, skips unknown keys, and builds the object only after the JSON
 * object closes. toJson writes the three keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddProductResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "quantityAdded",
      "statusCode")

  /**
   * 40 is the exact length of the result: 21 characters for the prefix, 18 for the class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String =
      buildString(40) {
        append("GeneratedJsonAdapter(").append("AddProductResponse").append(')')
      }

  /**
   * Shared by quantity and quantityAdded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  /**
   * No property is tracked as optional, so there is no mask or reflective constructor. An explicit
   * null throws unexpectedNull while reading, and a key never seen throws missingProperty after
   * endObject. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): AddProductResponse {
    var quantity: Int? = null
    var quantityAdded: Int? = null
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names are consumed with their values so the loop stays aligned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          quantity = this.intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }

        1 -> {
          quantityAdded = this.intAdapter.fromJson(reader)
          if (quantityAdded == null) {
            throw Util.unexpectedNull("quantityAdded", "quantityAdded", reader)
          }
        }

        2 -> {
          statusCode = this.stringAdapter.fromJson(reader)
          if (statusCode == null) {
            throw Util.unexpectedNull("statusCode", "statusCode", reader)
          }
        }
      }
    }
    reader.endObject()
    // Arguments are named, so they bind correctly even though the checks run in declaration order.
    return AddProductResponse(quantity = if (quantity != null) quantity else throw Util.missingProperty("quantity",
        "quantity", reader), quantityAdded = if (quantityAdded != null) quantityAdded else throw Util.missingProperty("quantityAdded", "quantityAdded", reader),
        statusCode = if (statusCode != null) statusCode else throw Util.missingProperty("statusCode", "statusCode", reader))
  }

  /**
   * A null response throws rather than writing JSON null; wrap the adapter with nullSafe() to
   * allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: AddProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quantity")
    this.intAdapter.toJson(writer, value_.quantity)
    writer.name("quantityAdded")
    this.intAdapter.toJson(writer, value_.quantityAdded)
    writer.name("statusCode")
    this.stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}

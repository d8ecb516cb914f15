/*
 * Reads and writes BeautyBrandGroupResponse as a JSON object with two required keys, key and
 * value. It uses a Moshi string adapter for the first and a BeautySubCategoriesResponse adapter
 * for the second. fromJson accepts the keys in any order, skips unknown ones and throws a
 * JsonDataException when either key is null or missing. toJson writes key first, then value.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BeautyBrandGroupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeautyBrandGroupResponse>() {
  /**
   * In fromJson's when, index 0 maps to key and index 1 maps to value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val beautySubCategoriesResponseAdapter: JsonAdapter<BeautySubCategoriesResponse> =
      moshi.adapter(BeautySubCategoriesResponse::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): BeautyBrandGroupResponse {
    // Both locals start null, so a local still null after the loop means its key never appeared.
    var key: String? = null
    var value: BeautySubCategoriesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null key fails here, even if value has not been read yet.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value = beautySubCategoriesResponseAdapter.fromJson(reader) ?: throw
            // The first argument is the property name shown in the error, and the second is the
            // JSON name.
            Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return BeautyBrandGroupResponse(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyBrandGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    beautySubCategoriesResponseAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals the label's length: 20 + 1 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("BeautyBrandGroupResponse").append(')')
  }
}

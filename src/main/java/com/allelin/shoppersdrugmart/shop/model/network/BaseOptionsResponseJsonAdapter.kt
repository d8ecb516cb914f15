/*
 * Reads and writes BaseOptionsResponse as a JSON object whose only known key is selected,
 * delegating the nested value to a Moshi adapter for VariantOptionResponse. Because selected is
 * non-null, fromJson rejects both an explicit null and an absent key, and it skips any other key.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BaseOptionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseOptionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selected")

  private val variantOptionResponseAdapter: JsonAdapter<VariantOptionResponse> =
      moshi.adapter(VariantOptionResponse::class.java, emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): BaseOptionsResponse {
    // Starts null so the check after the loop can tell whether the key appeared at all.
    var selected: VariantOptionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A selected key that is present but null fails at once with a JsonDataException.
        0 -> selected = variantOptionResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selected", "selected", reader)
      }
    }
    reader.endObject()
    return BaseOptionsResponse(
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BaseOptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selected")
    variantOptionResponseAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the label's length: 20 + 1 + 19 + 1 characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("BaseOptionsResponse").append(')')
  }
}

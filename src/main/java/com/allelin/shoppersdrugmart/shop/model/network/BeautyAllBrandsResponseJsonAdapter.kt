/*
 * Reads and writes BeautyAllBrandsResponse as a JSON object whose one known key, allBrands, holds
 * an array handled by a Moshi list adapter for BeautyBrandGroupResponse. allBrands is required, so
 * fromJson throws if the key is absent or its value is null. Every other key is skipped, and
 * toJson writes the list back under the same key.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class BeautyAllBrandsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeautyAllBrandsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allBrands")

  /**
   * Built from a parameterized List type, so each array element is parsed by the
   * BeautyBrandGroupResponse adapter.
   */
  private val listOfBeautyBrandGroupResponseAdapter: JsonAdapter<List<BeautyBrandGroupResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BeautyBrandGroupResponse::class.java), emptySet(), "allBrands")

  public override fun fromJson(reader: JsonReader): BeautyAllBrandsResponse {
    // Nullable only while parsing; a null here marks a key not yet seen.
    var allBrands: List<BeautyBrandGroupResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For {"allBrands": null} this throws an unexpected-null error. An empty array is accepted
        // and yields an empty list.
        0 -> allBrands = listOfBeautyBrandGroupResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allBrands", "allBrands", reader)
      }
    }
    reader.endObject()
    return BeautyAllBrandsResponse(
        allBrands = allBrands ?: throw Util.missingProperty("allBrands", "allBrands", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyAllBrandsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allBrands")
    listOfBeautyBrandGroupResponseAdapter.toJson(writer, value_.allBrands)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the label's length: 20 + 1 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("BeautyAllBrandsResponse").append(')')
  }
}

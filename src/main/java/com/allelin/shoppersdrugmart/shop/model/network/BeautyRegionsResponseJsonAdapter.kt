/*
 * Reads and writes BeautyRegionsResponse, requiring a non-null regions key. Unknown keys are
 * skipped, and each region is parsed by Moshi's adapter for BeautyShippingAddressRegion.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BeautyRegionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BeautyRegionsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  /**
   * The parameterized List type lets Moshi find the element adapter; it is created once per
   * adapter instance.
   */
  private val listOfBeautyShippingAddressRegionAdapter: JsonAdapter<List<BeautyShippingAddressRegion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BeautyShippingAddressRegion::class.java), emptySet(), "regions")

  override fun fromJson(reader: JsonReader): BeautyRegionsResponse {
    var regions: List<BeautyShippingAddressRegion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for regions throws right away instead of reaching the missing-key check
        // after the loop.
        0 -> regions = listOfBeautyShippingAddressRegionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("regions", "regions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, parsing fails after endObject; an empty array yields an empty
    // list.
    return BeautyRegionsResponse(
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
    )
  }

  /**
   * Refuses a null value; otherwise writes regions as the only key.
   */
  override fun toJson(writer: JsonWriter, value: BeautyRegionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    listOfBeautyShippingAddressRegionAdapter.toJson(writer, value.regions)
    writer.endObject()
  }

  /**
   * Names the adapter in debug output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(BeautyRegionsResponse)"
}

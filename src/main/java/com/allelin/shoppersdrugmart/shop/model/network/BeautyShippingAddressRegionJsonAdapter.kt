/*
 * Reads and writes BeautyShippingAddressRegion as a JSON object with Moshi. fromJson matches each
 * key against options and stores its value in a local. It builds the region once endObject is
 * consumed, so isocode is the only key that must be present. toJson writes all four keys in the
 * same order every time, with null for absent optional fields.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BeautyShippingAddressRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautyShippingAddressRegion>() {
  /**
   * Positions 0 to 3 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name", "isoCodeShort",
      "countryIso")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isocode")

  /**
   * This single nullable-string adapter is shared by name, isoCodeShort and countryIso.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(BeautyShippingAddressRegion)"

  public override fun fromJson(reader: JsonReader): BeautyShippingAddressRegion {
    var isocode: String? = null
    var name: String? = null
    var isoCodeShort: String? = null
    var countryIso: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for isocode throws unexpectedNull right away, while a missing key is
        // caught after the loop.
        0 -> isocode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isocode",
            "isocode", reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> isoCodeShort = nullableStringAdapter.fromJson(reader)

        3 -> countryIso = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"isocode":"X"} yields a region whose other three fields are null.
    return BeautyShippingAddressRegion(
        isocode = isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
        name = name,
        isoCodeShort = isoCodeShort,
        countryIso = countryIso
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyShippingAddressRegion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isocode")
    stringAdapter.toJson(writer, value_.isocode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isoCodeShort")
    nullableStringAdapter.toJson(writer, value_.isoCodeShort)
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.endObject()
  }
}

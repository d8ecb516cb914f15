/*
 * Reads and writes BeautyShippingAddressCountryResponse as a JSON object with Moshi. fromJson
 * walks the object's keys once and matches each one against options by position. If a key repeats,
 * the last value seen wins, and the response is built only after endObject. toJson writes both
 * keys in a fixed order and writes null for a missing name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BeautyShippingAddressCountryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautyShippingAddressCountryResponse>() {
  /**
   * The index order here fixes the when branches below: 0 is isocode and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isocode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(BeautyShippingAddressCountryResponse)"

  public override fun fromJson(reader: JsonReader): BeautyShippingAddressCountryResponse {
    var isocode: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An isocode that is present but null fails at once, before the rest of the object is
        // read.
        0 -> isocode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isocode",
            "isocode", reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent isocode fails here, so {"name":"X"} throws missingProperty for isocode.
    return BeautyShippingAddressCountryResponse(
        isocode = isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyShippingAddressCountryResponse?) {
    // Null input is rejected, and the message points callers who need null to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isocode")
    stringAdapter.toJson(writer, value_.isocode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

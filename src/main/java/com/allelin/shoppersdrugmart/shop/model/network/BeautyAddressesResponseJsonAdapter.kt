/*
 * Reads and writes BeautyAddressesResponse as a JSON object with one known key, addresses, passing
 * its array to a Moshi list adapter for BeautyShippingAddressResponse. The list is nullable, so
 * fromJson accepts a missing or null addresses and leaves it null. Unknown keys are skipped.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BeautyAddressesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeautyAddressesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  /**
   * Types.newParameterizedType builds the List<BeautyShippingAddressResponse> type, so Moshi
   * parses each element with the adapter for that class and not as a raw list.
   */
  private val nullableListOfBeautyShippingAddressResponseAdapter:
      JsonAdapter<List<BeautyShippingAddressResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BeautyShippingAddressResponse::class.java), emptySet(), "addresses")

  public override fun fromJson(reader: JsonReader): BeautyAddressesResponse {
    var addresses: List<BeautyShippingAddressResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If addresses appears twice, the later array replaces the earlier one.
        0 -> addresses = nullableListOfBeautyShippingAddressResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BeautyAddressesResponse(
        addresses = addresses,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyAddressesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    // A null list is passed to the nullable adapter and is written as a JSON null.
    nullableListOfBeautyShippingAddressResponseAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the label's length: 20 + 1 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("BeautyAddressesResponse").append(')')
  }
}

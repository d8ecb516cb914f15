/*
 * Reads and writes UserProfileRegionResponse as a JSON object with four string members, all of
 * them required and non-null. fromJson scans the object, keeping each recognised member in a
 * nullable local, and builds the result only after endObject, so a member that never appeared is
 * detected at the end. toJson writes the same four members in a fixed order. One String adapter
 * serves every field.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserProfileRegionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileRegionResponse>() {
  /**
   * selectName returns a name's index in this list, so this order must match branches 0 to 3 in
   * fromJson; a name that is not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryIso", "isocode",
      "isocodeShort", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryIso")

  override fun fromJson(reader: JsonReader): UserProfileRegionResponse {
    var countryIso: String? = null
    var isocode: String? = null
    var isocodeShort: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated member overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, while a member that is
        // absent altogether fails later with missingProperty.
        0 -> countryIso = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryIso", "countryIso",
            reader)
        1 -> isocode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isocode", "isocode", reader)
        2 -> isocodeShort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isocodeShort",
            "isocodeShort", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserProfileRegionResponse(
        countryIso = countryIso ?: throw missingProperty("countryIso", "countryIso", reader),
        isocode = isocode ?: throw missingProperty("isocode", "isocode", reader),
        isocodeShort = isocodeShort ?: throw missingProperty("isocodeShort", "isocodeShort", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileRegionResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryIso")
    stringAdapter.toJson(writer, value_.countryIso)
    writer.name("isocode")
    stringAdapter.toJson(writer, value_.isocode)
    writer.name("isocodeShort")
    stringAdapter.toJson(writer, value_.isocodeShort)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(UserProfileRegionResponse)") }
}

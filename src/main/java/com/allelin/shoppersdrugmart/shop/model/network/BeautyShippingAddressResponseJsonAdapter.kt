/*
 * Reads and writes BeautyShippingAddressResponse as a JSON object with Moshi, handing the nested
 * country and region objects to their own adapters from the same Moshi instance. fromJson collects
 * each known key into a nullable local, then checks after endObject that every required field
 * arrived. toJson writes all ten keys in one fixed order. Eight of the ten fields are required,
 * and only line2 and phone may be null or absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BeautyShippingAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautyShippingAddressResponse>() {
  /**
   * The index of each name is its branch number in fromJson's when, so a new field needs an entry
   * here and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "line1", "line2", "phone", "postalCode", "country", "town", "region")

  /**
   * This adapter is shared by every required string field, not just id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line2")

  /**
   * Country and region are resolved through moshi, so their own adapters read the nested objects
   * and check each nested isocode.
   */
  private val beautyShippingAddressCountryResponseAdapter:
      JsonAdapter<BeautyShippingAddressCountryResponse> =
      moshi.adapter(BeautyShippingAddressCountryResponse::class.java, emptySet(), "country")

  private val beautyShippingAddressRegionAdapter: JsonAdapter<BeautyShippingAddressRegion> =
      moshi.adapter(BeautyShippingAddressRegion::class.java, emptySet(), "region")

  public override fun toString(): String = "GeneratedJsonAdapter(BeautyShippingAddressResponse)"

  public override fun fromJson(reader: JsonReader): BeautyShippingAddressResponse {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var line1: String? = null
    var line2: String? = null
    var phone: String? = null
    var postalCode: String? = null
    var country: BeautyShippingAddressCountryResponse? = null
    var town: String? = null
    var region: BeautyShippingAddressRegion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null throws unexpectedNull at once and names the field, and
        // each required branch below does the same.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)

        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)

        3 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
            reader)

        // line2 and phone accept null or any string, and they stay null when absent.
        4 -> line2 = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)

        // The nested adapter reads the whole country object, so a null object fails here and a
        // missing isocode fails inside that adapter.
        7 -> country = beautyShippingAddressCountryResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("country", "country", reader)

        8 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town",
            reader)

        9 -> region = beautyShippingAddressRegionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("region", "region", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so unknown
          // keys never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was never sent; for example, a body without town throws
    // missingProperty for town even if everything else is valid.
    return BeautyShippingAddressResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
        line2 = line2,
        phone = phone,
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        town = town ?: throw Util.missingProperty("town", "town", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BeautyShippingAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value_.line2)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    // The nested adapters write these objects, so the output has the same nested shapes that
    // fromJson expects.
    beautyShippingAddressCountryResponseAdapter.toJson(writer, value_.country)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("region")
    beautyShippingAddressRegionAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}

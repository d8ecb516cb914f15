/*
 * Converts between JSON objects and DeliveryAddressResponse with Moshi. fromJson reads each key
 * through a fixed name table into local nullable variables and then builds the response; toJson
 * writes every property back under the same names. Nested country and region objects go to the
 * adapters Moshi supplies for CountryResponse and RegionResponse. Eight properties are required
 * (country, firstName, id, lastName, line1, postalCode, region, town) and the other seven may be
 * null or absent. The adapters are built once in the constructor and reused on every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryAddressResponse>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so inserting or
   * reordering a name shifts every branch after it; selectName returns -1 for any key not in this
   * list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "email", "firstName",
      "formattedAddress", "id", "lastName", "line1", "line2", "pcoNumber", "phone", "postalCode",
      "region", "shippingAddress", "town", "visibleInAddressBook")

  private val countryResponseAdapter: JsonAdapter<CountryResponse> =
      moshi.adapter(CountryResponse::class.java, emptySet(), "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val regionResponseAdapter: JsonAdapter<RegionResponse> =
      moshi.adapter(RegionResponse::class.java, emptySet(), "region")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as Kotlin null instead
   * of failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "shippingAddress")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required key
   * given as JSON null fails at once with unexpectedNull. A required key that never appears fails
   * only after the whole object has been read, with missingProperty.
   */
  public override fun fromJson(reader: JsonReader): DeliveryAddressResponse {
    // Every local starts as null, so after the loop a null means the key was absent or, for
    // optional fields, explicitly null.
    var country: CountryResponse? = null
    var email: String? = null
    var firstName: String? = null
    var formattedAddress: String? = null
    var id: String? = null
    var lastName: String? = null
    var line1: String? = null
    var line2: String? = null
    var pcoNumber: String? = null
    var phone: String? = null
    var postalCode: String? = null
    var region: RegionResponse? = null
    var shippingAddress: Boolean? = null
    var town: String? = null
    var visibleInAddressBook: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "id" selects index 4 and "town" selects 13; any other key falls to
      // the -1 branch.
      when (reader.selectName(options)) {
        0 -> country = countryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        // Optional fields keep a JSON null as null with no error.
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        3 -> formattedAddress = nullableStringAdapter.fromJson(reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        6 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
            reader)
        7 -> line2 = nullableStringAdapter.fromJson(reader)
        8 -> pcoNumber = nullableStringAdapter.fromJson(reader)
        9 -> phone = nullableStringAdapter.fromJson(reader)
        10 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        11 -> region = regionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        12 -> shippingAddress = nullableBooleanAdapter.fromJson(reader)
        13 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town",
            reader)
        14 -> visibleInAddressBook = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key, so
          // extra fields from the server are ignored.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace; after this point reader only supplies path information for
    // the missingProperty errors below.
    reader.endObject()
    // Required values are checked here with Elvis throws, while optional ones pass through
    // unchanged, so an absent email becomes null.
    return DeliveryAddressResponse(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        email = email,
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        formattedAddress = formattedAddress,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
        line2 = line2,
        pcoNumber = pcoNumber,
        phone = phone,
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader),
        shippingAddress = shippingAddress,
        town = town ?: throw Util.missingProperty("town", "town", reader),
        visibleInAddressBook = visibleInAddressBook,
    )
  }

  /**
   * A null argument is rejected outright; wrapping this adapter with nullSafe() is how a nullable
   * DeliveryAddressResponse gets written.
   */
  public override fun toJson(writer: JsonWriter, value_: DeliveryAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen keys are written in table order, with the nullable ones passed through the
    // nullable adapters.
    writer.beginObject()
    writer.name("country")
    countryResponseAdapter.toJson(writer, value_.country)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("formattedAddress")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value_.line2)
    writer.name("pcoNumber")
    nullableStringAdapter.toJson(writer, value_.pcoNumber)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("region")
    regionResponseAdapter.toJson(writer, value_.region)
    writer.name("shippingAddress")
    nullableBooleanAdapter.toJson(writer, value_.shippingAddress)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("visibleInAddressBook")
    nullableBooleanAdapter.toJson(writer, value_.visibleInAddressBook)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of the result: 21 characters of prefix, 23 of class
   * name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("DeliveryAddressResponse").append(')') }
}

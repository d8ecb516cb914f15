/*
 * Reads and writes the six contact fields of the consent optional data as a JSON object with
 * capitalized keys such as FirstName. Every field is a required non-null String. fromJson collects
 * values by option index and builds the object only when all six were found, so no mask or default
 * constructor is needed. toJson writes the six keys in a fixed order through one String adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE (Kotlin Moshi).
 *
 * @see ConsentToPushNotificationOptionalData
 */
class ConsentToPushNotificationOptionalDataJsonAdapter
  (moshi: Moshi) : JsonAdapter<ConsentToPushNotificationOptionalData>() {

  // Indexes 0 to 5 match the when branches. Keys must match case exactly, so a JSON key
  // "firstName" would be skipped as unknown.
  private val options: JsonReader.Options = JsonReader.Options.of(
    "FirstName", "LastName", "PostalCodeFSA", "EmailAddress", "PhoneNumber", "MobileNumber",
  )

  // Non-null String adapter shared by all six fields.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "firstName")

  override fun toString(): String =
      buildString(59) {
          append("GeneratedJsonAdapter(").append("ConsentToPushNotificationOptionalData")
              .append(')')
      }

  override fun fromJson(reader: JsonReader): ConsentToPushNotificationOptionalData? {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var postalCodeFSA: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) when(reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        // Unknown keys are dropped together with their values.
        reader.skipValue()
      }
      // An explicit JSON null throws unexpectedNull, naming both the Kotlin and the JSON names.
      0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "FirstName",
          reader)
      1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "LastName",
          reader)
      2 -> postalCodeFSA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCodeFSA",
          "PostalCodeFSA", reader)
      3 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
          "EmailAddress", reader)
      4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
          "PhoneNumber", reader)
      5 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
          "MobileNumber", reader)
    }
    reader.endObject()
    // Any key never seen throws missingProperty, checked in parameter order. With FirstName and
    // LastName both absent, the error names firstName.
    return ConsentToPushNotificationOptionalData(
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader), lastName =
        lastName ?: throw Util.missingProperty("lastName", "LastName", reader), postalCodeFSA = postalCodeFSA
        ?: throw Util.missingProperty("postalCodeFSA", "PostalCodeFSA", reader),
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "EmailAddress", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber", reader),
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "MobileNumber", reader),
        )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentToPushNotificationOptionalData?) {
    // Null input is rejected; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("PostalCodeFSA")
    stringAdapter.toJson(writer, value_.postalCodeFSA)
    writer.name("EmailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("MobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.endObject()
  }
}

/*
 * Reads and writes UserProfileResponse as a JSON object with five fields. fromJson collects each
 * field into a local variable and builds the response only after the object ends, so email must
 * have appeared as a non-null string, while the other four may be absent or null. toJson writes
 * the same five names in a fixed order. It uses three delegate adapters that are resolved once in
 * the constructor.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileResponse>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 is email and 4 is
   * mfaStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email",
      "firstName",
      "lastName",
      "pcid",
      "mfaStatus",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "firstName")

  /**
   * javaObjectType gives the boxed Boolean class, so this adapter can carry null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "mfaStatus")

  public override fun fromJson(reader: JsonReader): UserProfileResponse {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var pcid: String? = null
    var mfaStatus: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for email fails here. A repeated name overwrites the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> pcid = nullableStringAdapter.fromJson(reader)
        4 -> mfaStatus = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no email key, this throws a missing-property error instead of building the
    // response.
    return UserProfileResponse(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName,
        lastName = lastName,
        pcid = pcid,
        mfaStatus = mfaStatus,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("pcid")
    nullableStringAdapter.toJson(writer, value_.pcid)
    writer.name("mfaStatus")
    nullableBooleanAdapter.toJson(writer, value_.mfaStatus)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserProfileResponse").append(')') 
    }
}

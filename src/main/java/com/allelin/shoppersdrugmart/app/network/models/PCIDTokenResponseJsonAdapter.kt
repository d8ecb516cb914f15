/*
 * Reads and writes PCIDTokenResponse as a JSON object with snake_case keys. It uses separate
 * adapters for the required strings, the optional refresh token and the integer expiry. fromJson
 * accepts keys in any order and skips unknown ones. It requires access_token, token_type and
 * expires_in to be present and non-null. toJson writes all four keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PCIDTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCIDTokenResponse>() {
  /**
   * Each name's index here selects its branch in fromJson, so reordering this list would send
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "token_type", "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "refreshToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "expiresIn")

  override fun fromJson(reader: JsonReader): PCIDTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    // expiresIn is held as Int? so that an absent key can be told apart from a real 0.
    var expiresIn: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken", "access_token", reader)
        // refresh_token may be missing or null, and either way refreshToken stays null without an
        // exception.
        1 -> refreshToken = nullableStringAdapter.fromJson(reader)
        2 -> tokenType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tokenType", "token_type", reader)
        3 -> expiresIn = intAdapter.fromJson(reader) ?: throw unexpectedNull("expiresIn", "expires_in", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"access_token":"a","token_type":"b"} gets through the loop but throws here for
    // the missing expires_in.
    return PCIDTokenResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        refreshToken = refreshToken,
        tokenType = tokenType ?: throw missingProperty("tokenType", "token_type", reader),
        expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PCIDTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("expires_in")
    intAdapter.toJson(writer, value.expiresIn)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PCIDTokenResponse)") }
}

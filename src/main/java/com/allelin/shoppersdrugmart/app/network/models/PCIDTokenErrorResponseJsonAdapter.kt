/*
 * Reads and writes PCIDTokenErrorResponse as a JSON object, mapping errorDescription to the
 * error_description key. One non-null String adapter serves both fields. Both fields are required:
 * fromJson fails when either key is null or absent. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PCIDTokenErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCIDTokenErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "error")

  override fun fromJson(reader: JsonReader): PCIDTokenErrorResponse {
    var error: String? = null
    var errorDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once through unexpectedNull, which names both the Kotlin
        // property and the JSON key; for example, {"error": null} fails here before the loop ends.
        0 -> error = stringAdapter.fromJson(reader) ?: throw unexpectedNull("error", "error", reader)
        1 -> errorDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("errorDescription", "error_description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty turns that into an
    // exception once the whole object has been consumed.
    return PCIDTokenErrorResponse(
        error = error ?: throw missingProperty("error", "error", reader),
        errorDescription = errorDescription ?: throw missingProperty("errorDescription", "error_description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PCIDTokenErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(PCIDTokenErrorResponse)") }
}
